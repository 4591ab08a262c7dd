package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.util.Constants;

import javax.inject.Inject;

/**
 * Fetches the parameters of the screen's device and sets them one at a time.
 */
public class BasicFeaturePresenter {
    /**
     * Not final, because onDestroy clears it, so every callback checks it for null first.
     */
    private BasicFeatureContract.View view;

    @Inject
    public BasicFeaturePresenter(BasicFeatureContract.View view) {
        this.view = view;
    }

    /**
     * Makes the device in the bundle the current one; without a bundle the current device stays.
     */
    public void initData(Context context, Bundle bundle) {
        // The cast expects a CameraInfo under CAMERA_INFO; any other serializable value throws
        // ClassCastException.
        if (bundle != null && bundle.getSerializable(Constants.CAMERA_INFO) != null) {
            FenrofenUser.getInstance().setCameraInfo((CameraInfo) bundle.getSerializable(Constants.CAMERA_INFO));
        }
    }

    /**
     * Fetches the parameters, which also fills the cache other screens read; an unreachable
     * device leaves the view as it is.
     */
    public void getDeviceParams() {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (view != null) {
                    view.showParams(params);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * The device's parameters as last fetched or set, or null when they never were fetched.
     */
    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Any parameter key works here; a success stays silent and only a failure reaches the view.
     */
    public void setDeviceParam(String key, int value) {
        // The cache that getCachedDeviceParams reads is kept by FenrofenUser, not by this
        // presenter.
        FenrofenUser.getInstance().setDeviceParam(key, value, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String msg) {
                if (view != null) {
                    view.showSetFail();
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
