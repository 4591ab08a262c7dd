package com.fenrofen.ui_3;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dormelin.weeye.R;

/**
 * Hooks of UI type 3 that CustomUiManager calls once it has set a screen's layout; each gives
 * the toolbar in the view this type's colours, as CustomUiManager.initToolBar does.
 */
public class CustomUi_3 {

    public static void loginActivity(Activity activity, View view) {
        initToolBar(view);
    }

    public static void cameraSettingActivity(Activity activity, View view) {
        initToolBar(view);
    }

    public static void accountFragment(Fragment fragment, View view) {
        initToolBar(view);
    }

    public static void messageSquareFragment(Fragment fragment, View view) {
        initToolBar(view);
    }

    private static void initToolBar(View view) {
        View toolBar = view.findViewById(R.id.tool_bar);
        if (toolBar == null) {
            return;
        }
        // The background and title colours change together: white text on color_main.
        toolBar.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_main));
        // This expects any layout with a tool_bar to also have tv_title, or setTextColor throws a
        // NullPointerException.
        TextView title = view.findViewById(R.id.tv_title);
        title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.font_white));
    }
}
