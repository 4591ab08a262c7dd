package com.fenrofen.ui_2;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dormelin.weeye.R;

/**
 * Hooks of UI type 2 that CustomUiManager calls once it has set a screen's layout; each gives
 * the toolbar in the view this type's colours, as CustomUiManager.initToolBar does.
 */
public class CustomUi_2 {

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

    /**
     * Layouts without a tool_bar are left untouched, so every hook can be called for any screen.
     */
    private static void initToolBar(View view) {
        View toolBar = view.findViewById(R.id.tool_bar);
        if (toolBar == null) {
            return;
        }
        // Only the background changes here; the title keeps its layout colour, unlike type 3.
        toolBar.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.bg_color_white));
    }
}
