package com.dormelin.weeye.presenter.setting;

import com.fenrofen.sdk.bean.DeviceParams;

/**
 * Chime device health screen and its presenter.
 */
public interface ChimeDeviceHealthContract {

    /**
     * Unlike the other settings screens, a failed fetch still reaches this view.
     */
    interface View {
        /**
         * The device's parameters, or null when it could not be reached.
         */
        void showDeviceHealth(DeviceParams params);
    }
}
