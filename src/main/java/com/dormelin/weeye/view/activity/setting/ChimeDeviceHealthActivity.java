/*
 * Shows a chime's health through the layout's data binding. onCreate binds the layout and injects
 * the presenter before initData runs. initData passes the intent extras to the presenter, binds
 * the current camera info and requests the health data. The result arrives in showDeviceHealth,
 * and the presenter is released in onDestroy.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.databinding.ActivityChimesettingDevicehealthBinding;
import com.dormelin.weeye.di.components.setting.DaggerChimeDeviceHealthComponent;
import com.dormelin.weeye.di.modules.setting.ChimeDeviceHealthModule;
import com.dormelin.weeye.presenter.setting.ChimeDeviceHealthContract;
import com.dormelin.weeye.presenter.setting.ChimeDeviceHealthPresenter;
import com.dormelin.weeye.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Health of a chime: whether it is online, its last check time, its network and its MAC, shown
 * through the screen's data binding.
 */
public class ChimeDeviceHealthActivity extends BaseActivity implements ChimeDeviceHealthContract.View {

    @Inject
    ChimeDeviceHealthPresenter presenter;
    private ActivityChimesettingDevicehealthBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the layout through setContentView(int), so the toolbar is bound too.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chimesetting_devicehealth);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Must come before initData, because initData uses the presenter at once.
        DaggerChimeDeviceHealthComponent.builder().chimeDeviceHealthModule(new ChimeDeviceHealthModule(this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
        // Read from the FenrofenUser singleton when initData runs and bound before the request;
        // showDeviceHealth never replaces it.
        binding.setCameraInfo(FenrofenUser.getInstance().getCameraInfo());
        presenter.getDeviceHealth();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_chime_device_health));
    }

    @Override
    public void showDeviceHealth(DeviceParams params) {
        binding.setParams(params);
        // Null params counts as offline: the binding gets null params with the offline string, and
        // otherwise the params with the online string.
        binding.setStatus(getString(params == null ? R.string.device_offline : R.string.device_online));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
