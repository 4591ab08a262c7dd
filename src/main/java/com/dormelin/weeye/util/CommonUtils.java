package com.dormelin.weeye.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;
import com.dormelin.weeye.WeEyeApplication;

/**
 * Dialogs, toasts, colours and the language shared by the screens.
 */
public class CommonUtils {

    /**
     * Builds and shows a two-button dialog.
     */
    public static AlertDialog showDlg(Context context, String title, String msg,
                                      String posText, DialogInterface.OnClickListener posListener,
                                      String negText, DialogInterface.OnClickListener negListener,
                                      boolean cancelable) {
        AlertDialog dialog = getDlg(context, title, msg, posText, posListener, negText, negListener, cancelable);
        // The context must be able to host a window, which an activity can.
        dialog.show();
        return dialog;
    }

    /**
     * Builds the same dialog as showDlg without showing it.
     */
    public static AlertDialog getDlg(Context context, String title, String msg,
                                     String posText, DialogInterface.OnClickListener posListener,
                                     String negText, DialogInterface.OnClickListener negListener,
                                     boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(posText, posListener)
                .setNegativeButton(negText, negListener)
                .setCancelable(cancelable)
                .create();
    }

    /**
     * Shows a dialog whose cancel button runs negListener and whose posText button runs
     * posListener.
     */
    public static AlertDialog showCharmDialog(Activity activity, String title, String msg, String posText,
                                              DialogInterface.OnClickListener negListener,
                                              DialogInterface.OnClickListener posListener) {
        // The listener order differs from showDlg: negListener comes before posListener, and the
        // cancel text is fixed.
        return showDlg(activity, title, msg, posText, posListener,
                activity.getString(R.string.com_cancel), negListener, true);
    }

    public static void showToast(int resId) {
        // Uses the application context, so it needs no activity, but it fails before
        // WeEyeApplication.onCreate has run.
        Toast.makeText(WeEyeApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Text colours of the play control buttons: type 0 dark, 1 white; a disabled button is light
     * gray.
     */
    public static ColorStateList getColorStateList(Context context, int type) {
        // Any type other than 1 gives the dark colour.
        int color = ContextCompat.getColor(context, type == 1 ? R.color.font_white : R.color.font_dark);
        // The disabled state comes first, because ColorStateList uses the first state set that
        // matches, and the empty set matches every state.
        return new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{ContextCompat.getColor(context, R.color.light_gray), color});
    }

    /**
     * The language code of the current locale, such as "zh", "it" or "en".
     */
    public static String getLangType(Context context) {
        // The primary locale's language, as a lowercase code with no region.
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
