/*
 * Decides which play-control buttons a device gets and manages their enabled state. The device
 * type ID from CameraInfo picks a fixed array of feature tags. getControlView walks that array in
 * order and, for each tag, builds the matching view when the device's capability fields allow it,
 * so list order follows the array. After building, callers enable a subset with
 * activationCommonView or all views with activationAllView, disable them with invalidAllView, and
 * look one up by tag with getFeaturesViewByTag.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import static com.dormelin.weeye.view.widget.playcontrolview.BasePlayControlView.*;

import android.content.Context;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备下方功能键
 *
 */
public class PlayControlViewUtil {

    /**
     * Array order is button order. Tags with no case in getControlView, such as MULTI_VIEW, add no
     * view.
     */
    private static final String[] cameraLiveFeatures = new String[]{SCREEN_SHOT, INTERCOM, BELL_INTERCOM,RECORD_VIDEO,
            MOTION_ALARM,HUMITURE, PTZ_CONTROL, MUSIC_PLAY,MULTI_VIEW,PICTURE_VIDEO_VIEW};

    private static final String[] cameraPlaybackFeatures = new String[]{CALENDAR,ALARM_EVENT,SCREEN_SHOT,RECORD_VIDEO,PICTURE_VIDEO_VIEW};

    /**
     * Not used to build views. getButtonFeatures returns it, so activationCommonView enables only
     * views whose tags appear here, leaving CALENDAR, MOTION_ALARM, PIR_ALARM, SIREN_VIEW,
     * LIGHT_SWITCH, CHIME_REMINDER and the voice views disabled.
     */
    private static final String[] commonFeatures = new String[]{SCREEN_SHOT, INTERCOM,RECORD_VIDEO,
            PTZ_CONTROL,ALARM_EVENT,BELL_INTERCOM,HUMITURE,LIGHT_SCHEDULE,LIGHT_BRIGHTNESS,MUSIC_PLAY,MULTI_VIEW,PICTURE_VIDEO_VIEW,RELAY_ON};

    private static final String[] bellFeatures = new String[]{SCREEN_SHOT,INTERCOM,BELL_INTERCOM,RECORD_VIDEO,MOTION_ALARM,PIR_ALARM,
            RELAY_ON,PTZ_CONTROL,MULTI_VIEW,PICTURE_VIDEO_VIEW,HUMITURE,MUSIC_PLAY};

    private static final String[] batteryFeatures = new String[]{SCREEN_SHOT,INTERCOM,BELL_INTERCOM,RECORD_VIDEO, MOTION_ALARM, PIR_ALARM,PTZ_CONTROL,
            MULTI_VIEW,LIGHT_SWITCH,SIREN_VIEW,LIGHT_SCHEDULE,LIGHT_BRIGHTNESS,PICTURE_VIDEO_VIEW};

    private static final String[] babyFeatures = new String[]{SCREEN_SHOT,INTERCOM,BELL_INTERCOM,RECORD_VIDEO,HUMITURE,
            MOTION_ALARM,PIR_ALARM,PTZ_CONTROL,MUSIC_PLAY,MULTI_VIEW,PICTURE_VIDEO_VIEW};

    private static final String[] voiceBellFeatures = new String[]{VOICE_RECORD,VOICE_MICROPHONE,VOICE_CHANGER,CHIME_REMINDER,VOICE_HANG_UP};

    private static final String[] lightFeatures = new String[]{SCREEN_SHOT, INTERCOM, BELL_INTERCOM, RECORD_VIDEO, MOTION_ALARM,PIR_ALARM, LIGHT_SWITCH, SIREN_VIEW,
            LIGHT_SCHEDULE, LIGHT_BRIGHTNESS, PICTURE_VIDEO_VIEW, PTZ_CONTROL};


    /**
     * Type IDs 2 and 7 share cameraLiveFeatures, while 3 to 6 and 8 each get their own array. Any
     * other ID leaves features null, so the result is null rather than an empty list.
     */
    public static List<BasePlayControlView> getPlayLiveControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        int devTypeId = cameraInfo.getDevTypeID();
        String[] features = null;
        switch (devTypeId) {
            case 2:
            case 7:
                features = cameraLiveFeatures;
                break;
            case 3: features = babyFeatures;
                break;
            case 4:
                features = bellFeatures;
                break;
            case 5:
                features = batteryFeatures;
                break;
            case 6:
                features = voiceBellFeatures;
                break;
            case 8:
                features = lightFeatures;
                break;
        }

