package com.dormelin.weeye.presenter.setting;

/**
 * Battery lock screen and its presenter.
 */
public interface BatteryLockContract {

    interface View {
        /**
         * BatteryLockPresenter calls only showUnlockBattery, with true on success and false on
         * failure.
         */
        void showUnlockDialog();

        void showUnlockAnimation();

        /**
         * The device's answer to the unlock request.
         */
        void showUnlockBattery(boolean isSuccess);
    }
}
