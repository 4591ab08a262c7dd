/*
 * Looks up the toolbar and its title in a BaseActivity's views and writes them into its fields,
 * failing with the given field description when either id is absent; unbind clears both fields and
 * the target, and a second unbind throws.
 */
package com.dormelin.weeye.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Binds the shared toolbar and its title of every BaseActivity; the screens' own bindings extend
 * it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.toolbarLayout = Utils.findRequiredView(source, R.id.tool_bar, "field 'toolbarLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.title = null;
  }
}
