/*
 * Runs BellVolumeActivity on the first device in the account's list, which these tests read as
 * bell-001, and checks that its seek bar and text show the device's bell volume. move sets the
 * bar's progress and calls the stop-tracking listener directly, as if a drag were released, then
 * runs the main looper so the set can finish. A successful move stores the new volume and updates
 * the text; a move made while the controller is marked disconnected puts both back and toasts the
 * failure.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.Constants;
import com.fenrofen.sdk.FenrofenUser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The bell volume screen shows the doorbell's volume and sets it when the bar is let go.
 */
@RunWith(RobolectricTestRunner.class)
public class BellVolumeActivityTest {

    @Before
    public void connect() {
        // Reconnecting before each test also restores a controller that a failure test left
        // disconnected.
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
    }

    private static BellVolumeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BellVolumeActivity.class)
                .putExtra(Constants.CAMERA_INFO, FenrofenUser.getInstance().getDeviceList().get(0));
        BellVolumeActivity activity = Robolectric.buildActivity(BellVolumeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int bellVolume() throws Exception {
        // getInt throws if bellVolume is absent, which fails the test rather than reading a 0.
        return new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001")).getInt("bellVolume");
    }

    /**
     * Moves the bar to volume and lets it go, as a drag would.
     */
    private static void move(BellVolumeActivity activity, int volume) {
        // A progress set from code is not a user drag, so the stop-tracking call below stands in
        // for the release.
        activity.sbVolume.setProgress(volume);
        // The activity sends the volume when tracking stops, so the listener is called directly
        // with the bar.
        shadowOf(activity.sbVolume).getOnSeekBarChangeListener().onStopTrackingTouch(activity.sbVolume);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void barMoveSetsTheBellVolume() throws Exception {
        int volume = bellVolume();
        BellVolumeActivity activity = start();
        assertEquals(volume, activity.sbVolume.getProgress());
        assertEquals(String.valueOf(volume), activity.tvVolume.getText().toString());

        // Keeps the value in 0..99 and always different from the old one; for example, 80 becomes
        // 10.
        int moved = (volume + 30) % 100;
        move(activity, moved);
        assertEquals(moved, bellVolume());
        assertEquals(String.valueOf(moved), activity.tvVolume.getText().toString());
    }

    @Test
    public void failedSetRestoresTheVolume() throws Exception {
        BellVolumeActivity activity = start();
        int volume = activity.sbVolume.getProgress();
        FenrofenIotController.isConnected = false;
        try {
            // The flag is cleared only around the move, and the finally block restores it even if
            // the move throws.
            move(activity, (volume + 30) % 100);
        } finally {
            FenrofenIotController.isConnected = true;
        }
        // A failed set puts the bar back to where it was before the move, and the text as well.
        assertEquals(volume, activity.sbVolume.getProgress());
        assertEquals(String.valueOf(volume), activity.tvVolume.getText().toString());
        assertEquals(activity.getString(R.string.toast_setting_fail), ShadowToast.getTextOfLatestToast());
    }
}
