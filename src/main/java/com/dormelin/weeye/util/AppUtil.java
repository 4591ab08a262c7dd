package com.dormelin.weeye.util;

import android.content.Context;

/**
 * Application-level facts.
 */
public class AppUtil {

    /**
     * The application label, as the launcher shows it.
     */
    public static String getAppName(Context context) {
        // loadLabel gives a CharSequence, and toString drops any styling.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
