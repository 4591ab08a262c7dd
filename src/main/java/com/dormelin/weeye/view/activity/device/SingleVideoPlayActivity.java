package com.dormelin.weeye.view.activity.device;

import com.dormelin.weeye.view.activity.BaseActivity;
import com.dormelin.weeye.view.widget.playcontrolview.PlayControlImp;

public class SingleVideoPlayActivity extends BaseActivity implements PlayControlImp {

    @Override
    public void startScreenshot() {
    }

    @Override
    public void setMicrophoneEnable(int enable) {
    }

    @Override
    public boolean startTwoWayIntercom() {
        return false;
    }

    @Override
    public void stopTwoWayIntercom() {
    }

    @Override
    public void startRecordVideo() {
    }

    @Override
    public void stopRecordVideo() {
    }

    @Override
    public void showCalendarView() {
    }

    @Override
    public void showAlarmEventList() {
    }

    @Override
    public void sendChimeReminderData(boolean enable) {
    }

    @Override
    public void showPtzControlView() {
    }

    @Override
    public void setMotionAlarm(boolean enable) {
    }

    @Override
    public void startMusicPlay() {
    }

    @Override
    public void setFlightSwitch(boolean isFlag) {
    }

    @Override
    public void showHumitureView() {
    }

    @Override
    public void onCloseSirenClick() {
    }

    @Override
    public void onPictureVideoViewClick() {
    }

    @Override
    public void sendPirAlarmData(boolean turnOn) {
    }

    @Override
    public void startOneWayIntercom() {
    }

    @Override
    public void stopOneWayIntercom() {
    }

    @Override
    public void stopVoiceTalk() {
    }

    @Override
    public void setRelayOn() {
    }

    @Override
    public void startRecordVoice() {
    }

    @Override
    public void updateControlView() {
    }

    @Override
    public void stopRecordVoice() {
    }

    @Override
    public void startVoiceChanger() {
    }

    @Override
    public void stopVoiceChanger() {
    }

    @Override
    public void startLightSchedule() {
    }

    @Override
    public void showLightBrightnessView() {
    }
}
