package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.util.Constants;
import com.dormelin.weeye.view.activity.BaseActivity;
import com.dormelin.weeye.view.widget.playcontrolview.BasePlayControlView;
import com.dormelin.weeye.view.widget.playcontrolview.ChimeReminderView;
import com.dormelin.weeye.view.widget.playcontrolview.LightSwitchView;
import com.dormelin.weeye.view.widget.playcontrolview.MicrophoneView;
import com.dormelin.weeye.view.widget.playcontrolview.MotionAlarmView;
import com.dormelin.weeye.view.widget.playcontrolview.PirAlarmView;
import com.dormelin.weeye.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.view.widget.playcontrolview.PlayControlViewUtil;

import java.io.File;
import java.util.List;

/**
 * Live view of one device: the video area with the device's name, and below it the control bar
 * of the device's features. The buttons are enabled once the device answers and act on it
 * through FenrofenUser and the IoT library.
 */
public class SingleVideoPlayActivity extends BaseActivity implements PlayControlImp {

    private CameraInfo cameraInfo;
    private List<BasePlayControlView> controlViews;
    /**
     * This stays null until getDeviceParams answers. Anything reading it must run only after
     * updateControlView.
     */
    private DeviceParams deviceParams;
    private TextView tvHumiture;

    /**
     * One callback serves every setting sent from this screen. Success shows nothing; a failure
     * only shows a toast and leaves the button as the user set it.
     */
    private final IResultCallback settingCallback = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailed(int code, String msg) {
            CommonUtils.showToast(R.string.toast_setting_fail);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initStatusBar, because toolbarLayout is null until a layout has
        // gone through setContentView.
        CustomUiManager.setPreviewLayout(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first, because initView reads cameraInfo.
        initData();
        initView();
    }

    /**
     * The device comes from the extra; without one the current device of FenrofenUser stays.
     */
    @Override
    public void initData() {
        super.initData();
        CameraInfo extra = (CameraInfo) getIntent().getSerializableExtra(Constants.CAMERA_INFO);
        // The extra is null when the screen is opened without one.
        if (extra != null) {
            FenrofenUser.getInstance().setCameraInfo(extra);
        }
        // cameraInfo is always what FenrofenUser holds as current: the extra when there was one,
        // otherwise the device set before.
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
    }

    /**
     * Fills the control bar with the device's buttons, four to a row, and asks the device for its
     * parameters; the buttons stay disabled until it answers.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle(cameraInfo.getDeviceName());
        ((TextView) findViewById(R.id.tv_device_name)).setText(cameraInfo.getDeviceName());
        tvHumiture = findViewById(R.id.tv_humiture);
        View featureView = CustomUiManager.getPreviewFeatureView(this, getLayoutInflater());
        ((ViewGroup) findViewById(R.id.layout_play_control_container)).addView(featureView);
        // The grid is looked up inside the feature view, which is already added to the container.
        GridLayout controlLayout = featureView.findViewById(R.id.layout_play_control);
        controlViews = PlayControlViewUtil.getPlayLiveControlView(this, cameraInfo, this);
        // A null list leaves the control bar empty, but the parameters are still fetched.
        if (controlViews != null) {
            for (BasePlayControlView view : controlViews) {
                // Width 0 with column weight 1 splits each row evenly between the grid's columns.
                // For example, four columns in 1080 px give 270 px per button.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                controlLayout.addView(view, params);
            }
        }
        // On failure the buttons stay disabled and only the device's message is shown.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                deviceParams = params;
                updateControlView();
            }

            @Override
            public void onFailed(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * A file for a snapshot or recording in the app's external files, or its internal files when
     * there is no external storage.
     */
    private File mediaFile(String prefix, String suffix) {
        // getExternalFilesDir returns null when shared storage is not available.
        File dir = getExternalFilesDir(null);
        // The name is prefix, then the current milliseconds, then suffix, e.g.
        // "snapshot_<millis>.png". Two files made in the same millisecond get the same name.
        return new File(dir != null ? dir : getFilesDir(), prefix + System.currentTimeMillis() + suffix);
    }

    @Override
    public void startScreenshot() {
        File file = mediaFile("snapshot_", ".png");
        // The library's boolean result alone decides which toast is shown.
        if (FenrofenIotController.getInstance().snapshot(cameraInfo.getDeviceId(), file.getPath())) {
            showToast(getString(R.string.play_snapshot_saved, file.getName()));
        } else {
            showToast(getString(R.string.play_snapshot_fail));
        }
    }

    @Override
    public void setMicrophoneEnable(int enable) {
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.MICROPHONE, enable, settingCallback);
    }

    @Override
    public boolean startTwoWayIntercom() {
        // The caller receives whether the talk started.
        return FenrofenIotController.getInstance().startTalk(cameraInfo.getDeviceId());
    }

    @Override
    public void stopTwoWayIntercom() {
        FenrofenIotController.getInstance().stopTalk(cameraInfo.getDeviceId());
    }

    @Override
    public void startRecordVideo() {
        FenrofenIotController.getInstance().startRecord(cameraInfo.getDeviceId(), mediaFile("record_", ".mp4").getPath());
    }

    @Override
    public void stopRecordVideo() {
        FenrofenIotController.getInstance().stopRecord(cameraInfo.getDeviceId());
    }

    @Override
    public void showCalendarView() {
        // The recordings calendar is a screen this code base does not hold.
    }

    @Override
    public void showAlarmEventList() {
        // The alarm event list is a screen this code base does not hold.
    }

