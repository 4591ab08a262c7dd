package com.fenrofen.sdk.callback;

/**
 * Progress of a firmware upgrade, in percent.
 */
public interface IDeviceUpgradePercentCallback {
    /**
     * It carries no step or version; the all-percent callback has those.
     */
    void onSuccess(int percent);
}
