/*
 * Builds the light brightness button of the play controls. The constructor passes the
 * LIGHT_BRIGHTNESS type, the style and the callback to BasePlayControlView, then styles the label.
 * initView selects the white or the default icon and a text color state list, depending on whether
 * the play control bar is black. A click asks the callback to show the brightness view.
 */
package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;

/**
 * Play control button that shows the brightness control of the light.
 */
public class LightBrightnessView extends BasePlayControlView {

    public LightBrightnessView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, LIGHT_BRIGHTNESS, viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        int iconRes;
        ColorStateList textColor;
        // Light assets on a black bar; a disabled button shows its text in light gray.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconRes = R.drawable.btn_light_brightness_w;
            textColor = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            iconRes = R.drawable.btn_light_brightness;
            textColor = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.play_light_brightness));
        tvPlayControl.setTextColor(textColor);
        Drawable drawable = getContext().getResources().getDrawable(iconRes);
        // The icon goes in the top slot, so it sits above the label.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(v -> {
            // The callback is checked on each click, so a null callback leaves the tap without
            // effect.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showLightBrightnessView();
            }
        });
    }

}
