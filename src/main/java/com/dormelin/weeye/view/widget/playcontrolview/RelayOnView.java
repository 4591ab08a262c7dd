/*
 * Door-relay button that asks for confirmation before firing. It is built disabled with the grey
 * open-door icon, and activationCommonView enables it through setRelayOnView. On confirm it calls
 * setRelayOn, shows the pressed close-door icon, and 500 ms later returns to the idle icon. Cancel
 * only closes the dialog.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;

/**
 * 门铃 relay on
 */
public class RelayOnView extends BasePlayControlView {

    public RelayOnView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, RELAY_ON, viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.source_38_open_and_close));
        setRelayOnView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            CommonUtils.getDlg(getContext(), getContext().getString(R.string.alert_tips),
                    getContext().getString(R.string.source_38_activate_device), getContext().getString(R.string.com_ok), (dialog, which) -> {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().setRelayOn();
                        }
                        // The pressed look and the delayed reset run even when no PlayControlImp
                        // is set, and neither waits for any result from setRelayOn.
                        setRelayOnView(true, true);
                        dialog.dismiss();
                        // View.postDelayed runs the reset on the UI thread, so 500 ms after
                        // confirm the button returns to enabled and idle, whatever state it was
                        // set to in between.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setRelayOnView(true, false);
                            }
                        }, 500);
                    },getContext().getString( R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true).show();
        });
    }

    /**
     * enable false always gives the grey icon and light gray text. isRelayOn only matters when
     * enabled, where it picks the pressed look over the theme-dependent idle look.
     */
    public void setRelayOnView(boolean enable, boolean isRelayOn) {
        int idleTextColorRes = CustomUiManager.isPlayControlBlackBackground(getContext())
                ? R.color.font_white
                : R.color.font_dark;
        tvPlayControl.setEnabled(enable);
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_open_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isRelayOn) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_open_n), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), idleTextColorRes));
            }
        }
    }

}
