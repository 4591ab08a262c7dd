/*
 * Binds BellVolumeActivity's seek bar and volume text from the layout into the activity's fields,
 * and nulls both on unbind. A missing id or a mismatched view type throws while binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity_ViewBinding;

public class BellVolumeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BellVolumeActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public BellVolumeActivity_ViewBinding(BellVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BellVolumeActivity_ViewBinding(BellVolumeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sbVolume = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'sbVolume'", SeekBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    BellVolumeActivity target = this.target;
    // The target is cleared before the fields, so unbinding twice fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbVolume = null;
    target.tvVolume = null;

    // The parent binding is released after this subclass has cleared its own references.
    super.unbind();
  }
}
