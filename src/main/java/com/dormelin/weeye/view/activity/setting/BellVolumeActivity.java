/*
 * Shows a device's bell volume and sends a new value when a drag ends. onCreate injects the
 * presenter, then initData hands it the intent extras and requests the current volume. Answers
 * come back through showVolume, which stores and displays the value, or through showSetFail, which
 * displays the stored value again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.di.components.setting.DaggerBellVolumeComponent;
import com.dormelin.weeye.di.modules.setting.BellVolumeModule;
import com.dormelin.weeye.presenter.setting.BellVolumeContract;
import com.dormelin.weeye.presenter.setting.BellVolumePresenter;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * The bell volume of a device on a seek bar; the value is set on the device when the bar is let
 * go, and a failure puts the bar back.
 */
public class BellVolumeActivity extends BaseActivity implements BellVolumeContract.View {

    @Inject
    BellVolumePresenter presenter;
    SeekBar sbVolume;
    TextView tvVolume;
    /** The volume the device last reported or accepted, restored when a set fails. */
    private int volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_volume);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData, which calls the presenter straight away.
        DaggerBellVolumeComponent.builder().bellVolumeModule(new BellVolumeModule(this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
        presenter.getBellVolume();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_speaker_volume));
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for drags and for setProgress alike, so the number follows the thumb during
                // a drag, before anything is sent.
                tvVolume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release sends a value, so one drag from 2 to 9 makes a single request
                // for 9.
                presenter.setBellVolume(seekBar.getProgress());
            }
        });
    }

    @Override
    public void showVolume(int volume) {
        this.volume = volume;
        sbVolume.setProgress(volume);
        // Also set here because setProgress with the bar's current value does not call
        // onProgressChanged.
        tvVolume.setText(String.valueOf(volume));
    }

    @Override
    public void showSetFail() {
        CommonUtils.showToast(R.string.toast_setting_fail);
        // For example, the device reported 5 and a drag to 8 failed: the bar and label go back to
        // 5. If no value was ever shown, volume is still 0.
        showVolume(volume);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
