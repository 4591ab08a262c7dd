/*
 * Shows and edits one device's basic settings through an injected BasicFeaturePresenter that holds
 * the device, fetches its parameters and sends each change. onCreate must set the layout, inject
 * and only then load data, since initData calls the presenter. Values arrive in showParams, which
 * writes them into the switches and the night vision label and wires each switch to send its own
 * key; a failed send falls back to the presenter's cached parameters. Row clicks open related
 * screens with the current device, and the relay screen's return redraws from the cache.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.di.components.setting.DaggerBasicFeatureComponent;
import com.dormelin.weeye.di.modules.setting.BasicFeatureModule;
import com.dormelin.weeye.presenter.setting.BasicFeatureContract;
import com.dormelin.weeye.presenter.setting.BasicFeaturePresenter;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.util.Constants;
import com.dormelin.weeye.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Basic feature settings of a device: its switches and night vision mode, each set on the device
 * as it changes, and the rows that open the volume, relay and battery lock screens.
 */
public class BasicFeatureActivity extends BaseActivity implements BasicFeatureContract.View {

    /**
     * Filled by the Dagger component in onCreate; it is null until then, so nothing may use it
     * before injection.
     */
    @Inject
    BasicFeaturePresenter presenter;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUiManager.setSettingBasicView(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The module receives this screen, so the presenter can call back into it as the
        // contract's view.
        DaggerBasicFeatureComponent.builder().basicFeatureModule(new BasicFeatureModule(this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The extras carry the device under Constants.CAMERA_INFO when the launcher opened this
        // screen.
        presenter.initData(this, getIntent().getExtras());
        presenter.getDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_basic_feature));
        // Only the value 1 shows a row; 0 or any other value hides it.
        layoutMechanicalBell.setVisibility(CustomUiManager.getMechanicalBellEnable(this) == 1 ? View.VISIBLE : View.GONE);
        layoutWirelessBell.setVisibility(CustomUiManager.getWirelessBellEnable(this) == 1 ? View.VISIBLE : View.GONE);
        layoutTimeSetting.setVisibility(CustomUiManager.getTwelveHourEnable(this) == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the parameters; null, when they were never fetched, leaves the screen as it is.
     */
    @Override
    public void showParams(DeviceParams params) {
        if (params == null) {
            return;
        }
        showSwitch(switchLed, DeviceParams.LED, params.getLed());
        showSwitch(switchRotate, DeviceParams.ROTATE, params.getRotate());
        showSwitch(switchTimeFormat, DeviceParams.TIME_FORMAT, params.getTimeFormat());
        showSwitch(switchHumanTrack, DeviceParams.HUMAN_TRACK, params.getHumanTrack());
        showSwitch(switchHumanFrame, DeviceParams.HUMAN_FRAME, params.getHumanFrame());
        showSwitch(switchMechanicalBell, DeviceParams.MECHANICAL_BELL, params.getMechanicalBell());
        // The mode number is used directly as an index into the mode names, so it must lie between
        // 0 and the array length minus one; 1, for example, shows the second name.
        dayNightValue.setText(getResources().getStringArray(R.array.device_setting_day_night_modes)[params.getDayNight()]);
    }

    /**
     * Checks the switch when value is 1; the listener that sets key on the device is attached only
     * afterwards, so showing a value sends nothing.
     */
    private void showSwitch(SwitchButton switchButton, String key, int value) {
        switchButton.setOnCheckedChangeListener(null);
        // Any value but 1, such as 0 or 2, leaves the switch off.
        switchButton.setChecked(value == 1);
        // Each call replaces the previous listener, so repeated showParams calls never stack
        // senders.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.setDeviceParam(key, isChecked ? 1 : 0));
    }

    @Override
    public void showSetFail() {
        CommonUtils.showToast(R.string.toast_setting_fail);
        // A failed set leaves the cached parameters as they were, so showing them again restores
        // the control.
        showParams(presenter.getCachedDeviceParams());
    }

    /**
     * Chooses the action by the clicked view's id; any id not listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_speaker_volume:
                startActivity(deviceIntent(BellVolumeActivity.class));
                break;
            case R.id.layout_relay_manage:
                // Request code 0 is not checked on return; onActivityResult redraws for every
                // result.
                startActivityForResult(deviceIntent(RelayManageActivity.class), 0);
                break;
            case R.id.layout_battery_lock:
                startActivity(deviceIntent(BatteryLockActivity.class));
                break;
            case R.id.layout_day_night:
                String[] modes = getResources().getStringArray(R.array.device_setting_day_night_modes);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.device_setting_day_night)
                        .setItems(modes, (dialog, which) -> {
                            // The label changes before the device confirms; a failure goes through
                            // showSetFail, which redraws from the cache.
                            dayNightValue.setText(modes[which]);
                            presenter.setDeviceParam(DeviceParams.DAY_NIGHT, which);
                        })
                        .show();
                break;
            case R.id.layout_mechanical_bell:
                // Toggling fires the switch's listener, so the row sends the bell setting just as
                // the switch does, once showParams has attached it.
                switchMechanicalBell.toggle();
                break;
            default:
                break;
        }
    }

    /**
     * An intent for a screen that works on this screen's device.
     */
    private Intent deviceIntent(Class<?> cls) {
        // The device comes from FenrofenUser's current camera, not from this screen's own extras.
        return new Intent(this, cls).putExtra(Constants.CAMERA_INFO, FenrofenUser.getInstance().getCameraInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the relay screen is started for a result; it sets through FenrofenUser, which keeps
        // the cached parameters current.
        showParams(presenter.getCachedDeviceParams());
    }

    @Override
    protected void onDestroy() {
        // BaseActivity's teardown dismisses the dialog and unbinds the views before the presenter
        // is released.
        super.onDestroy();
        presenter.onDestroy();
    }
}
