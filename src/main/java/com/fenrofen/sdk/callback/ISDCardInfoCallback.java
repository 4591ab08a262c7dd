/*
 * Receives an SDCardInfo with a device's card status and capacities.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.SDCardInfo;

public interface ISDCardInfoCallback {
    void onSuccess(SDCardInfo sdCardInfo);
}
