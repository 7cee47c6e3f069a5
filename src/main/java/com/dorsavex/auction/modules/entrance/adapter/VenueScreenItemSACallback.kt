package com.dorsavex.auction.modules.entrance.adapter

import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM

/** Statistics of the sort bar's strip: an option selected, an option shown. */
interface VenueScreenItemSACallback {
    fun onScreenItemSelected(auctionVenueScreenVM: AuctionVenueScreenVM)

    fun onScreenItemExposed(auctionVenueScreenVM: AuctionVenueScreenVM)
}
