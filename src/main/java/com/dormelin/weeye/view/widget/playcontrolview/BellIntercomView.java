/*
 * Two-way intercom toggle: each click starts or stops the call through PlayControlImp, then
 * redraws the button as talking or idle. The state is kept twice, in isTalk and as a Boolean tag
 * on tvPlayControl. setBellIntercomView writes the tag, the click listener and isVoiceTalking read
 * it, and activationView redraws from isTalk.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;

public class BellIntercomView extends BasePlayControlView{
    
    private boolean isTalk = false;

    public BellIntercomView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, BELL_INTERCOM, viewStyleType, playControlImp);
        // Must run before the listener can fire, because it sets the Boolean tag that the click
        // handler unboxes, and unboxing a null tag would throw.
        setBellIntercomView(false, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        tvPlayControl.setOnClickListener(v -> {
            boolean talking = (Boolean) v.getTag();
            // Stays true when stopping or when no PlayControlImp is set, so the toggle then always
            // flips. Only a false result from startTwoWayIntercom leaves the state unchanged.
            boolean networkStatus = true;
            if (getPlayControlImp() != null) {
                if (!talking) {
                    networkStatus = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            if (networkStatus) {
                isTalk = !talking;
                setBellIntercomView(true, isTalk);
            }
        });
    }

    /**
     * When disabled, it shows the grey icon whatever isTalking is. Enabled and talking uses the
     * main or baby color by style. Enabled and idle uses the white or dark pair chosen from the
     * background.
     */
    public void setBellIntercomView(boolean enable, boolean isTalking) {
        tvPlayControl.setTag(isTalking);
        tvPlayControl.setEnabled(enable);
        int idleIconRes;
        int idleTextColorRes;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            idleIconRes = R.drawable.ic_pronunciation_w;
            idleTextColorRes = R.color.font_white;
        } else {
            idleIconRes = R.drawable.ic_pronunciation_n;
            idleTextColorRes = R.color.font_dark;
        }
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isTalking) {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_baby_pronunciation_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(idleIconRes), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), idleTextColorRes));
            }
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    /**
     * Reads the tag, not isTalk, so after setTalk it reports the old value until
     * setBellIntercomView or activationView redraws.
     */
    public boolean isVoiceTalking() {
        boolean isVoiceTalking = false;
        Object tag = tvPlayControl.getTag();
        if (tag != null) {
            isVoiceTalking = (Boolean) tag;
        }
        return isVoiceTalking;
    }

    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
