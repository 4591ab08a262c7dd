package com.fenrofen.sdk.callback;

/**
 * Flood light status.
 */
public interface IRefreshFlightCallback {
    /**
     * Only success is reported; no failure method exists here.
     */
    void onSuccess(int lightStatus);
}
