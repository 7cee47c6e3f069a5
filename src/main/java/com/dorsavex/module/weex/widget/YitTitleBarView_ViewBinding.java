/*
 * Butter Knife binding that finds the back icon, title text and more-layout in a source view and
 * assigns them to a YitTitleBarView's fields. unbind nulls those fields again.
 */
package com.dorsavex.module.weex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.module.weex.R;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public class YitTitleBarView_ViewBinding implements Unbinder {
  private YitTitleBarView target;

  @UiThread
  public YitTitleBarView_ViewBinding(YitTitleBarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field description is used in that error message.
    target.wgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'wgtBack'", YitIconTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wgtMore = Utils.findRequiredViewAsType(source, R.id.wgt_more, "field 'wgtMore'", MoreLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YitTitleBarView target = this.target;
    // The target is cleared before its fields are nulled, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wgtBack = null;
    target.tvTitle = null;
    target.wgtMore = null;
  }
}
