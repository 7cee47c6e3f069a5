/*
 * Binds five views of SearchActivity by resource id, including the root layout mLlRoot, and clears
 * them again in unbind.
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
import com.milania.common.widgets.YitTextView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The last four ids match those in OrderSearchActivity's binding. A missing or wrongly typed
   * view for any of the five throws during construction.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_search_root, "field 'mLlRoot'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_search, "field 'mTvSearch'", YitTextView.class);
    target.mSlKeys = Utils.findRequiredViewAsType(source, R.id.sl_search_keys, "field 'mSlKeys'", SearchLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_history_fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Setting target to null before clearing the fields makes any later unbind throw "Bindings
    // already cleared." instead of repeating the work.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mLlTop = null;
    target.mTvSearch = null;
    target.mSlKeys = null;
    target.frameLayout = null;
  }
}
