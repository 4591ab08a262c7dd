package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;

/**
 * Play control button that opens the alarm event list; only playback feature lists include it.
 */
public class AlarmEventView extends BasePlayControlView{

    public AlarmEventView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, ALARM_EVENT, viewStyleType, playControlImp);
        initView();
    }

    public void initView(){
        int blackBgIconRes;
        int blackBgBabyIconRes;
        ColorStateList blackBgTextColor;
        // The icon and text colour follow the control bar background, so light assets are used on
        // a black bar.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            blackBgIconRes = R.drawable.btn_alarm_w;
            blackBgBabyIconRes = R.drawable.btn_baby_alarm_w;
            blackBgTextColor = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            blackBgIconRes = R.drawable.btn_alarm;
            blackBgBabyIconRes = R.drawable.btn_baby_alarm;
            blackBgTextColor = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.device_alarm));
        tvPlayControl.setTextColor(blackBgTextColor);
        // Baby monitor style uses its own icon set. Any style other than NORMAL falls into this
        // branch.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            Drawable alarmDrawable = getContext().getResources().getDrawable(blackBgIconRes);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, alarmDrawable, null, null);
        } else {
            Drawable alarmDrawable = getContext().getResources().getDrawable(blackBgBabyIconRes);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, alarmDrawable, null, null);
        }
        // Clicking with no PlayControlImp does nothing. The button stays disabled until
        // activationView is called.
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showAlarmEventList();
            }
        });
    }

}