    @Override
    public void sendChimeReminderData(boolean enable) {
        // The device takes 1 for on and 0 for off, as with every switch sent from this screen.
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.CHIME_REMINDER, enable ? 1 : 0, settingCallback);
    }

    @Override
    public void showPtzControlView() {
        // The pan/tilt control is a screen this code base does not hold.
    }

    @Override
    public void setMotionAlarm(boolean enable) {
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.MOTION_ALARM, enable ? 1 : 0, settingCallback);
    }

    @Override
    public void startMusicPlay() {
        // The music player is a screen this code base does not hold.
    }

    @Override
    public void setFlightSwitch(boolean isFlag) {
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.LIGHT_SWITCH, isFlag ? 1 : 0, settingCallback);
    }

    /**
     * Shows over the video the temperature (whole degrees Celsius) and humidity the device last
     * reported; the button is enabled only after they were fetched.
     */
    @Override
    public void showHumitureView() {
        // This dereferences deviceParams, so it relies on the button being enabled only after the
        // fetch succeeded.
        tvHumiture.setText(getString(R.string.play_humiture_value,
                SdkUtils.getTemperature(deviceParams.getTemperature()), deviceParams.getHumidity()));
        tvHumiture.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCloseSirenClick() {
        // Sending 0 turns the siren off. There is no matching call here to turn it on.
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.SIREN, 0, settingCallback);
    }

    @Override
    public void onPictureVideoViewClick() {
        // The local album is a screen this code base does not hold.
    }

    @Override
    public void sendPirAlarmData(boolean turnOn) {
        FenrofenUser.getInstance().setDeviceParam(DeviceParams.PIR_ALARM, turnOn ? 1 : 0, settingCallback);
    }

    @Override
    public void startOneWayIntercom() {
        // One-way intercom, voice recording and two-way intercom all start the same talk. Every
        // stop variant ends it with stopTalk.
        FenrofenIotController.getInstance().startTalk(cameraInfo.getDeviceId());
    }

    @Override
    public void stopOneWayIntercom() {
        FenrofenIotController.getInstance().stopTalk(cameraInfo.getDeviceId());
    }

    @Override
    public void stopVoiceTalk() {
        FenrofenIotController.getInstance().stopTalk(cameraInfo.getDeviceId());
    }

    @Override
    public void setRelayOn() {
        FenrofenUser.getInstance().relayOn(settingCallback);
    }

    @Override
    public void startRecordVoice() {
        FenrofenIotController.getInstance().startTalk(cameraInfo.getDeviceId());
    }

    /**
     * Enables the buttons once the device answered; a two-state button shows the state the device
     * reported.
     */
    @Override
    public void updateControlView() {
        // The common buttons are enabled first. The two-state ones below are then enabled and set
        // to the reported state.
        PlayControlViewUtil.activationCommonView(controlViews, cameraInfo);
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(controlViews, BasePlayControlView.MOTION_ALARM);
        if (view != null) {
            ((MotionAlarmView) view).setMotionAlarmView(true, deviceParams.getMotionAlarm() == 1);
        }
        view = PlayControlViewUtil.getFeaturesViewByTag(controlViews, BasePlayControlView.PIR_ALARM);
        if (view != null) {
            ((PirAlarmView) view).setPirAlarmView(true, deviceParams.getPirAlarm() == 1);
        }
        view = PlayControlViewUtil.getFeaturesViewByTag(controlViews, BasePlayControlView.LIGHT_SWITCH);
        if (view != null) {
            ((LightSwitchView) view).setLightSwitchView(true, deviceParams.getLightSwitch() == 1);
        }
        view = PlayControlViewUtil.getFeaturesViewByTag(controlViews, BasePlayControlView.CHIME_REMINDER);
        if (view != null) {
            ((ChimeReminderView) view).setChimeReminderView(true, deviceParams.getChimeReminder() == 1);
        }
        view = PlayControlViewUtil.getFeaturesViewByTag(controlViews, BasePlayControlView.VOICE_MICROPHONE);
        if (view != null) {
            ((MicrophoneView) view).setMicrophoneView(true, deviceParams.getMicrophone() == 1);
        }
        // These buttons have no state to show; they are only enabled.
        for (String tag : new String[]{BasePlayControlView.SIREN_VIEW, BasePlayControlView.VOICE_RECORD,
                BasePlayControlView.VOICE_CHANGER, BasePlayControlView.VOICE_HANG_UP}) {
            view = PlayControlViewUtil.getFeaturesViewByTag(controlViews, tag);
            if (view != null) {
                view.activationView();
            }
        }
    }

    @Override
    public void stopRecordVoice() {
        FenrofenIotController.getInstance().stopTalk(cameraInfo.getDeviceId());
    }

    @Override
    public void startVoiceChanger() {
        FenrofenIotController.getInstance().setVoiceChanger(cameraInfo.getDeviceId(), true);
    }

    @Override
    public void stopVoiceChanger() {
        FenrofenIotController.getInstance().setVoiceChanger(cameraInfo.getDeviceId(), false);
    }

    @Override
    public void startLightSchedule() {
        // The light schedule is a screen this code base does not hold.
    }

    @Override
    public void showLightBrightnessView() {
        // The light brightness control is a screen this code base does not hold.
    }

    /**
     * Ends a talk or recording still running when the screen closes.
     */
    @Override
    protected void onDestroy() {
        // Both are stopped whether or not either was started. This runs before super.onDestroy.
        FenrofenIotController.getInstance().stopTalk(cameraInfo.getDeviceId());
        FenrofenIotController.getInstance().stopRecord(cameraInfo.getDeviceId());
        super.onDestroy();
    }
}
