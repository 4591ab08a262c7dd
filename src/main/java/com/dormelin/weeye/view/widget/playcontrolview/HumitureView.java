package com.dormelin.weeye.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.util.CommonUtils;

/**
 * Play control button that shows the temperature and humidity the device measures.
 */
public class HumitureView extends BasePlayControlView {

    public HumitureView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, HUMITURE, viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        int blackBgIconRes;
        ColorStateList blackBgTextColor;
        // Light assets on a black bar; a disabled button shows its text in light gray.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            blackBgIconRes = R.drawable.btn_humiture_w;
            blackBgTextColor = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            blackBgIconRes = R.drawable.btn_humiture;
            blackBgTextColor = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.play_humiture));
        tvPlayControl.setTextColor(blackBgTextColor);
        Drawable drawable = getContext().getResources().getDrawable(blackBgIconRes);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showHumitureView();
            }
        });
    }

}
