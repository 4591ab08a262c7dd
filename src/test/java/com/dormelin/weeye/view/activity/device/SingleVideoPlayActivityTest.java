/*
 * Drives SingleVideoPlayActivity on the devices from the account's list and checks its control
 * bar. Each test goes through start, which connects the IoT controller, launches the activity with
 * the chosen device and fills bar with the children of the control grid. The button helper then
 * finds a control by its feature tag. The tests check the buttons shown for each device kind, that
 * switches show the device state and toggle it on click, that the intercom starts and stops talk,
 * that the relay dialog fires the relay or toasts a failure, and the humiture text shown over the
 * video.
 */
package com.dormelin.weeye.view.activity.device;

import static com.dormelin.weeye.view.widget.playcontrolview.BasePlayControlView.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.Constants;
import com.dormelin.weeye.view.widget.playcontrolview.BasePlayControlView;
import com.dormelin.weeye.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.SdkUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live view shows the device's control bar and its buttons act on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleVideoPlayActivityTest {

    /**
     * Rebuilt by every start call, so after a second start it holds only the second activity's
     * controls.
     */
    private List<BasePlayControlView> bar;

    private SingleVideoPlayActivity start(String deviceId) {
        // Connecting first means the controller already has the device parameters when the
        // activity reads them during setup.
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class);
        // If no device has the id, the intent has no CAMERA_INFO extra; if several match, the last
        // one is used.
        for (CameraInfo device : FenrofenUser.getInstance().getDeviceList()) {
            if (device.getDeviceId().equals(deviceId)) {
                intent.putExtra(Constants.CAMERA_INFO, device);
            }
        }
        SingleVideoPlayActivity activity = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().get();
        // Running the main looper's queued tasks lets the activity finish the work it posted after
        // setup, such as filling the control grid.
        shadowOf(Looper.getMainLooper()).idle();
        GridLayout grid = activity.findViewById(R.id.layout_play_control);
        bar = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every grid child must be a BasePlayControlView; any other view fails here with a
            // ClassCastException.
            bar.add((BasePlayControlView) grid.getChildAt(i));
        }
        return activity;
    }

    private BasePlayControlView button(String tag) {
        for (BasePlayControlView view : bar) {
            // The first control with the tag wins; a missing tag fails the test with the tag as
            // the message.
            if (view.getFeaturesTag().equals(tag)) {
                return view;
            }
        }
        throw new AssertionError(tag);
    }

    private int relayOnCount() throws Exception {
        // optInt gives 0 when the key is absent, so the count starts from 0 on a device with no
        // relay history.
        return new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001")).optInt("relayOnCount");
    }

    @Test
    public void doorbellShowsItsButtons() {
        SingleVideoPlayActivity activity = start("bell-001");
        assertEquals("Front door", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        List<String> tags = new ArrayList<>();
        for (BasePlayControlView view : bar) {
            tags.add(view.getFeaturesTag());
        }
        // The doorbell's controls must appear in exactly this order, not just as this set.
        assertEquals(Arrays.asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, PIR_ALARM, RELAY_ON,
                PICTURE_VIDEO_VIEW), tags);
    }

    @Test
    public void deviceSwitchesShowTheDeviceStateAndAClickChangesIt() throws Exception {
        start("chime-001");
        assertEquals(5, bar.size());
        for (BasePlayControlView view : bar) {
            // The tag is passed as the assert message, so a failure names the control that is
            // disabled.
            assertTrue(view.getFeaturesTag(), view.tvPlayControl.isEnabled());
        }
        int microphone = new JSONObject(FenrofenIotController.getInstance().getDeviceParams("chime-001")).optInt("microphone");
        // The switch keeps its on state as a Boolean view tag, which is compared with the device's
        // 0/1 value.
        assertEquals(microphone == 1, button(VOICE_MICROPHONE).tvPlayControl.getTag());

        start("bell-001");
        int motion = new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001")).optInt("motionAlarm");
        assertEquals(motion == 1, button(MOTION_ALARM).tvPlayControl.getTag());
        button(MOTION_ALARM).tvPlayControl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 1 - motion turns 0 into 1 and 1 into 0, so the click must have flipped the stored
        // parameter.
        assertEquals(1 - motion, new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001")).optInt("motionAlarm"));
    }

    @Test
    public void bellIntercomStartsAndStopsTalk() {
        start("bell-001");
        BellIntercomView intercom = (BellIntercomView) button(BELL_INTERCOM);
        intercom.tvPlayControl.performClick();
        assertTrue(FenrofenIotController.getInstance().isTalking("bell-001"));
        assertTrue(intercom.isVoiceTalking());
        // While talking, the intercom text takes the app's main color.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_main), intercom.tvPlayControl.getCurrentTextColor());
        intercom.tvPlayControl.performClick();
        assertFalse(FenrofenIotController.getInstance().isTalking("bell-001"));
        assertFalse(intercom.isVoiceTalking());
    }

    @Test
    public void relayDialogTriggersTheRelayAndAFailureIsToasted() throws Exception {
        start("bell-001");
        int count = relayOnCount();
        button(RELAY_ON).tvPlayControl.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count + 1, relayOnCount());

        // isConnected is a static flag, so the finally block reconnects to keep later tests from
        // seeing a disconnected controller.
        FenrofenIotController.isConnected = false;
        try {
            button(RELAY_ON).tvPlayControl.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_setting_fail), ShadowToast.getTextOfLatestToast());
        } finally {
            FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
        }
        // The failed attempt must leave the relay count where the first click left it.
        assertEquals(count + 1, relayOnCount());
    }

    @Test
    public void humitureShowsOverTheVideo() throws Exception {
        SingleVideoPlayActivity activity = start("cam-001");
        JSONObject params = new JSONObject(FenrofenIotController.getInstance().getDeviceParams("cam-001"));
        button(HUMITURE).tvPlayControl.performClick();
        // The text is the converted temperature, "°C, ", the humidity and "%"; for example, a
        // converted 21 with humidity 45 reads "21°C, 45%".
        assertEquals(SdkUtils.getTemperature(params.optInt("temperature")) + "\u00b0C, " + params.optInt("humidity") + "%",
                ((TextView) activity.findViewById(R.id.tv_humiture)).getText().toString());
    }
}
