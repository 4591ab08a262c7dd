package com.dormelin.weeye.presenter.setting;

/**
 * Relay management screen and its presenter.
 */
public interface RelayManageContract {

    interface View {
        /**
         * Gets a localized success or failure text for bind, unbind and unlock.
         */
        void showToast(String msg);

        /**
         * The device's answer to turning the relay to isChecked.
         */
        void relaySwitchCallback(boolean isChecked, boolean isSuccess);
    }
}
