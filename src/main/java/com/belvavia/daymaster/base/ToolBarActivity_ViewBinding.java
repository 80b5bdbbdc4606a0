/*
 * ButterKnife binding for ToolBarActivity that binds no views: unbind only drops the target, and a
 * second unbind throws IllegalStateException.
 */
package com.belvavia.daymaster.base;

import android.view.View;

import butterknife.Unbinder;

public class ToolBarActivity_ViewBinding implements Unbinder {
  private ToolBarActivity target;

  public ToolBarActivity_ViewBinding(ToolBarActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
