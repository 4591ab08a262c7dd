package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.dormelin.weeye.util.Constants;

import javax.inject.Inject;

/**
 * Asks the screen's chime for its parameters, which tell its health and whether it is online.
 */
public class ChimeDeviceHealthPresenter {
    /**
     * Not final, because onDestroy clears it, so both callbacks check it for null first.
     */
    private ChimeDeviceHealthContract.View view;

    @Inject
    public ChimeDeviceHealthPresenter(ChimeDeviceHealthContract.View view) {
        this.view = view;
    }

    /**
     * Makes the device in the bundle the current one; without a bundle the current device stays.
     */
    public void initData(Context context, Bundle bundle) {
        if (bundle != null && bundle.getSerializable(Constants.CAMERA_INFO) != null) {
            FenrofenUser.getInstance().setCameraInfo((CameraInfo) bundle.getSerializable(Constants.CAMERA_INFO));
        }
    }

    /**
     * While a view is attached it always gets an answer: the parameters on success, null on
     * failure.
     */
    public void getDeviceHealth() {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (view != null) {
                    view.showDeviceHealth(params);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (view != null) {
                    view.showDeviceHealth(null);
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
