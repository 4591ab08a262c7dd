package com.dormelin.weeye;

import android.app.Application;
import android.content.Context;

import com.dormelin.weeye.push.FenrofenPushManager;

/**
 * Keeps the application context for code that has none of its own, such as
 * CommonUtils.showToast, and picks the push channel when the app starts.
 */
public class WeEyeApplication extends Application {

    /**
     * Holds the application context, so keeping it static holds no activity.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before push init, and getContext returns null until onCreate has run.
        context = this;
        FenrofenPushManager.getInstance().init(this);
    }

    public static Context getContext() {
        return context;
    }
}
