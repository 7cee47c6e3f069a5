/*
 * Binds five views of OrderSearchActivity by resource id when constructed and clears the same five
 * fields in unbind, which throws if called twice.
 */
package com.dorsavex.modules.search.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitTextView;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  /**
   * Each lookup throws if its id is missing under source or resolves to another class, so the
   * layout must contain all five ids. The back button mTvBack is bound here but has no counterpart
   * in SearchActivity's binding.
   */
  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
    this.target = target;

    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_search_back, "field 'mTvBack'", YitIconTextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_search, "field 'mTvSearch'", YitTextView.class);
    target.mSlKeys = Utils.findRequiredViewAsType(source, R.id.sl_search_keys, "field 'mSlKeys'", SearchLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_history_fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy outlives the cleared field, so the views can still be nulled on the target.
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTop = null;
    target.mTvBack = null;
    target.mTvSearch = null;
    target.mSlKeys = null;
    target.frameLayout = null;
  }
}
