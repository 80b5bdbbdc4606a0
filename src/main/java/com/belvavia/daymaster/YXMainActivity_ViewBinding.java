/*
 * Binds the rg_tabs RadioGroup of a YXMainActivity to its mRadioGroup field after the parent
 * binding runs, and clears it again on unbind.
 */
package com.belvavia.daymaster;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.belvavia.daymaster.base.ToolBarActivity_ViewBinding;

public class YXMainActivity_ViewBinding extends ToolBarActivity_ViewBinding {
  private YXMainActivity target;

  public YXMainActivity_ViewBinding(YXMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YXMainActivity_ViewBinding(YXMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tabs, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    YXMainActivity target = this.target;
    // A second unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;

    super.unbind();
  }
}
