package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceParams;

/**
 * Answer of FenrofenUser.getDeviceParams, on the main thread.
 */
public interface IGetDeviceParamsCallback {
    /**
     * params reads its JSON lazily; unreported keys give 0 or null.
     */
    void onSuccess(DeviceParams params);

    void onFailed(int code, String msg);
}
