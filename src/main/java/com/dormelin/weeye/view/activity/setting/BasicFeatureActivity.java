package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.view.activity.BaseActivity;

public class BasicFeatureActivity extends BaseActivity {
    SwitchButton switchLed;
    RelativeLayout layoutLed;
    SwitchButton switchRotate;
    RelativeLayout layoutTimeSetting;
    SwitchButton switchTimeFormat;
    SwitchButton switchHumanTrack;
    SwitchButton switchHumanFrame;
    RelativeLayout layoutRotate;
    RelativeLayout layoutDayNight;
    RelativeLayout layoutSleep;
    RelativeLayout layoutHumanTrack;
    RelativeLayout layoutHumanFrame;
    RelativeLayout layoutSpeakerVolume;
    RelativeLayout layoutHostMessage;
    RelativeLayout layoutMessageSetting;
    SwitchButton switchMechanicalBell;
    RelativeLayout layoutMechanicalBell;
    RelativeLayout layoutWirelessBell;
    RelativeLayout layoutRelayManage;
    RelativeLayout layoutRadioSignal;
    RelativeLayout layoutPowerManager;
    RelativeLayout layoutBatteryLock;
    RelativeLayout layoutLightMotion;
    RelativeLayout layoutLightSchedule;
    RelativeLayout layoutLightSetting;
    TextView dayNightValue;

    public void onViewClicked(View view) {
    }
}
