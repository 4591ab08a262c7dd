/*
 * Lists the recording intervals from a string array and puts a check on the device's current one.
 * onCreate injects the presenter, then initData passes the intent extras and requests the current
 * interval, and initView loads the array and installs an inline adapter. A tap sends the row
 * position to the presenter. showInterval moves the check, while showSetFail only shows a toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.custom.CustomUiManager;
import com.dormelin.weeye.di.components.setting.DaggerRecordingIntervalComponent;
import com.dormelin.weeye.di.modules.setting.RecordingIntervalModule;
import com.dormelin.weeye.presenter.setting.RecordingIntervalContract;
import com.dormelin.weeye.presenter.setting.RecordingIntervalPresenter;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * The recording intervals a device offers, its current one marked; a tap sets the tapped one and
 * the mark moves once the device accepts it.
 */
public class RecordingIntervalActivity extends BaseActivity implements RecordingIntervalContract.View {

    @Inject
    RecordingIntervalPresenter presenter;
    RecyclerView recyclerView;
    private String[] intervals;
    /** Index of the marked interval; -1 until the device's is known. */
    private int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_interval);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerRecordingIntervalComponent.builder().recordingIntervalModule(new RecordingIntervalModule(this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
        presenter.getRecordInterval();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_recording_interval));
        // The array order defines the indexes exchanged with the presenter: row i is interval i
        // both in setRecordInterval and in showInterval.
        intervals = getResources().getStringArray(R.array.device_setting_recording_intervals);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is the inflated item view itself, and onBindViewHolder casts it to
                // TextView, so the item layout's root must be a TextView; the empty subclass is
                // there because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_recording_interval, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(intervals[position]);
                // Only the row equal to selected gets the end-side check; at -1 no row has it, and
                // 0 clears the check from recycled rows.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, position == selected ? R.drawable.ic_check_p : 0, 0);
                // Sends the index without moving the check: tapping row 2 while row 0 is checked
                // leaves row 0 checked until showInterval(2) arrives.
                textView.setOnClickListener(v -> presenter.setRecordInterval(position));
            }

            @Override
            public int getItemCount() {
                return intervals.length;
            }
        });
    }

    @Override
    public void showInterval(int index) {
        selected = index;
        // Rebinds every row, because both the old and the new checked rows change.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showSetFail() {
        CommonUtils.showToast(R.string.toast_setting_fail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
