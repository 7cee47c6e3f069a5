/*
 * Supplies one load-more footer row for a vlayout DelegateAdapter: the layout helper is given the
 * configured background colour, the row is a BaseLoadMoreView, and each bind passes hasMore to its
 * loading state.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.theme.ThemeColors
import com.milania.common.widgets.smartrefresh.BaseLoadMoreView

class AuctionChannelFeedFooterAdapter : DelegateAdapter.Adapter<RecyclerHolder>() {

    /**
     * 是否还有更多内容
     * */
    var hasMore = true

    /**
     * 背景颜色
     * */
    var backgroundColor: Int = ThemeColors.COLOR_FEED_BACKGROUND

    /**
     * backgroundColor is read only here, when the layout helper is created, so a later change to
     * it does not recolour a helper that already exists.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = j()
        layoutHelper.setBgColor(backgroundColor)
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return RecyclerHolder.create(BaseLoadMoreView(parent.context))
    }

    /**
     * To show the no-more state, set hasMore to false and notify this adapter so the row is bound
     * again.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        (holder.getItemView() as BaseLoadMoreView).setLoading(hasMore)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed view type 10, distinct from the 8 and 7 returned by the tab and past-auction
        // adapters here.
        return 10
    }


}
