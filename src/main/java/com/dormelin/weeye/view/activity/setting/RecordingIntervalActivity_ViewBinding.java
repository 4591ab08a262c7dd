/*
 * Looks up the activity's recycler view under the given root when the binding is constructed and
 * clears that field on unbind before the base binding is released. A second unbind throws because
 * the target is cleared on the first call.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;

public class RecordingIntervalActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private RecordingIntervalActivity target;

    public RecordingIntervalActivity_ViewBinding(RecordingIntervalActivity target)
    {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow()
            .getDecorView());
    }

    public RecordingIntervalActivity_ViewBinding(RecordingIntervalActivity target, View source)
    {
        super(target, source);
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        RecordingIntervalActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
