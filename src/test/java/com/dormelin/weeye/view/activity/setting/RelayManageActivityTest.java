/*
 * Drives the relay settings screen under Robolectric against the controller's in-memory device
 * "bell-001". Each test connects the controller, starts the activity with a CameraInfo extra, then
 * acts on views. It checks both the UI and the device's parameters, read back through
 * getDeviceParams. Idling the main looper after each action lets posted callbacks, dialogs and
 * toasts take effect before the asserts. The first test fetches parameters through FenrofenUser
 * before starting the screen. The second shows the screen does nothing for a device whose
 * parameters were never fetched.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.Constants;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.bean.DeviceParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The relay screen switches the doorbell's relay and binds, unlocks and unbinds a relay on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayManageActivityTest {
    private RelayManageActivity activity;

    @Before
    public void setUp() {
        // connect sets FenrofenIotController.isConnected from the iotId in the info's mqtt part.
        // While it is false, getDeviceParams returns null and every command reports the device as
        // unreachable.
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
    }

    private void start(CameraInfo device) {
        // setup() takes the activity through create, start and resume, so its views exist and are
        // bound before the test looks them up.
        activity = Robolectric.buildActivity(RelayManageActivity.class,
                new Intent().putExtra(Constants.CAMERA_INFO, device)).setup().get();
    }

    private void idle() {
        // Runs the tasks queued on the main looper so far, so work posted by clicks and callbacks
        // has finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject doorbell() throws Exception {
        // Reads the device's state straight from the controller rather than the screen, so asserts
        // can compare the UI with what the device holds.
        return new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001"));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void managesTheDoorbellRelay() throws Exception {
        // Makes the first listed device current and fetches its parameters with empty callbacks;
        // the idle that follows lets that fetch finish before the screen starts.
        CameraInfo bell = FenrofenUser.getInstance().getDeviceList().get(0);
        FenrofenUser.getInstance().setCameraInfo(bell);
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        idle();
        start(bell);
        Switch relaySwitch = activity.findViewById(R.id.switch_relay);
        View panel = activity.findViewById(R.id.layout_relay_function);
        // Two rounds flip the relay from whatever the account data gives and then back, so both
        // directions are checked. For example, starting at relayEnable 0, round one expects the
        // switch off and the panel GONE, then writes 1. Round two expects on and VISIBLE, then
        // writes 0.
        for (int i = 0; i < 2; i++) {
            boolean on = doorbell().getInt("relayEnable") == 1;
            assertEquals(on, relaySwitch.isChecked());
            assertEquals(on ? View.VISIBLE : View.GONE, panel.getVisibility());
            relaySwitch.setChecked(!on);
            idle();
            assertEquals(on ? 0 : 1, doorbell().getInt("relayEnable"));
        }

        String success = activity.getString(R.string.toast_set_success);
        String failure = activity.getString(R.string.toast_setting_fail);
        // Nothing is bound yet, and the controller refuses an unlock unless relayBound is 1, so
        // the failure toast is expected.
        click(R.id.tv_unlock);
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        click(R.id.tv_bind);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        assertEquals(1, doorbell().getInt("relayBound"));
        // Clearing the toasts makes sure the success text that follows comes from the unlock and
        // not the earlier bind.
        ShadowToast.reset();
        click(R.id.tv_unlock);
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        // Unbinding is checked without confirming any dialog; the controller only unbinds when
        // relayBound is 1, and sets it back to 0.
        click(R.id.tv_unbind);
        assertEquals(0, doorbell().getInt("relayBound"));

        // Finishing must hand back RESULT_OK together with the camera info under the same extra
        // key, with its device id unchanged.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("bell-001", ((CameraInfo) shadowOf(activity).getResultIntent()
                .getSerializableExtra(Constants.CAMERA_INFO)).getDeviceId());
    }

    @Test
    public void inertWithoutFetchedParams() throws Exception {
        // The controller holds no device with this id, so its parameters can never be read: the
        // panel must stay hidden and neither a dialog nor a toast may appear.
        start(new CameraInfo(new JSONObject().put("deviceId", "never-fetched")));
        Switch relaySwitch = activity.findViewById(R.id.switch_relay);
        relaySwitch.setChecked(true);
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_relay_function).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
