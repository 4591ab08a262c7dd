/*
 * Forwards to android.util.Log; String.valueOf turns a null message into "null" before it is
 * logged.
 */
package com.fenrofen.sdk.utils;

import android.util.Log;

/**
 * The SDK's log output.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
