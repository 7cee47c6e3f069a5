/*
 * Connects AbsMessageActivity's view fields to the views in its layout and releases them again.
 * The constructor looks up each field by id in source and casts it to the field's type. A missing
 * or mismatched view makes the lookup fail, with the quoted field name in the message. unbind sets
 * the same fields to null so the activity stops holding the views.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitTextView;

public class AbsMessageActivity_ViewBinding implements Unbinder {
  private AbsMessageActivity target;

  @UiThread
  public AbsMessageActivity_ViewBinding(AbsMessageActivity target, View source) {
    this.target = target;

    target.mWgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'mWgtBack'", YitIconTextView.class);
    target.mYtvRight = Utils.findRequiredViewAsType(source, R.id.ytv_right, "field 'mYtvRight'", YitTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefersh = Utils.findRequiredViewAsType(source, R.id.refersh, "field 'mRefersh'", XRefreshView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    target.mYtvTitle = Utils.findRequiredViewAsType(source, R.id.ytv_title, "field 'mYtvTitle'", YitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsMessageActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWgtBack = null;
    target.mYtvRight = null;
    target.mRecycler = null;
    target.mRefersh = null;
    target.mLoading = null;
    target.mYtvTitle = null;
  }
}
