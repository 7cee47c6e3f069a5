/*
 * Attaches the nine child views of a TrialCommentView layout to that view's fields and releases
 * them on unbind. The two DividerView fields, the containers and the horizontal scroll view are
 * all found by id under source. A missing or differently typed view stops construction with an
 * exception. After unbind the target's fields are null, and this binding refuses a second unbind.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class TrialCommentView_ViewBinding implements Unbinder {
  private TrialCommentView target;

  @UiThread
  public TrialCommentView_ViewBinding(TrialCommentView target, View source) {
    this.target = target;

    target.topDivider = Utils.findRequiredViewAsType(source, R.id.topDivider, "field 'topDivider'", DividerView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
    target.rlSkipDetails = Utils.findRequiredViewAsType(source, R.id.rl_skipDetails, "field 'rlSkipDetails'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.flSkipDesc = Utils.findRequiredViewAsType(source, R.id.fl_skipDesc, "field 'flSkipDesc'", FrameLayout.class);
    // The field llSkipCenter is bound to the id ll_skipTrialCenter, so renaming either side means
    // changing this line.
    target.llSkipCenter = Utils.findRequiredViewAsType(source, R.id.ll_skipTrialCenter, "field 'llSkipCenter'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomDivider, "field 'bottomDivider'", DividerView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first turns any later unbind into the exception above rather than
    // a repeated clear.
    this.target = null;

    target.topDivider = null;
    target.tvDecs = null;
    target.rlSkipDetails = null;
    target.llContainer = null;
    target.flSkipDesc = null;
    target.llSkipCenter = null;
    target.tvTips = null;
    target.bottomDivider = null;
    target.horizontalScrollView = null;
  }
}
