/*
 * Starts MainActivity with Robolectric and checks that it shows one row for each device in the
 * account's list, in the list's order and with each device's name. It then clicks a row and a
 * row's setting icon and reads the intents that the activity started, in the order they were
 * started. Each intent should carry the matching device as a serialized CameraInfo.
 */
package com.dormelin.weeye.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.Constants;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.BasicFeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The launcher lists the account's devices and opens a device's live view or settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsDevicesAndOpensThem() {
        // setup() runs the activity through create, start and resume, so the device rows are
        // already in the view tree.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<CameraInfo> devices = FenrofenUser.getInstance().getDeviceList();
        ViewGroup list = activity.findViewById(R.id.layout_device_list);
        // Row i is expected to show device i, so the child count and each row's order must match
        // the account's list.
        assertEquals(devices.size(), list.getChildCount());
        for (int i = 0; i < devices.size(); i++) {
            assertEquals(devices.get(i).getDeviceName(),
                    ((TextView) list.getChildAt(i).findViewById(R.id.tv_device_name)).getText().toString());
        }

        // Clicking the whole second row opens the live view; the device list needs at least three
        // entries for this test.
        list.getChildAt(1).performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so the live-view intent
        // must be read before the settings click.
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleVideoPlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(devices.get(1).getDeviceId(), ((CameraInfo) live.getSerializableExtra(Constants.CAMERA_INFO)).getDeviceId());

        // The setting icon inside the third row opens the settings screen, not the live view.
        list.getChildAt(2).findViewById(R.id.iv_device_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasicFeatureActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(devices.get(2).getDeviceId(), ((CameraInfo) settings.getSerializableExtra(Constants.CAMERA_INFO)).getDeviceId());
    }
}
