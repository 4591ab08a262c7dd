package com.dormelin.weeye.view.activity.setting;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.BaseActivity;

public class RecordingIntervalActivity extends BaseActivity {
    RecyclerView recyclerView;
}
