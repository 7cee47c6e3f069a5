/*
 * Binds the five history-panel views of OrderSearchHistoryFragment by resource id and nulls them
 * in unbind, which throws on a second call.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.FlowLayout;
import com.milania.common.widgets.YitIconTextView;

public class OrderSearchHistoryFragment_ViewBinding implements Unbinder {
  private OrderSearchHistoryFragment target;

  /**
   * historyLayout is resolved as a FlowLayout from the content id. Any lookup throws if its view
   * is absent or of another type, which leaves the fragment only partly bound.
   */
  @UiThread
  public OrderSearchHistoryFragment_ViewBinding(OrderSearchHistoryFragment target, View source) {
    this.target = target;

    target.historyNumText = Utils.findRequiredViewAsType(source, R.id.tv_search_history_num, "field 'historyNumText'", TextView.class);
    target.cleanHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history_clear, "field 'cleanHistory'", YitIconTextView.class);
    target.historyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'historyLinearLayout'", LinearLayout.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_history_content, "field 'historyLayout'", FlowLayout.class);
    target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.tv_search_history_empty, "field 'emptyHintTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading into a local before clearing lets unbind detect reuse, because a second call sees
    // null and throws.
    OrderSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same five fields assigned in the constructor, so the fragment no longer holds
    // these views after unbind.
    target.historyNumText = null;
    target.cleanHistory = null;
    target.historyLinearLayout = null;
    target.historyLayout = null;
    target.emptyHintTv = null;
  }
}
