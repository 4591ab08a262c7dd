package com.dormelin.weeye.presenter.setting;

import com.fenrofen.sdk.bean.DeviceParams;

/**
 * Basic feature settings screen and its presenter.
 */
public interface BasicFeatureContract {

    interface View {
        /**
         * Called only after a successful fetch; a failed fetch never reaches it.
         */
        void showParams(DeviceParams params);

        /**
         * A parameter could not be set on the device.
         */
        void showSetFail();
    }
}
