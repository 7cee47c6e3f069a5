/*
 * Holds typed references to the views of the my-auction list screen: a pull-to-refresh container
 * with header and footer, the list, and an empty-state layout with a text view. It declares no
 * bindable variables, so the class only gives callers direct access to views found by a subclass.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.milania.common.widgets.YitRecyclerView;

public abstract class FragmentMyAuctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final YitRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView gotoChannelText;

  /**
   * Each argument is stored unchanged; the subclass supplies them from its slot array.
   */
  protected FragmentMyAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
      YitRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView gotoChannelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.gotoChannelText = gotoChannelText;
  }
}
