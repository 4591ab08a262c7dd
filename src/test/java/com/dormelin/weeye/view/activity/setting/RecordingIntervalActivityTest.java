/*
 * Runs RecordingIntervalActivity on the first device in the account's list, read as bell-001, and
 * checks its list of four intervals. The row at an index is taken to show interval value index,
 * and a marked row has a check drawable at its end. The test checks that the device's interval is
 * marked, then clicks the next row and checks that the device stores the new value and that the
 * mark moves from the old row to the new one.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.Constants;
import com.fenrofen.sdk.FenrofenUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The recording interval screen marks the doorbell's interval and sets the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingIntervalActivityTest {

    private static int recordInterval() throws Exception {
        // getInt throws if recordInterval is absent, so a device without it fails here.
        return new JSONObject(FenrofenIotController.getInstance().getDeviceParams("bell-001")).getInt("recordInterval");
    }

    /**
     * The check drawable at the end of the row at index, or null when the row is not marked.
     */
    private static Object mark(RecyclerView list, int index) {
        // Index 2 of the relative compound drawables is the end drawable; it is null when the row
        // has no mark.
        return ((TextView) list.getChildAt(index)).getCompoundDrawablesRelative()[2];
    }

    @Test
    public void chosenIntervalIsSetAndMarked() throws Exception {
        // Connected inline because this class has no @Before; the interval is read after
        // connecting.
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
        int interval = recordInterval();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingIntervalActivity.class)
                .putExtra(Constants.CAMERA_INFO, FenrofenUser.getInstance().getDeviceList().get(0));
        RecyclerView list = Robolectric.buildActivity(RecordingIntervalActivity.class, intent).setup().get().recyclerView;
        // Idling lets the list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getChildCount());
        // The stored interval is used as the row index, so it must be in 0..3.
        assertNotNull(mark(list, interval));

        // Picks the next row with wraparound; for example, interval 3 chooses row 0.
        int chosen = (interval + 1) % 4;
        list.getChildAt(chosen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, recordInterval());
        assertNotNull(mark(list, chosen));
        // Only one row stays marked: the new choice gains the check and the old one loses it.
        assertNull(mark(list, interval));
    }
}
