/*
 * Checks ChimeDeviceHealthActivity and its data-binding layout. startOnChime connects nothing
 * itself; the @Before method connects the IoT controller, then startOnChime launches the screen on
 * chime-001 and returns the texts of the first four rows of the list. bind inflates the binding by
 * itself with the given DeviceParams, so cases such as a wired chime or no params can be checked
 * without a device. Expected rows are status, last check time, network and MAC, in that order.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.databinding.ActivityChimesettingDevicehealthBinding;
import com.dormelin.weeye.util.CommonDateUtils;
import com.dormelin.weeye.util.Constants;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chime health screen shows whether the chime is online, its last check, network and MAC.
 */
@RunWith(RobolectricTestRunner.class)
public class ChimeDeviceHealthActivityTest {

    @Before
    public void connect() {
        // Reconnecting before each test undoes the offline test's cleared flag.
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
    }

    /**
     * The texts of the health list: status, last check time, network and MAC.
     */
    private static String[] texts(ViewGroup list) {
        // Reads exactly the first four children, each of which must be a TextView in this order.
        String[] texts = new String[4];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    private static String[] startOnChime() {
        // Stays null if chime-001 is not in the list, and the last match wins if several are.
        CameraInfo chime = null;
        for (CameraInfo device : FenrofenUser.getInstance().getDeviceList()) {
            if (device.getDeviceId().equals("chime-001")) {
                chime = device;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeDeviceHealthActivity.class)
                .putExtra(Constants.CAMERA_INFO, chime);
        ChimeDeviceHealthActivity activity = Robolectric.buildActivity(ChimeDeviceHealthActivity.class, intent).setup().get();
        // Idling lets the screen show the parameters it fetched after setup.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.findViewById(R.id.layout_action_list));
    }

    private static ActivityChimesettingDevicehealthBinding bind(DeviceParams params) {
        ActivityChimesettingDevicehealthBinding binding =
                ActivityChimesettingDevicehealthBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setParams(params);
        // Runs the binding expressions now instead of at the next frame, so the texts are ready to
        // read.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsTheChimeOnlineWithItsHealth() throws Exception {
        JSONObject params = new JSONObject(FenrofenIotController.getInstance().getDeviceParams("chime-001"));
        String[] texts = startOnChime();
        assertEquals("Online", texts[0]);
        // The raw timestamp string is formatted the same way the screen formats it.
        assertEquals(CommonDateUtils.getTimeForTimeStamp(params.getString("lastCheckTime")), texts[1]);
        assertEquals(params.getString("wifiName"), texts[2]);
        assertEquals(params.getString("mac"), texts[3]);
    }

    @Test
    public void wiredChimeShowsWiredConnection() throws Exception {
        ActivityChimesettingDevicehealthBinding binding =
                bind(new DeviceParams(new JSONObject("{\"netMode\":1,\"wifiName\":\"HomeNet\"}")));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.device_setting_chime_wired_connection), texts(binding.layoutActionList)[2]);
    }

    @Test
    public void unreachableChimeIsOffline() {
        // A disconnected controller makes the status read Offline; the finally block puts the flag
        // back.
        FenrofenIotController.isConnected = false;
        try {
            assertEquals("Offline", startOnChime()[0]);
        } finally {
            FenrofenIotController.isConnected = true;
        }
    }

    @Test
    public void noParamsShowTimeZeroAndNoMac() {
        // With null params, the time row shows the format of timestamp "0" and the MAC row is
        // empty rather than failing.
        String[] texts = texts(bind(null).layoutActionList);
        assertEquals(CommonDateUtils.getTimeForTimeStamp("0"), texts[1]);
        assertEquals("", texts[3]);
    }
}
