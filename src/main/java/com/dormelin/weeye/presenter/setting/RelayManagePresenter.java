/*
 * Sends relay commands for the current device through the FenrofenUser singleton and reports each
 * answer to the view. setRelayEnable reports through relaySwitchCallback with the state that was
 * requested. bindRelay, unbindRelay and unlockRelay share one callback that shows a success or a
 * failure toast. initData must run before any of those three commands gets an answer, because the
 * toast text is read from the context it stores.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.Constants;

import javax.inject.Inject;

/**
 * Switches the device's relay and binds, unbinds and unlocks a relay on it.
 */
public class RelayManagePresenter {
    private final RelayManageContract.View view;
    private Context context;

    @Inject
    public RelayManagePresenter(RelayManageContract.View view) {
        this.view = view;
    }

    /**
     * Makes the device in the bundle the current one; without one the current device stays.
     */
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        if (bundle != null && bundle.getSerializable(Constants.CAMERA_INFO) != null) {
            FenrofenUser.getInstance().setCameraInfo((CameraInfo) bundle.getSerializable(Constants.CAMERA_INFO));
        }
    }

    /**
     * The device's parameters as last fetched, or null when they never were.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    public void setRelayEnable(boolean isChecked) {
        // The relay state is sent as 1 for on and 0 for off.
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.RELAY_ENABLE, isChecked ? 1 : 0, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Passes back the requested state along with the outcome.
                view.relaySwitchCallback(isChecked, true);
            }

            @Override
            public void onFailed(int code, String msg) {
                view.relaySwitchCallback(isChecked, false);
            }
        });
    }

    public void bindRelay() {
        FenrofenUser.getInstance().bindRelay(toastCallback);
    }

    public void unbindRelay() {
        FenrofenUser.getInstance().unbindRelay(toastCallback);
    }

    public void unlockRelay() {
        FenrofenUser.getInstance().unlockRelay(toastCallback);
    }

    /**
     * One shared instance serves all three relay commands, so the toast does not say which command
     * it answers.
     */
    private final IResultCallback toastCallback = new IResultCallback() {
        @Override
        public void onSuccess() {
            view.showToast(context.getString(R.string.toast_set_success));
        }

        @Override
        public void onFailed(int code, String msg) {
            view.showToast(context.getString(R.string.toast_setting_fail));
        }
    };
}
