/*
 * Base class of each play-control button: a RelativeLayout that inflates a one-button layout,
 * keeps its TextView, and records the feature tag, view style and PlayControlImp callback that its
 * subclass passes in. PlayControlViewUtil builds views by tag, then finds and enables them by
 * comparing getFeaturesTag with the string constants here, so each subclass passes one of them.
 * The button starts disabled. activationView and invalidView toggle it, and subclasses may
 * override them to restyle as well.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormelin.weeye.R;

public abstract class BasePlayControlView extends RelativeLayout {

    /**
     * 截图
     */
    public static final String SCREEN_SHOT = "ScreenshotView";
    /** 对讲 */
    public static final String INTERCOM = "IntercomView";
    /** 录像 */
    public static final String RECORD_VIDEO = "RecordVideoView";
    /** 本地图库 */
    public static final String PICTURE_VIDEO_VIEW = "PictureVideoView";
    /** 日历选择 */
    public static final String CALENDAR = "CalendarOpenView";
    /** 报警事件 */
    public static final String ALARM_EVENT = "AlarmView";
    /** 蜂鸣铃响提示 */
    public static final String CHIME_REMINDER = "charmView";
    /** ptz控制 */
    public static final String PTZ_CONTROL = "PtzControlView";
    /** 移动侦测控制 */
    public static final String MOTION_ALARM = "MotionAlarmView";
    /** 多画面 */
    public static final String MULTI_VIEW = "MultiView";
    /** 音乐播放 */
    public static final String MUSIC_PLAY = "MusicPlayView";
    /** 查看温湿度 */
    public static final String HUMITURE = "HumitureView";
    /** 报警声 */
    public static final String SIREN_VIEW = "SirenView";
    /** PIR开关控制 */
    public static final String PIR_ALARM = "PirAlarmView";
    /** 门铃对讲 */
    public static final String BELL_INTERCOM = "BellIntercomView";
    /** 语音切换 */
    public static final String VOICE_CHANGER = "voiceChanger";
    /** 音频录音 */
    public static final String VOICE_RECORD = "voiceRecord";
    /** 麦克风 */
    public static final String VOICE_MICROPHONE = "voiceMicrophone";
    /** 挂断 */
    public static final String VOICE_HANG_UP = "voiceHangUp";
    /** 开关灯 */
    public static final String LIGHT_SWITCH = "LightSwitchView";
    /** 灯光调度 */
    public static final String LIGHT_SCHEDULE = "LightScheduleView";
    /** 灯光亮度 */
    public static final String LIGHT_BRIGHTNESS = "LightBrightnessView";
    /** 门铃 Relay */
    public static final String RELAY_ON = "relayOnView";
    /** 开门 */
    public static final String OPEN_DOOR = "OpenDoor";
    /**
     * Fixed at construction; subclasses read it to choose normal or baby-monitor icons and colors.
     */
    private ViewStyle viewStyleType;
    /**
     * May be null; the subclasses shown check it before each callback.
     */
    private PlayControlImp playControlImp;

    /**
     * Set from R.id.tv_play_control, so any layout given to either constructor must hold a
     * TextView with that id, or the setEnabled call that follows fails on null.
     */
    public TextView tvPlayControl;
    
    /**
     * Compared with equals in PlayControlViewUtil, so when two views share a tag,
     * getFeaturesViewByTag returns the first one in the list.
     */
    private String featuresTag;

    public enum ViewStyle{
        NORMAL, BABY_MONITOR
    }

    /**
     * Inflates item_play_control for NORMAL and item_play_baby_control for any other style, then
     * disables the button. Subclass constructors run after this and can style tvPlayControl.
     */
    public BasePlayControlView(Context context, String featuresTag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context);
        this.featuresTag = featuresTag;
        this.viewStyleType = viewStyleType;
        if (viewStyleType == ViewStyle.NORMAL) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_play_control, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.item_play_baby_control, this);
        }
        tvPlayControl = findViewById(R.id.tv_play_control);
        tvPlayControl.setEnabled(false);
        this.playControlImp = playControlImp;
    }

    /**
     * Same as the other constructor, but inflates the given layout regardless of style; SirenView
     * is built this way with layout_siren_item.
     */
    public BasePlayControlView(Context context, String featuresTag, ViewStyle viewStyleType,
                               PlayControlImp playControlImp, int resId) {
        super(context);
        this.featuresTag = featuresTag;
        this.viewStyleType = viewStyleType;
        LayoutInflater.from(getContext()).inflate(resId, this);
        tvPlayControl = findViewById(R.id.tv_play_control);
        tvPlayControl.setEnabled(false);
        this.playControlImp = playControlImp;
    }

    public ViewStyle getViewStyleType() {
        return viewStyleType;
    }

    public PlayControlImp getPlayControlImp() {
        return playControlImp;
    }

    public String getFeaturesTag() {
        return featuresTag;
    }

    public void activationView(){
        tvPlayControl.setEnabled(true);
    }

    public void invalidView(){
        tvPlayControl.setEnabled(false);
    }

    public void setName(String name){
        tvPlayControl.setText(name);
    }
}
