package com.dormelin.weeye.presenter.setting;

/**
 * Bell volume screen and its presenter.
 */
public interface BellVolumeContract {

    /**
     * After a set, the shown volume is the value requested, not read back from the device.
     */
    interface View {
        /**
         * The bell volume the device reported or accepted, 0 to 100.
         */
        void showVolume(int volume);

        /**
         * The volume could not be set on the device.
         */
        void showSetFail();
    }
}
