/*
 * Binds four views of a ClusterSubjectActivity layout to the activity's fields: the back widget,
 * the title text, a MoreLayout and a YitRecyclerView. unbind nulls them again. No click listeners
 * are attached here, so unbind has only fields to clear.
 */
package com.dorsavex.lib.modules.post.ui;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public class ClusterSubjectActivity_ViewBinding implements Unbinder {
  private ClusterSubjectActivity target;

  @UiThread
  public ClusterSubjectActivity_ViewBinding(ClusterSubjectActivity target, View source) {
    this.target = target;

    target.mWgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'mWgtBack'", YitIconTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.wgt_more, "field 'mMoreView'", MoreLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", YitRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClusterSubjectActivity target = this.target;
    // The target is read into a local before this.target is nulled. This lets the fields still be
    // cleared while any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWgtBack = null;
    target.mTitle = null;
    target.mMoreView = null;
    target.mRvList = null;
  }
}
