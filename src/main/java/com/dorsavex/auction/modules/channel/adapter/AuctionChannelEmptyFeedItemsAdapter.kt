/*
 * Provides a single full-screen empty-state placeholder as one delegate in a DelegateAdapter list.
 * The visible flag decides whether it contributes one item or none. The view is fully built when
 * the holder is created, so there is nothing to bind afterwards.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.n
import com.dorsavex.auction.R
import com.milania.common.widgets.LoadingView
import com.milania.utils.DisplayUtils

internal class AuctionChannelEmptyFeedItemsAdapter : DelegateAdapter.Adapter<AuctionChannelEmptyFeedItemsVH>() {
    /**
     * getItemCount reads this flag only when the list asks for counts, so a change needs a notify
     * call on the list before the placeholder appears or disappears.
     */
    var visible: Boolean = false

    override fun onCreateLayoutHelper(): LayoutHelper {
        return n()
    }

    override fun getItemCount(): Int {
        return if (visible) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionChannelEmptyFeedItemsVH {
        val container = FrameLayout(parent.context)
        // The height is one display height, so the placeholder fills the
        // screen.
        container.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayHeight()))
        val loadingView = LoadingView(parent.context)
        // WRAP_CONTENT keeps the loading view its natural size, centred.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        loadingView.setLayoutParams(layoutParams)
        loadingView.showCommonView("暂无内容", R.mipmap.icon_auction_empty, null, null)
        container.addView(loadingView)
        return AuctionChannelEmptyFeedItemsVH(container)
    }

    /**
     * Left empty because the placeholder has no per-position data.
     */
    override fun onBindViewHolder(holder: AuctionChannelEmptyFeedItemsVH, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        // A constant type, so the one placeholder holder is reused.
        return 9
    }
}
