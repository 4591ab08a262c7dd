/*
 * Runs BatteryLockActivity on the second device in the account's list, the one read as bell-002.
 * confirmUnlock taps the lock, accepts the dialog and runs only the next main-looper task, so a
 * test can check the state between the request and the device's answer before idling. After a
 * success, the text shows that the battery is unlocked, a success toast appears and batteryLock is
 * 0. When the controller is marked disconnected, the lock becomes tappable again with a failure
 * toast. tearDown restores the static connection flag.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.Constants;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A confirmed tap on the lock unlocks the battery doorbell's battery.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryLockActivityTest {
    /**
     * Set again in setUp before each test, together with the lock image and its text.
     */
    private BatteryLockActivity activity;
    private ImageView lock;
    private TextView lockText;

    @Before
    public void setUp() {
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
        // Index 1 of the device list is assumed to be the battery doorbell bell-002.
        CameraInfo batteryBell = FenrofenUser.getInstance().getDeviceList().get(1);
        activity = Robolectric.buildActivity(BatteryLockActivity.class,
                new Intent().putExtra(Constants.CAMERA_INFO, batteryBell)).setup().get();
        lock = activity.findViewById(R.id.iv_bellLock);
        lockText = activity.findViewById(R.id.tv_bellLock);
    }

    @After
    public void tearDown() {
        // Restores the static flag that the failure test clears, so later test classes start
        // connected.
        FenrofenIotController.isConnected = true;
    }

    /**
     * Taps the lock and OK in its dialog; the dialog hands the click on through the main looper,
     * the device's answer comes after it.
     */
    private void confirmUnlock() {
        lock.performClick();
        // Runs the tap's queued work so that the confirmation dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one task runs, which passes the click on without yet running the device's answer.
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void unlocksTheBattery() throws Exception {
        assertEquals(activity.getString(R.string.device_setting_battery_lock), ((TextView) activity.findViewById(R.id.tv_title)).getText());
        confirmUnlock();
        // While waiting for the answer, the text shows that it is locking and the lock ignores
        // taps.
        assertEquals(activity.getString(R.string.device_setting_bell_locking), lockText.getText().toString());
        assertFalse(lock.isClickable());

        // Running the rest of the queue delivers the device's answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.device_unlock_battery_success), lockText.getText().toString());
        assertEquals(activity.getString(R.string.toast_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-002")).getInt("batteryLock"));
    }

    @Test
    public void unreachableDeviceLetsTheUserTryAgain() {
        // Marked disconnected before the tap, so the unlock request fails.
        FenrofenIotController.isConnected = false;
        confirmUnlock();
        shadowOf(Looper.getMainLooper()).idle();
        // After the failure, the lock can be tapped again and shows the unlock text.
        assertTrue(lock.isClickable());
        assertEquals(activity.getString(R.string.device_setting_battery_unlock), lockText.getText().toString());
        assertEquals(activity.getString(R.string.toast_setting_fail), ShadowToast.getTextOfLatestToast());
    }
}
