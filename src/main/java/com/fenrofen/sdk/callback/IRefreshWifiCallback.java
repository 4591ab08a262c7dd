/*
 * Receives a device's Wi-Fi strength as a single int.
 */
package com.fenrofen.sdk.callback;

public interface IRefreshWifiCallback {
    void onSuccess(int wifiStrength);
}
