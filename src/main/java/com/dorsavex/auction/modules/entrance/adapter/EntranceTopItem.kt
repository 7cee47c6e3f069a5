package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAuctionVenueTopBinding
import com.dorsavex.auction.databinding.YitAuctionItemAuctionVenueTopBindingImpl
import com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM
import com.milania.common.adapter.item.AdapterItemImpl

/**
 * The venue header row of EntranceTopAdapter: the venue's bidder, pv and lot counts, bound through
 * its data binding (made as the module's binding mapper makes it).
 */
class EntranceTopItem : AdapterItemImpl<EntranceTopVM>() {

    private var binding: YitAuctionItemAuctionVenueTopBinding? = null

    override fun getLayoutResId(): Int = R.layout.yit_auction_item_auction_venue_top

    override fun onViewCreated(view: View) {
        binding = YitAuctionItemAuctionVenueTopBindingImpl(null, view)
    }

    override fun onUpdateViews(data: EntranceTopVM, position: Int) {
        binding?.setData(data)
        binding?.executePendingBindings()
    }
}
