/*
 * Builds the alarm-event button for the play-control bar. It picks its icon and text color from
 * the background theme and view style, and a click asks the PlayControlImp to show the alarm event
 * list. Like every base-class button, it stays disabled until activationView is called.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;

public class AlarmEventView extends BasePlayControlView{

    public AlarmEventView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, ALARM_EVENT, viewStyleType, playControlImp);
        initView();
    }

    /**
     * Runs from the constructor after the base class has found tvPlayControl. The NORMAL style
     * gets iconRes and any other style gets the baby icon. A null PlayControlImp makes the click
     * do nothing.
     */
    public void initView(){
        int iconRes;
        int babyIconRes;
        ColorStateList textColor;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconRes = R.drawable.btn_alarm_w;
            babyIconRes = R.drawable.btn_baby_alarm_w;
            textColor = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            iconRes = R.drawable.btn_alarm;
            babyIconRes = R.drawable.btn_baby_alarm;
            textColor = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.device_alarm));
        tvPlayControl.setTextColor(textColor);
        if (getViewStyleType() == ViewStyle.NORMAL) {
            Drawable alarmDrawable = getContext().getResources().getDrawable(iconRes);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, alarmDrawable, null, null);
        } else {
            Drawable alarmDrawable = getContext().getResources().getDrawable(babyIconRes);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, alarmDrawable, null, null);
        }
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showAlarmEventList();
            }
        });
    }

}
