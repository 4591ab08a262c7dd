package com.dormelin.weeye.util;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Colours the window's status bar and switches its icons between light and dark.
 */
public class StatusBarUtils {

    /**
     * colorRes is a colour resource id, not a colour value. ContextCompat resolves it, so an id
     * that names no colour throws instead of tinting the bar.
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Gives the status bar and the view drawn under it the same colour; lightIcons keeps white
     * icons for a dark colour, otherwise the icons turn dark.
     */
    public static void initStatusBar(Activity activity, View statusBarView, int colorRes, boolean lightIcons) {
        setStatusBarColor(activity, colorRes);
        statusBarView.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and the
        // other system UI flags stay as they are.
        int flags = decorView.getSystemUiVisibility();
        if (lightIcons) {
            // Clearing the bit gives white icons, which suit a dark bar.
            decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Dark status bar icons for a light bar. The type names the ROM's way of doing it; 3, stock
     * Android 6 and later, is the only one this platform has, so every type takes it.
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
