/*
 * Wires the relay activity's views from a root view. Each of the three buttons is looked up, cast
 * to TextView, stored in the activity and given a debounced click listener that calls
 * onViewClicked. The switch and function panel are only looked up and stored. The button views are
 * also kept here so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;

public class RelayManageActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private RelayManageActivity target;

    /**
     * Held apart from the activity's fields so their listeners can still be removed once those
     * fields are nulled.
     */
    private View tvBindView;
    private View tvUnbindView;
    private View tvUnlockView;

    public RelayManageActivity_ViewBinding(RelayManageActivity target)
    {
        this(target, target.getWindow()
            .getDecorView());
    }

    public RelayManageActivity_ViewBinding(RelayManageActivity target, View source)
    {
        super(target, source);
        this.target = target;

        View view;
        // A missing id fails with an exception whose text names the field and method.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
        // quick double tap yields one onViewClicked call. All three buttons share that handler,
        // which picks its action by view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
        target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
        tvUnbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unlock, "field 'tvUnlock' and method 'onViewClicked'");
        target.tvUnlock = Utils.castView(view, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
        tvUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.switchRelay = Utils.findRequiredViewAsType(source, R.id.switch_relay, "field 'switchRelay'",
            SwitchButton.class);
        target.layoutRelayFunction = Utils.findRequiredViewAsType(source, R.id.layout_relay_function,
            "field 'layoutRelayFunction'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        RelayManageActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.tvBind = null;
        target.tvUnbind = null;
        target.tvUnlock = null;
        target.switchRelay = null;
        target.layoutRelayFunction = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity through
        // target.
        tvBindView.setOnClickListener(null);
        tvBindView = null;
        tvUnbindView.setOnClickListener(null);
        tvUnbindView = null;
        tvUnlockView.setOnClickListener(null);
        tvUnlockView = null;

        super.unbind();
    }
}
