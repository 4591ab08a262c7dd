/*
 * Shows and edits a device's relay settings: onCreate injects the presenter, seeds it from the
 * saved instance state or the launch extras, then mirrors the presenter's cached device parameters
 * in the switch and function panel. Switch changes and the bind, unlock and unbind buttons are
 * passed to the presenter. relaySwitchCallback reports each switch outcome back, hiding the
 * loading state and either updating the panel or undoing the switch. On finish the launch extras
 * are handed back with RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerRelayManageComponent;
import com.dormelin.weeye.di.modules.setting.RelayManageModule;
import com.dormelin.weeye.presenter.setting.RelayManageContract;
import com.dormelin.weeye.presenter.setting.RelayManagePresenter;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * 继电器管理
 */
public class RelayManageActivity extends BaseActivity implements RelayManageContract.View
{

    @BindView(R.id.tv_bind)TextView tvBind;
    @BindView(R.id.tv_unbind)TextView tvUnbind;
    @BindView(R.id.tv_unlock)TextView tvUnlock;
    @BindView(R.id.switch_relay)SwitchButton switchRelay;
    @BindView(R.id.layout_relay_function)LinearLayout layoutRelayFunction;

    /**
     * Filled by Dagger in onCreate, so anything using it must run after inject.
     */
    @Inject RelayManagePresenter presenter;
    /**
     * Launch extras, kept so finish can return them to the caller.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relay_manage);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which uses them.
        ButterKnife.bind(this);
        DaggerRelayManageComponent.builder()
            .relayManageModule(new RelayManageModule(this))
            .build()
            .inject(this);
        bundle = getIntent().getExtras();
        // On recreation the saved state is passed instead of the extras; on a first launch
        // savedInstanceState is null and the extras are used.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        initView();
    }

    @Override
    public void initView()
    {
        super.initView();
        title.setText(R.string.device_setting_relay_manage);

        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        // With no cached parameters the switch and panel keep their layout defaults and none of
        // the listeners below are attached, though the click handlers bound by ButterKnife still
        // work.
        if (cacheDeviceParams == null)
        {
            return;
        }
        // A value of 1 means enabled; any other value is treated as off.
        int relaySwitch = cacheDeviceParams.getRelayEnable();
        switchRelay.setChecked(relaySwitch == 1);
        // Reusing the success path sets the panel visibility to match the cached state, e.g. 0
        // hides it. Both calls come before the listener is attached, so this initial state sends
        // no request.
        relaySwitchCallback(relaySwitch == 1, true);

        switchRelay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A switch put back after a failed request matches the cached state and sends nothing.
            if (isChecked == (presenter.getCacheDeviceParams().getRelayEnable() == 1))
            {
                return;
            }
            // The loading indicator stays up until relaySwitchCallback dismisses it.
            showLoading();
            presenter.setRelayEnable(isChecked);
        });

        // Pressed styling on ACTION_DOWN and restored styling on ACTION_UP; returning false leaves
        // the event unconsumed, so the click still reaches onViewClicked.
        tvBind.setOnTouchListener((v, event) -> {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    tvBind.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_n));
                    tvBind.setTextColor(getResources().getColor(R.color.white));
                    break;
                case MotionEvent.ACTION_UP:
                    tvBind.setBackground(getResources().getDrawable(R.drawable.btn_ractange_gray));
                    tvBind.setTextColor(getResources().getColor(R.color.color_main));
                    break;
                default:
                    break;
            }
            return false;
        });

        tvUnbind.setOnTouchListener((v, event) -> {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    tvUnbind.setBackground(getResources().getDrawable(R.drawable.btn_gradient_red));
                    tvUnbind.setTextColor(getResources().getColor(R.color.white));
                    break;
                case MotionEvent.ACTION_UP:
                    tvUnbind.setBackground(getResources().getDrawable(R.drawable.btn_ractange_gray));
                    tvUnbind.setTextColor(getResources().getColor(R.color.red));
                    break;
                default:
                    break;
            }
            return false;
        });

        tvUnlock.setOnTouchListener((v, event) -> {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    tvUnlock.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_n));
                    tvUnlock.setTextColor(getResources().getColor(R.color.white));
                    break;
                case MotionEvent.ACTION_UP:
                    tvUnlock.setBackground(getResources().getDrawable(R.drawable.btn_ractange_gray));
                    tvUnlock.setTextColor(getResources().getColor(R.color.color_main));
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @OnClick({R.id.tv_bind, R.id.tv_unlock, R.id.tv_unbind})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // Binding first asks for confirmation, while unlock and unbind go to the presenter at
            // once.
            case R.id.tv_bind:
                showBindDialog();
                break;
            case R.id.tv_unlock:
                presenter.unlockRelay();
                break;
            case R.id.tv_unbind:
                presenter.unbindRelay();
                break;
            default:
                break;
        }
    }

    private void showBindDialog()
    {
        CommonUtils.showCharmDialog(RelayManageActivity.this, getString(R.string.device_setting_relay_alert_title),
            getString(R.string.device_setting_relay_alert_des), getString(R.string.device_setting_start_pair),
            (dialog, which) -> {
                dialog.dismiss();
            },
            (dialog, which) -> {
                dialog.dismiss();
                presenter.bindRelay();
            });
    }

    @Override
    public void showToast(String msg)
    {
        // Posts the toast to the UI thread so it can be called from any thread.
        runOnUiThread(() -> super.showToast(msg));
    }

    /**
     * isChecked is the relay state that was asked for. On failure the panel is left unchanged, the
     * switch is put back and a toast is shown.
     */
    @Override
    public void relaySwitchCallback(boolean isChecked, boolean isSuccess)
    {
        dismissLoading();
        if (isSuccess)
        {
            if (isChecked)
            {
                layoutRelayFunction.setVisibility(View.VISIBLE);
            }
            else
            {
                layoutRelayFunction.setVisibility(View.GONE);
            }
        }
        else
        {
            // Putting the switch back to the opposite of what was asked restores its prior
            // position. For example, turning the relay on fails, the switch returns to off, and
            // the cached value is still 0, so no second request follows.
            switchRelay.setChecked(!isChecked);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void finish()
    {
        // Returns the original extras whether or not anything was changed on this screen.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
