/*
 * Builds the launcher screen in a fixed order: the layout first, so the toolbar fields are bound,
 * then status bar and toolbar styling, then connections, then the device rows. Each row is
 * inflated from a layout CustomUiManager chooses and tied to one CameraInfo; the row and its
 * settings icon each start another screen with that device passed as an intent extra.
 */
package com.dormelin.weeye.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.AppUtil;
import com.dormelin.weeye.util.Constants;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.BasicFeatureActivity;

/**
 * The launcher: connects the signed-in account to its devices and push channels, and lists the
 * devices. A row opens the device's live view, its settings icon the device's settings.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the CustomUiManager calls, because BaseActivity binds toolbarLayout
        // only here.
        setContentView(R.layout.activity_main);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        CustomUiManager.initToolBar(this, toolbarLayout, true);
        initData();
        initView();
    }

    /**
     * Connects the IoT library, then the MQTT push channels off the main thread; a broker that
     * cannot be reached leaves them unconnected.
     */
    @Override
    public void initData() {
        super.initData();
        FenrofenIotController.getInstance().connect(CustomUiManager.getIotConnectInfo().toString());
        // Runs on a plain thread so the connect call does not hold up the UI; nothing waits for it
        // or reports its result.
        new Thread(() -> MqttMangerUtils.getInstance().connect(FenrofenUser.getInstance().getMqttIotInfo())).start();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(AppUtil.getAppName(this));
        // BaseActivity wires this button to finish; hiding it keeps the root screen from closing
        // itself.
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        LinearLayout deviceList = findViewById(R.id.layout_device_list);
        // An empty device list leaves the container with no rows.
        for (CameraInfo cameraInfo : FenrofenUser.getInstance().getDeviceList()) {
            // Inflated against the container to get its layout params but not attached, because
            // addView below attaches it.
            View row = getLayoutInflater().inflate(CustomUiManager.getDeviceListLayout(this), deviceList, false);
            ((TextView) row.findViewById(R.id.tv_device_name)).setText(cameraInfo.getDeviceName());
            row.setOnClickListener(v -> openDevice(SingleVideoPlayActivity.class, cameraInfo));
            ImageView ivSetting = row.findViewById(R.id.iv_device_setting);
            CustomUiManager.setDeviceListIcon(this, ivSetting, 6);
            ivSetting.setOnClickListener(v -> openDevice(BasicFeatureActivity.class, cameraInfo));
            deviceList.addView(row);
        }
    }

    private void openDevice(Class<?> screen, CameraInfo cameraInfo) {
        // The target screen reads the device back from the extra under Constants.CAMERA_INFO.
        startActivity(new Intent(this, screen).putExtra(Constants.CAMERA_INFO, cameraInfo));
    }
}
