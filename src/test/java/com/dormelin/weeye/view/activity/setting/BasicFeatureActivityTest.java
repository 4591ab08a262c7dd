/*
 * Runs BasicFeatureActivity on the first device in the account's list, which these tests read as
 * bell-001. The @Before method connects the IoT controller, start launches the screen and runs the
 * main looper, and bell reads the device's stored parameters again on each call. The tests check
 * that the switches and the day/night text show those parameters, that switch, row and dialog
 * changes are stored, that a failed set puts the switch back with a toast, that rows open their
 * screens with the same device, and which rows the shipped config shows.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.Constants;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The basic feature screen shows the doorbell's parameters, sets what is changed, opens its rows'
 * screens and shows only the rows the config enables.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicFeatureActivityTest {

    @Before
    public void connect() {
        // Reconnecting before each test also undoes a test that cleared isConnected.
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
    }

    /**
     * Uses the first device in the list, and the parameter checks assume that it is bell-001.
     */
    private static BasicFeatureActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicFeatureActivity.class)
                .putExtra(Constants.CAMERA_INFO, FenrofenUser.getInstance().getDeviceList().get(0));
        BasicFeatureActivity activity = Robolectric.buildActivity(BasicFeatureActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a new snapshot on each call, so calls made after a change see the stored result.
     */
    private static JSONObject bell() throws Exception {
        return new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001"));
    }

    @Test
    public void showsTheBellAndSetsWhatIsChanged() throws Exception {
        // Read before the screen starts, so the values stay the old ones that the toggles are
        // compared with.
        JSONObject params = bell();
        BasicFeatureActivity activity = start();
        assertEquals(params.getInt("led") == 1, activity.switchLed.isChecked());
        assertEquals(params.getInt("humanTrack") == 1, activity.switchHumanTrack.isChecked());
        assertEquals(params.getInt("mechanicalBell") == 1, activity.switchMechanicalBell.isChecked());
        String[] modes = activity.getResources().getStringArray(R.array.device_setting_day_night_modes);
        // The dayNight value is used as an index into the modes array, so it must be in range.
        assertEquals(modes[params.getInt("dayNight")], activity.dayNightValue.getText().toString());

        activity.switchLed.performClick();
        // The mechanical bell is toggled through its row rather than its switch, so the row click
        // must pass on to the setting.
        activity.layoutMechanicalBell.performClick();
        idle();
        activity.layoutDayNight.performClick();
        // Picks the next mode with wraparound; for example, with three modes and dayNight 2, the
        // mode becomes 0.
        int mode = (params.getInt("dayNight") + 1) % modes.length;
        // Chooses that item from the list dialog that the day/night row opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(mode);
        idle();
        assertEquals(1 - params.getInt("led"), bell().getInt("led"));
        assertEquals(1 - params.getInt("mechanicalBell"), bell().getInt("mechanicalBell"));
        assertEquals(mode, bell().getInt("dayNight"));
        assertEquals(modes[mode], activity.dayNightValue.getText().toString());
    }

    @Test
    public void rowsStartTheirScreensOnTheBell() {
        BasicFeatureActivity activity = start();
        View[] rows = {activity.layoutSpeakerVolume, activity.layoutRelayManage, activity.layoutBatteryLock};
        Class<?>[] screens = {BellVolumeActivity.class, RelayManageActivity.class, BatteryLockActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("bell-001", ((CameraInfo) started.getSerializableExtra(Constants.CAMERA_INFO)).getDeviceId());
        }
    }

    @Test
    public void failedSetRestoresTheSwitch() throws Exception {
        BasicFeatureActivity activity = start();
        boolean led = activity.switchLed.isChecked();
        // With the controller marked disconnected, the set fails, and the finally block restores
        // the flag even if the click throws.
        FenrofenIotController.isConnected = false;
        try {
            activity.switchLed.performClick();
            idle();
        } finally {
            FenrofenIotController.isConnected = true;
        }
        // After the failure, both the switch and the stored LED value must match the value before
        // the click.
        assertEquals(led, activity.switchLed.isChecked());
        assertEquals(led, bell().getInt("led") == 1);
        assertEquals(activity.getString(R.string.toast_setting_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bellAndClockRowsFollowTheConfig() {
        BasicFeatureActivity activity = start();
        // the shipped config: mechanical bell and 12-hour clock on, wireless bell off
        assertEquals(View.VISIBLE, activity.layoutMechanicalBell.getVisibility());
        // A row that the config disables is GONE, not INVISIBLE, so it takes no space.
        assertEquals(View.GONE, activity.layoutWirelessBell.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutTimeSetting.getVisibility());
    }
}
