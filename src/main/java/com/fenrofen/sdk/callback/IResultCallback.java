package com.fenrofen.sdk.callback;

/**
 * Answer of a device setting or action, on the main thread.
 */
public interface IResultCallback {
    void onSuccess();

    /**
     * onSuccess carries no data; code and msg describe the failure.
     */
    void onFailed(int code, String msg);
}
