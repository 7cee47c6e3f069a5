/*
 * Holds the empty-state row. init sets its fixed height once and routes the reset button to the
 * callback. bindItemSize picks the message on every bind.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionVenueLayoutEmptySpuBinding
import com.milania.common.utils.SafeClickListener

internal class VenueEmptySpuItemsViewHolder(
    private val binding: YitAuctionVenueLayoutEmptySpuBinding,
    private val itemHeight: Int,
    private val venueEmptySpuItemsCallback: VenueEmptySpuItemsCallback
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The height is set once at creation, so the item height passed to the adapter fixes this
        // row's height.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = itemHeight
        }
        binding.tvResetBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                venueEmptySpuItemsCallback.onResetClick()
            }
        })
    }

    fun bindItemSize(auctionItemSize: Int) {
        // A count of 0 selects the empty message; any other count, e.g. 12, selects the no-more
        // message.
        binding.tvEmpty.text = if (auctionItemSize == 0) {
            binding.tvEmpty.context.getString(R.string.yit_auction_screen_empty_spu)
        } else {
            binding.tvEmpty.context.getString(R.string.yit_auction_screen_no_more_spu)
        }
    }
}
