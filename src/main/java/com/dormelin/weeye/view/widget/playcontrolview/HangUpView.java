package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;

/**
 * Play control button that ends the voice talk with a voice bell.
 */
public class HangUpView extends BasePlayControlView {

    public HangUpView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, VOICE_HANG_UP, viewStyleType, playControlImp);
        // tvPlayControl is used here, so this runs after the super constructor.
        initView();
    }

    public void initView() {
        int iconRes;
        ColorStateList textColor;
        // A disabled button shows its text in light gray.
        // The hang-up icon is red on either bar.
        iconRes = R.drawable.btn_hang_up;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            textColor = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            textColor = CommonUtils.getColorStateList(getContext(), 0);
        }
        // The bar colour is read only when initView runs; a later change needs initView to run
        // again.
        tvPlayControl.setText(getContext().getString(R.string.play_hang_up));
        tvPlayControl.setTextColor(textColor);
        Drawable drawable = getContext().getResources().getDrawable(iconRes);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(v -> {
            // With no PlayControlImp the tap is ignored; the button keeps no state of its own.
            if (getPlayControlImp() != null) {
                getPlayControlImp().stopVoiceTalk();
            }
        });
    }

}
