package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.util.Constants;

import javax.inject.Inject;

/**
 * Unlocks the battery of the screen's device and reports the outcome to the view.
 */
public class BatteryLockPresenter {
    /**
     * Not final, because onDestroy clears it, so both callbacks check it for null first.
     */
    private BatteryLockContract.View view;

    @Inject
    public BatteryLockPresenter(BatteryLockContract.View view) {
        this.view = view;
    }

    /**
     * Makes the device in the bundle the current one; without a bundle the current device stays.
     */
    public void initData(Context context, Bundle bundle) {
        // The cast expects a CameraInfo under CAMERA_INFO; any other value throws
        // ClassCastException.
        if (bundle != null && bundle.getSerializable(Constants.CAMERA_INFO) != null) {
            FenrofenUser.getInstance().setCameraInfo((CameraInfo) bundle.getSerializable(Constants.CAMERA_INFO));
        }
    }

    /**
     * After onDestroy the device still gets the request, but the answer reaches no view.
     */
    public void unlockBattery() {
        FenrofenUser.getInstance().unlockBattery(new IResultCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showUnlockBattery(true);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (view != null) {
                    view.showUnlockBattery(false);
                }
            }
        });
    }

    /**
     * Drops the view, so an answer that comes later reaches no destroyed screen.
     */
    public void onDestroy() {
        view = null;
    }
}
