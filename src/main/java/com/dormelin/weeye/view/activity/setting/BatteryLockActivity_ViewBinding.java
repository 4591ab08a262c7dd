/*
 * Binds BatteryLockActivity's lock image and status text from the layout into the activity's
 * fields, and nulls both on unbind. A missing id or a wrong view type throws during construction.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;

public class BatteryLockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BatteryLockActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public BatteryLockActivity_ViewBinding(BatteryLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatteryLockActivity_ViewBinding(BatteryLockActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_bellLock = Utils.findRequiredViewAsType(source, R.id.iv_bellLock, "field 'iv_bellLock'", ImageView.class);
    target.tv_bellLock = Utils.findRequiredViewAsType(source, R.id.tv_bellLock, "field 'tv_bellLock'", TextView.class);
  }

  @Override
  public void unbind() {
    BatteryLockActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bellLock = null;
    target.tv_bellLock = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
