/*
 * Receives a RefreshInfo with a device's Wi-Fi, light and siren values.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.RefreshInfo;

public interface IGetRefreshInfoCallback {
    void onSuccess(RefreshInfo refreshInfo);
}
