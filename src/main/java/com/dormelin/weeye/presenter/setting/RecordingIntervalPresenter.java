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
 * Reads and sets the recording interval of the screen's device.
 */
public class RecordingIntervalPresenter {
    /**
     * Not final, because onDestroy clears it, so every callback checks it for null first.
     */
    private RecordingIntervalContract.View view;

    @Inject
    public RecordingIntervalPresenter(RecordingIntervalContract.View view) {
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
     * Fetches the device's interval; an unreachable device leaves the view as it is.
     */
    public void getRecordInterval() {
        // Fetches the whole parameter set and passes on only the recording interval.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (view != null) {
                    view.showInterval(params.getRecordInterval());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * On success the view gets back the index it asked for, with no new fetch.
     */
    public void setRecordInterval(int index) {
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.RECORD_INTERVAL, index, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showInterval(index);
                }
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
