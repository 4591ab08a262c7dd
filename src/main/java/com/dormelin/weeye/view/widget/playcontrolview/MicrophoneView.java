package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;

/**
 * Toggle of the voice bell's microphone. The state is kept both in the view tag and in isMicrophoneOn.
 */
public class MicrophoneView extends BasePlayControlView {

    private boolean isMicrophoneOn = false;

    public MicrophoneView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, VOICE_MICROPHONE, viewStyleType, playControlImp);
        // Starts disabled and off; this also sets the Boolean tag the click handler unboxes.
        setMicrophoneView(false, false);
        // The text is set in addClickListener, after the first state is drawn.
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.play_microphone));
        tvPlayControl.setOnClickListener(v -> {
            // The tag holds the state last drawn; the tap reverses that state.
            boolean on = (Boolean) v.getTag();
            // With no PlayControlImp nothing is sent, yet the button still flips below.
            if (getPlayControlImp() != null) {
                if (!on) {
                    // 1 is sent when turning the microphone on, 0 when turning it off.
                    getPlayControlImp().setMicrophoneEnable(1);
                } else {
                    getPlayControlImp().setMicrophoneEnable(0);
                }
            }
            // The flip is local and immediate; no reply from the device is awaited.
            isMicrophoneOn = !on;
            setMicrophoneView(true, isMicrophoneOn);
        });
    }

    /**
     * Sets the tag, the enabled state and the icon together. The disabled icon takes precedence
     * over the on state.
     */
    public void setMicrophoneView(boolean enable, boolean isOn) {
        // Calls from outside change the tag but not isMicrophoneOn, so activationView later
        // redraws isMicrophoneOn.
        tvPlayControl.setTag(isOn);
        tvPlayControl.setEnabled(enable);
        int idleIconRes;
        int idleTextColorRes;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            idleIconRes = R.drawable.ic_microphone_w;
            idleTextColorRes = R.color.font_white;
        } else {
            idleIconRes = R.drawable.ic_microphone_n;
            idleTextColorRes = R.color.font_dark;
        }
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_microphone_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else if (isOn) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_microphone_p), null, null);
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
        setMicrophoneView(true, isMicrophoneOn);
    }
}
