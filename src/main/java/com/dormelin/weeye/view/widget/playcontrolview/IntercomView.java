package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;

/**
 * One-way intercom toggle for devices without two-way talk. The state is kept both in the view tag and in isTalk.
 */
public class IntercomView extends BasePlayControlView {

    private boolean isTalk = false;

    public IntercomView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, INTERCOM, viewStyleType, playControlImp);
        // Starts disabled and off; this also sets the Boolean tag the click handler unboxes.
        setIntercomView(false, false);
        // The text is set in addClickListener, after the first state is drawn.
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.play_intercom));
        tvPlayControl.setOnClickListener(v -> {
            // The tag holds the state last drawn; the tap reverses that state.
            boolean on = (Boolean) v.getTag();
            // With no PlayControlImp nothing is started or stopped, yet the button still flips
            // below.
            if (getPlayControlImp() != null) {
                if (!on) {
                    getPlayControlImp().startOneWayIntercom();
                } else {
                    getPlayControlImp().stopOneWayIntercom();
                }
            }
            // The flip is local and immediate; no reply from the device is awaited.
            isTalk = !on;
            setIntercomView(true, isTalk);
        });
    }

    /**
     * Sets the tag, the enabled state and the icon together. The disabled icon takes precedence
     * over the on state.
     */
    public void setIntercomView(boolean enable, boolean isOn) {
        // Calls from outside change the tag but not isTalk, so activationView later redraws
        // isTalk.
        tvPlayControl.setTag(isOn);
        tvPlayControl.setEnabled(enable);
        int idleIconRes;
        int idleTextColorRes;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            idleIconRes = R.drawable.ic_intercom_w;
            idleTextColorRes = R.color.font_white;
        } else {
            idleIconRes = R.drawable.ic_intercom_n;
            idleTextColorRes = R.color.font_dark;
        }
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_intercom_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else if (isOn) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_intercom_p), null, null);
            // NORMAL style uses color_main; every other style uses color_baby_monitor_main.
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),
                    getViewStyleType() == ViewStyle.NORMAL ? R.color.color_main : R.color.color_baby_monitor_main));
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(idleIconRes), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), idleTextColorRes));
        }
    }

    @Override
    public void activationView() {
        // Re-enabling restores the last state rather than resetting it.
        setIntercomView(true, isTalk);
    }
}
