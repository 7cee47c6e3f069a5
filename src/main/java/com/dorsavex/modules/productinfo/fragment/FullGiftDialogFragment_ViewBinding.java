/*
 * Finds the full-gift dialog's close icon, condition text, collect-bills row, scrolling content
 * and content container under the given root and stores them in the fragment's fields. unbind sets
 * all five fields back to null. Unlike the coupon dialog's binding, it attaches no click listener.
 */
package com.dorsavex.modules.productinfo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.common.widgets.YitIconTextView;

public class FullGiftDialogFragment_ViewBinding implements Unbinder {
  private FullGiftDialogFragment target;

  @UiThread
  public FullGiftDialogFragment_ViewBinding(FullGiftDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the named type, so the layout
    // must contain all five views.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", YitIconTextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.rlCollectBills = Utils.findRequiredViewAsType(source, R.id.rl_collectBills, "field 'rlCollectBills'", RelativeLayout.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", MaxHeightScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullGiftDialogFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the fragment no longer holds these views after unbind.
    target.ivClose = null;
    target.tvCondition = null;
    target.rlCollectBills = null;
    target.slContent = null;
    target.llContent = null;
  }
}
