package com.dormelin.weeye.view.activity.setting;

import android.widget.SeekBar;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.BaseActivity;

public class BellVolumeActivity extends BaseActivity {
    SeekBar sbVolume;
    TextView tvVolume;
}
