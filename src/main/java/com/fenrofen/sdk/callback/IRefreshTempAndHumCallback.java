package com.fenrofen.sdk.callback;

/**
 * Temperature in whole degrees Celsius and humidity in percent.
 */
public interface IRefreshTempAndHumCallback {
    /**
     * Whole degrees, so a reported 235 tenths arrives here as 24.
     */
    void onSuccess(int temperature, int humidity);
}
