package com.dormelin.weeye.push;

import android.content.Context;

import com.dormelin.weeye.custom.CustomUiManager;

import java.util.List;

/**
 * Holds the push channel the app uses: the first one the config lists, chosen when the app
 * starts.
 */
public class FenrofenPushManager {
    private static FenrofenPushManager mInstance;
    /**
     * Empty until init runs.
     */
    private String currentPush = "";

    /**
     * Synchronized, so two first callers cannot create two instances.
     */
    public static synchronized FenrofenPushManager getInstance() {
        if (mInstance == null) {
            mInstance = new FenrofenPushManager();
        }
        return mInstance;
    }

    public void init(Context context) {
        List<String> pushConfig = CustomUiManager.getPushConfig(context);
        // An empty config gives an empty channel name, not null.
        currentPush = pushConfig.isEmpty() ? "" : pushConfig.get(0);
    }

    public String getCurrentPush() {
        return currentPush;
    }
}
