package com.fenrofen.sdk.callback;

/**
 * Progress of a firmware upgrade with its step and the version being installed.
 */
public interface IDeviceUpgradeAllPercentCallback {
    /**
     * Only progress is reported; this interface has no failure method.
     */
    void onSuccess(int percent, int step, int version);
}
