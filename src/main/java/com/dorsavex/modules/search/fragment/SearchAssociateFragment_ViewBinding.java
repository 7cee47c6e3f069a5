/*
 * Binds the single list associateList of SearchAssociateFragment from rv_search_associate and
 * clears it again in unbind.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitRecyclerView;

public class SearchAssociateFragment_ViewBinding implements Unbinder {
  private SearchAssociateFragment target;

  /**
   * Throws during construction if the id is missing under source or the view is not a
   * YitRecyclerView.
   */
  @UiThread
  public SearchAssociateFragment_ViewBinding(SearchAssociateFragment target, View source) {
    this.target = target;

    target.associateList = Utils.findRequiredViewAsType(source, R.id.rv_search_associate, "field 'associateList'", YitRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchAssociateFragment target = this.target;
    // Guards against a repeated unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.associateList = null;
  }
}
