/*
 * Provides the sticky sort-tab row of the channel feed. The sticky helper recolours the row as it
 * sticks and unsticks. Creating the holder inflates the binding and reports each tab label through
 * onTabShow. Binding hands the shared view model and callback to AuctionChannelFeedTabVH, which
 * handles clicks and highlighting.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.dorsavex.auction.databinding.YitAuctionLayoutChannelFeedTabBinding
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.milania.common.theme.ThemeColors

/**
 * Single tab row with four sort tabs. The indexes 0–3 sent to the callback follow the order
 * default, ending, price, bid count. viewModel and callback must be set before the row is created.
 */
class AuctionChannelFeedTabAdapter : DelegateAdapter.Adapter<AuctionChannelFeedTabVH>() {
    /**
     * The same helper instance is returned on every call; each onCreateLayoutHelper call only
     * replaces its sticky listener.
     */
    private var stickyHelper: StickyLayoutHelper = StickyLayoutHelper()

    lateinit var viewModel: AuctionChannelViewModel

    lateinit var callback: FeedTabCallback

    /**
     * Latest inflated binding, so the sticky listener can reach the row; it stays null until
     * onCreateViewHolder runs, and sticky events before then change nothing.
     */
    private var binding: YitAuctionLayoutChannelFeedTabBinding? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        stickyHelper.setStickyListener(object : StickyLayoutHelper.StickyListener {
            override fun onSticky(position: Int, view: View) {
                binding?.root?.setBackgroundColor(ThemeColors.COLOR_STICKY_BACKGROUND)
            }

            override fun onUnSticky(position: Int, view: View) {
                binding?.root?.setBackgroundColor(ThemeColors.COLOR_TAB_BACKGROUND)
            }
        })
        return stickyHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionChannelFeedTabVH {
        binding = YitAuctionLayoutChannelFeedTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Tab labels are reported once per created holder, read from the inflated text views, not
        // on every bind.
        callback.onTabShow(0, binding?.tvTabDefault!!.text.toString())
        callback.onTabShow(1, binding?.tvTabEnding!!.text.toString())
        callback.onTabShow(2, binding?.tvTabPrice!!.text.toString())
        callback.onTabShow(3, binding?.tvTabBidCount!!.text.toString())
        return AuctionChannelFeedTabVH(binding!!)
    }

    override fun onBindViewHolder(holder: AuctionChannelFeedTabVH, position: Int) {
        holder.bind(viewModel, callback)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed view type 8 for the tab row.
        return 8
    }

}
