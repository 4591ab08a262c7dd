/*
 * Screen whose lock icon, when tapped, opens a confirm dialog. Confirming starts a repeating
 * squeeze animation, disables the icon and asks the presenter to unlock the battery.
 * showUnlockBattery stops the animation and either shows the unlocked image, leaving the icon
 * disabled, or makes the icon clickable again so the user can retry. Dagger injects the presenter
 * in onCreate before initData hands it the activity and the intent extras. onDestroy notifies the
 * presenter and cancels any running animation.
 */
package com.dormelin.weeye.view.activity.setting;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.di.components.setting.DaggerBatteryLockComponent;
import com.dormelin.weeye.di.modules.setting.BatteryLockModule;
import com.dormelin.weeye.presenter.setting.BatteryLockContract;
import com.dormelin.weeye.presenter.setting.BatteryLockPresenter;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.view.activity.BaseActivity;

import javax.inject.Inject;

public class BatteryLockActivity extends BaseActivity implements BatteryLockContract.View {

    @Inject
    BatteryLockPresenter presenter;
    @BindView(R.id.iv_bellLock)
    ImageView iv_bellLock;
    @BindView(R.id.tv_bellLock)
    TextView tv_bellLock;
    Dialog confirmDlg;
    ObjectAnimator animator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_battery_lock);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData, because initData dereferences presenter.
        DaggerBatteryLockComponent.builder().batteryLockModule(new BatteryLockModule(this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras returns null when the activity was started without extras; the presenter
        // receives that value unchanged.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_battery_lock));
        // The icon is the only way to open the dialog, and showUnlockAnimation turns its
        // clickability off while a request is pending.
        iv_bellLock.setOnClickListener(view -> {
            showUnlockDialog();
        });
    }
    @Override
    public void showUnlockDialog() {
        // Both buttons dismiss the dialog; only the positive one starts the unlock.
        confirmDlg = CommonUtils.showDlg(this,
                getString(R.string.device_setting_battery_lock),
                getString(R.string.alert_battery_lock),
                getString(R.string.com_ok),
                positiveListener,
                getString(R.string.com_cancel),
                negativeListener,
                true);
    }

    @Override
    public void showUnlockAnimation() {
        // Animates scaleX from 1 to 0 and back to 1 over each 500 ms cycle, so the icon looks as
        // if it turns edge-on and back. It repeats until cancelled.
        animator = ObjectAnimator.ofFloat(iv_bellLock,
                "scaleX", 1, 0 ,1);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        tv_bellLock.setText(R.string.device_setting_bell_locking);
        // Stops further taps from reopening the dialog while the unlock is pending.
        iv_bellLock.setClickable(false);
    }

    @Override
    public void showUnlockBattery(boolean isSuccess) {
        // animator is null if no unlock was ever started. cancel leaves scaleX wherever the cycle
        // stood, which is why both branches below reset it to 1.
        if (animator != null) {
            animator.cancel();
        }
        if (isSuccess) {
            iv_bellLock.setScaleX(1);
            iv_bellLock.setImageResource(R.drawable.img_bell_unlock);
            tv_bellLock.setText(R.string.device_unlock_battery_success);
            CommonUtils.showToast(R.string.toast_set_success);
        } else {
            iv_bellLock.setScaleX(1);
            // Only the failure path restores clickability to allow a retry; after success the icon
            // stays disabled.
            iv_bellLock.setClickable(true);
            tv_bellLock.setText(R.string.device_setting_battery_unlock);
            CommonUtils.showToast(R.string.toast_setting_fail);
        }
    }
    /**
     * 确认
     */
    private DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // The dialog is dismissed and the UI put into its pending state before the request is
            // sent, so the animation is already running when any result arrives.
            dialogInterface.dismiss();
            showUnlockAnimation();
            presenter.unlockBattery();
        }
    };

    /**
     * 取消
     */
    private DialogInterface.OnClickListener negativeListener = (dialog, which) -> dialog.dismiss();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator is also cancelled here so the endlessly repeating animation does not
        // outlive the screen.
        presenter.onDestroy();
        if (animator != null) {
            animator.cancel();
        }
    }
}