        return getControlView(context, cameraInfo, features, imp);
    }

    /**
     * Both branches pick cameraPlaybackFeatures, so every device type gets the same five buttons,
     * none of which depends on a capability field.
     */
    public static List<BasePlayControlView> getPlaybackControlView(Context context, CameraInfo cameraInfo, PlayControlImp imp) {
        int devTypeId = cameraInfo.getDevTypeID();
        String[] features =  null;
        switch (devTypeId) {
            case 2: features =  cameraPlaybackFeatures;
                break;
            default: features =  cameraPlaybackFeatures;
                break;
        }
        return getControlView(context, cameraInfo, features, imp);
    }

    /**
     * Returns null only when features is null. Otherwise it returns a list, possibly empty, with
     * at most one view per array entry.
     */
    private static List<BasePlayControlView> getControlView(Context context, CameraInfo info, String[] features, PlayControlImp imp) {
        List<BasePlayControlView> controlViewList = new ArrayList<>();
        if (features == null) {
            return null;
        }
        ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;

        // Type 3 is the only type given BABY_MONITOR style, and every view built below receives
        // that style.
        if (info.getDevTypeID() == 3) {
            viewStyle = BasePlayControlView.ViewStyle.BABY_MONITOR;
        }
        for (String feature : features) {
            switch (feature) {
                case SCREEN_SHOT:
                    controlViewList.add(new ScreenshotView(context, viewStyle, imp));
                    break;
                case INTERCOM:
                    // INTERCOM needs vtk 3 and BELL_INTERCOM below needs vtk 4, so an array
                    // listing both still yields at most one intercom button.
                    if (info.getVtk() == 3) {
                        controlViewList.add(new IntercomView(context, viewStyle, imp));
                    }
                    break;
                case RECORD_VIDEO:
                    controlViewList.add(new RecordVideoView(context, viewStyle, imp));
                    break;
                case PICTURE_VIDEO_VIEW:
                    controlViewList.add(new PictureVideoView(context, viewStyle, imp));
                    break;
                case PTZ_CONTROL:
                    if (info.getPtz() > 0) {
                        controlViewList.add(new PtzControlView(context, viewStyle, imp));
                    }
                    break;
                case CALENDAR:
                    controlViewList.add(new CalendarOpenView(context, viewStyle, imp));
                    break;
                case MUSIC_PLAY:
                    // Needs control rights plus either version 28 or higher with a positive mpc,
                    // or device type 3 at any version. For example, type 3 at version 20 with mpc
                    // 0 still gets the button, and type 2 at version 20 does not.
                    if (info.isAllowControl()){ //可控
                        if (info.getVer() >= 28 && info.getMpc() > 0){ //大于0则拥有音乐功能
                            controlViewList.add(new MusicPlayView(context,viewStyle, imp));
                        }else if (info.getDevTypeID() == 3){
                            controlViewList.add(new MusicPlayView(context,viewStyle, imp));
                        }
                    }
                    break;
                case CHIME_REMINDER:
                    // An rng of 0 or -1 excludes the button; any other value, including other
                    // negatives, adds it.
                    if (info.isAllowControl() && info.getRng() !=0 && info.getRng() !=-1){
                        controlViewList.add(new ChimeReminderView(context, viewStyle, imp));
                    }
                    break;
                case ALARM_EVENT:
                    controlViewList.add(new AlarmEventView(context, viewStyle, imp));
                    break;
                case MOTION_ALARM:
                    if (info.isAllowControl()){ //可控
                        if (FenrofenDeviceUtil.isSupportMotion(info)){
                            controlViewList.add(new MotionAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case SIREN_VIEW:
                    // SIREN_VIEW, LIGHT_SWITCH and LIGHT_SCHEDULE all depend on a positive flt, so
                    // a device without it loses all three together.
                    if (info.isAllowControl()){
                        if(info.getFlt() > 0){
                            controlViewList.add(new SirenView(context, viewStyle, imp, R.layout.layout_siren_item));
                        }
                    }
                    break;
                case PIR_ALARM:
                    if (info.isAllowControl()){ //可控
                        if (FenrofenDeviceUtil.isSupportPir(info)){
                            controlViewList.add(new PirAlarmView(context, viewStyle, imp));
                        }
                    }
                    break;
                case VOICE_RECORD:
                    controlViewList.add(new RecordVoiceView(context, viewStyle, imp));
                    break;
                case VOICE_HANG_UP:
                    controlViewList.add(new HangUpView(context, viewStyle, imp));
                    break;
                case VOICE_MICROPHONE:
                    controlViewList.add(new MicrophoneView(context, viewStyle, imp));
                    break;
                case VOICE_CHANGER:
                    controlViewList.add(new VoiceChangerView(context, viewStyle, imp));
                    break;
                case BELL_INTERCOM:
                    if (info.getVtk() == 4) {
                        controlViewList.add(new BellIntercomView(context, viewStyle, imp));
                    }
                    break;
                case LIGHT_SWITCH:
                    if (info.isAllowControl()){
                        if(info.getFlt() > 0){
                            controlViewList.add(new LightSwitchView(context, viewStyle, imp));
                        }
                    }
                    break;
                case LIGHT_BRIGHTNESS:
                    if (info.isAllowControl()){ //可控
                        if (FenrofenDeviceUtil.isSupportLightBrightness(info)){
                            controlViewList.add(new LightBrightnessView(context, viewStyle, imp));
                        }
                    }
                    break;
                case LIGHT_SCHEDULE:
                    if (info.isAllowControl()){ //可控
                        if (info.getFlt() > 0){
                            controlViewList.add(new LightScheduleView(context, viewStyle, imp));
                        }
                    }
                    break;
                case RELAY_ON:
                    // Like PTZ_CONTROL, HUMITURE and the two intercom tags, RELAY_ON skips the
                    // isAllowControl check and depends only on its own capability field.
                    if (info.getRel() > 0){
                        controlViewList.add(new RelayOnView(context, viewStyle, imp));
                    }
                    break;
                case HUMITURE:
                    // Either field being positive is enough; tmpr 1 with hmd 0 adds the view.
                    if (info.getTmpr() > 0 || info.getHmd() > 0) {
                        controlViewList.add(new HumitureView(context, viewStyle, imp));
                    }
                    break;
            }
        }

        return controlViewList;
    }

    /**
     * For each tag from getButtonFeatures, every view with that tag is enabled; views whose tags
     * are outside commonFeatures stay disabled as built. RelayOnView is reset to enabled and idle
     * through setRelayOnView, which also redraws its icon, where the base activationView would
     * only enable it and keep the grey icon. continue skips that plain call. Null features or
     * views make this a no-op.
     */
    public static void activationCommonView(List<BasePlayControlView> views, CameraInfo cameraInfo) {
        String[] features = getButtonFeatures(cameraInfo);
        if (features != null && views != null) {
            for (String feature : features) {
                for (BasePlayControlView view : views) {
                    if (view.getFeaturesTag().equals(feature)) {
                        if (view instanceof RelayOnView) { //门铃的RELAY_ON状态初始化
                            ((RelayOnView) view).setRelayOnView(true, false);
                            continue;
                        }
                        view.activationView();
                    }
                }
            }
        }
    }

    /**
     * Calls each view's activationView, so overrides such as BellIntercomView's also restore their
     * look. Views outside commonFeatures get enabled too.
     */
    public static void activationAllView(List<BasePlayControlView> views) {
        for (BasePlayControlView view : views) {
            view.activationView();
        }
    }

    /**
     * In the base class, invalidView only disables the TextView and leaves its icon and colors as
     * they were.
     */
    public static void invalidAllView(List<BasePlayControlView> views) {
        for (BasePlayControlView view : views) {
            view.invalidView();
        }
    }

    /**
     * 返回需要激活的功能
     */
    private static String[] getButtonFeatures(CameraInfo cameraInfo) {
        // Every device type, including 2, receives commonFeatures, so this never returns null.
        String[] features = null;
        switch (cameraInfo.getDevTypeID()) {
            case 2:
                features = commonFeatures;
                break;
            default:
                features = commonFeatures;
                break;
        }
        return features;
    }

    /**
     * Returns the first view whose tag equals tag, or null when the list is null or nothing
     * matches.
     */
    public static BasePlayControlView getFeaturesViewByTag(List<BasePlayControlView> views, String tag) {
        if (views == null) {
            return null;
        }
        for (BasePlayControlView view : views) {
            if (view.getFeaturesTag().equals(tag)) {
                return view;
            }
        }
        return null;
    }

}
