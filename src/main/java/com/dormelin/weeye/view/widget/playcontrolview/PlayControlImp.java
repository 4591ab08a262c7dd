/*
 * Callback interface that the play-control buttons call into when tapped. Each view holds one
 * through BasePlayControlView and checks it for null before calling. startTwoWayIntercom returns
 * whether the call started, and on false BellIntercomView keeps its idle look.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

public interface PlayControlImp {
    /**
     * 点击了截图按钮
     */
    void startScreenshot();

    /**
     * 麦克风静音设置(对讲)
     * @param enable
     */
    void setMicrophoneEnable(int enable);

    /**
     * 开启双向对讲
     */
    boolean startTwoWayIntercom();

    /**
     * 停止双向对讲
     */
    void stopTwoWayIntercom();

    /**
     * 开启录像
     */
    void startRecordVideo();

    /**
     * 停止录像
     */
    void stopRecordVideo();

    /**
     * 显示日历
     */
    void showCalendarView();

    /**
     * 显示报警事件列表
     */
    void showAlarmEventList();

    /**
     * Chime Reminder 蜂鸣铃响提示
     * @param enable
     */
    void sendChimeReminderData(boolean enable);

    /**
     * 显示ptz控制View
     */
    void showPtzControlView();

    /**
     * 移动侦测控制
     */
    void setMotionAlarm(boolean enable);

    /**
     * 音乐播放
     */
    void startMusicPlay();

    void setFlightSwitch(boolean isFlag);

    void showHumitureView();


    void onCloseSirenClick();

    void onPictureVideoViewClick();

    /**
     * pir开关控制
     * @param turnOn
     */
    void sendPirAlarmData(boolean turnOn);

    void startOneWayIntercom();

    void stopOneWayIntercom();

    void stopVoiceTalk();

    /**
     * Called by RelayOnView after the user confirms its dialog. The view then shows its pressed
     * icon for 500 ms whatever this call does.
     */
    void setRelayOn();

    /**
     * 开始语音
     */
    void startRecordVoice();

    void updateControlView();

    void stopRecordVoice();

    /**
     * 语音改变
     */
    void startVoiceChanger();

    void stopVoiceChanger();

    /**
     * 灯光调度
     */
    void startLightSchedule();

    void showLightBrightnessView();

}
