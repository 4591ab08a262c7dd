package com.dormelin.weeye.presenter.setting;

/**
 * Recording interval screen and its presenter.
 */
public interface RecordingIntervalContract {

    /**
     * The index is sent to the device as RECORD_INTERVAL, so the list's order must match the
     * device's values.
     */
    interface View {
        /**
         * The device's recording interval, an index into the screen's list.
         */
        void showInterval(int index);

        /**
         * The interval could not be set on the device.
         */
        void showSetFail();
    }
}
