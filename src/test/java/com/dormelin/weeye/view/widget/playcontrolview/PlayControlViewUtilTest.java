/*
 * Checks which control views PlayControlViewUtil builds for each device type. Devices are made
 * from a JSON with every capability enabled, with chosen keys overridden, and lists are compared
 * by feature tag, so order matters. The tests cover live and playback lists and view style. They
 * also cover capability gating, which views activationCommonView enables, and lookup by tag.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import static com.dormelin.weeye.view.widget.playcontrolview.BasePlayControlView.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Which buttons a device gets, in which order and style, and which of them are enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayControlViewUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A device of the type with every capability, less those changed in caps.
     */
    private static CameraInfo device(int type, String caps) throws Exception {
        // devTypeID is put after the base capabilities, so a caps string can still override it
        // like any other key.
        JSONObject json = new JSONObject("{allowControl:true,vtk:4,ptz:1,ver:28,mpc:1,rng:1,flt:1,rel:1,"
                + "tmpr:1,hmd:1,mtd:1,pir:1,lbr:1}").put("devTypeID", type);
        JSONObject changed = new JSONObject(caps);
        // Each key in caps replaces the base value: "{ptz:0}" leaves every other capability as it
        // is and sets ptz to 0.
        for (Iterator<String> keys = changed.keys(); keys.hasNext(); ) {
            String key = keys.next();
            json.put(key, changed.get(key));
        }
        return new CameraInfo(json);
    }

    private static List<String> tags(List<BasePlayControlView> views) {
        // A null list passes through as null, so a type without a list can be checked with
        // assertNull.
        if (views == null) {
            return null;
        }
        List<String> tags = new ArrayList<>();
        for (BasePlayControlView view : views) {
            tags.add(view.getFeaturesTag());
        }
        return tags;
    }

    private List<String> live(int type, String caps) throws Exception {
        return tags(PlayControlViewUtil.getPlayLiveControlView(context, device(type, caps), null));
    }

    @Test
    public void eachTypeGetsItsListAndStyle() throws Exception {
        // Types 2 and 7 share one list; each expected list fixes the exact order, which differs
        // between types.
        List<String> camera = asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, HUMITURE, PTZ_CONTROL,
                MUSIC_PLAY, PICTURE_VIDEO_VIEW);
        assertEquals(camera, live(2, "{}"));
        assertEquals(camera, live(7, "{}"));
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, HUMITURE, MOTION_ALARM, PIR_ALARM, PTZ_CONTROL,
                MUSIC_PLAY, PICTURE_VIDEO_VIEW), live(3, "{}"));
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, PIR_ALARM, RELAY_ON, PTZ_CONTROL,
                PICTURE_VIDEO_VIEW, HUMITURE, MUSIC_PLAY), live(4, "{}"));
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, PIR_ALARM, PTZ_CONTROL, LIGHT_SWITCH,
                SIREN_VIEW, LIGHT_SCHEDULE, LIGHT_BRIGHTNESS, PICTURE_VIDEO_VIEW), live(5, "{}"));
        assertEquals(asList(VOICE_RECORD, VOICE_MICROPHONE, VOICE_CHANGER, CHIME_REMINDER, VOICE_HANG_UP), live(6, "{}"));
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, PIR_ALARM, LIGHT_SWITCH, SIREN_VIEW,
                LIGHT_SCHEDULE, LIGHT_BRIGHTNESS, PICTURE_VIDEO_VIEW, PTZ_CONTROL), live(8, "{}"));
        // Type 9 gets null rather than an empty list.
        assertNull(live(9, "{}"));

        // Every view for type 3 takes the baby monitor style, while type 2 views use the normal
        // one.
        for (BasePlayControlView view : PlayControlViewUtil.getPlayLiveControlView(context, device(3, "{}"), null)) {
            assertEquals(ViewStyle.BABY_MONITOR, view.getViewStyleType());
        }
        assertEquals(ViewStyle.NORMAL, PlayControlViewUtil.getPlayLiveControlView(context, device(2, "{}"), null)
                .get(0).getViewStyleType());

        // Playback lists do not depend on type: types 2 and 4 get the same five views.
        List<String> playback = asList(CALENDAR, ALARM_EVENT, SCREEN_SHOT, RECORD_VIDEO, PICTURE_VIDEO_VIEW);
        assertEquals(playback, tags(PlayControlViewUtil.getPlaybackControlView(context, device(2, "{}"), null)));
        assertEquals(playback, tags(PlayControlViewUtil.getPlaybackControlView(context, device(4, "{}"), null)));
    }

    @Test
    public void capabilitiesGateTheButtons() throws Exception {
        // Against the full type 5 list, vtk 3 turns BELL_INTERCOM into INTERCOM. Together, ptz,
        // mtd and flt at 0 remove MOTION_ALARM, PTZ_CONTROL, LIGHT_SWITCH, SIREN_VIEW and
        // LIGHT_SCHEDULE.
        assertEquals(asList(SCREEN_SHOT, INTERCOM, RECORD_VIDEO, PIR_ALARM, LIGHT_BRIGHTNESS, PICTURE_VIDEO_VIEW),
                live(5, "{vtk:3,ptz:0,mtd:0,flt:0}"));
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, PTZ_CONTROL, LIGHT_SWITCH, SIREN_VIEW,
                LIGHT_SCHEDULE, PICTURE_VIDEO_VIEW), live(5, "{pir:0,lbr:0}"));
        // Without allowControl, type 5 keeps only screenshot, intercom, recording, PTZ and the
        // picture view.
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, PTZ_CONTROL, PICTURE_VIDEO_VIEW),
                live(5, "{allowControl:false}"));
        // For type 4, these four keys at 0 remove RELAY_ON, HUMITURE and MUSIC_PLAY and keep the
        // rest in order.
        assertEquals(asList(SCREEN_SHOT, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM, PIR_ALARM, PTZ_CONTROL,
                PICTURE_VIDEO_VIEW), live(4, "{rel:0,tmpr:0,hmd:0,mpc:0}"));
        // HUMITURE stays while either tmpr or hmd is still set, so both must be 0 to drop it.
        assertTrue(live(4, "{tmpr:0}").contains(HUMITURE));
        assertTrue(live(4, "{hmd:0}").contains(HUMITURE));

        // For type 2, ver 27 drops music where the base ver 28 keeps it; type 3 keeps music even
        // at ver 20 with mpc 0, but loses it without allowControl.
        assertFalse(live(2, "{ver:27}").contains(MUSIC_PLAY));
        assertTrue(live(3, "{ver:20,mpc:0}").contains(MUSIC_PLAY));
        assertFalse(live(3, "{allowControl:false}").contains(MUSIC_PLAY));

        // CHIME_REMINDER for type 6 is dropped for rng 0 and for -1, and also when control is not
        // allowed.
        assertFalse(live(6, "{rng:0}").contains(CHIME_REMINDER));
        assertFalse(live(6, "{rng:-1}").contains(CHIME_REMINDER));
        assertFalse(live(6, "{allowControl:false}").contains(CHIME_REMINDER));
    }

    @Test
    public void activationEnablesOnlyCommonFeatures() throws Exception {
        CameraInfo bell = device(4, "{}");
        List<BasePlayControlView> views = PlayControlViewUtil.getPlayLiveControlView(context, bell, null);
        PlayControlViewUtil.activationCommonView(views, bell);
        for (BasePlayControlView view : views) {
            boolean common = !view.getFeaturesTag().equals(MOTION_ALARM) && !view.getFeaturesTag().equals(PIR_ALARM);
            // The tag is the assertion message, so a failure names the view; only the motion and
            // PIR views stay disabled after activation.
            assertEquals(view.getFeaturesTag(), common, view.tvPlayControl.isEnabled());
        }
        RelayOnView relay = (RelayOnView) PlayControlViewUtil.getFeaturesViewByTag(views, RELAY_ON);
        assertEquals(context.getColor(R.color.font_white), relay.tvPlayControl.getCurrentTextColor());
        // A null list must pass through activationCommonView without an exception.
        PlayControlViewUtil.activationCommonView(null, bell);
    }

    @Test
    public void featuresViewByTag() throws Exception {
        List<BasePlayControlView> views = PlayControlViewUtil.getPlayLiveControlView(context, device(2, "{}"), null);
        assertNull(PlayControlViewUtil.getFeaturesViewByTag(null, SCREEN_SHOT));
        assertNull(PlayControlViewUtil.getFeaturesViewByTag(views, RELAY_ON));
        // Lookup returns the very instance in the list; RECORD_VIDEO sits third in the type 2
        // list.
        assertSame(views.get(2), PlayControlViewUtil.getFeaturesViewByTag(views, RECORD_VIDEO));
    }
}
