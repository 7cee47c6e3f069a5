package com.dorsavex.auction.modules.entrance.adapter

import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM

/** Statistics of the filter panel's options: each one tapped, each one shown. */
interface VenueAllScreenItemSACallback {
    fun onItemClick(auctionVenueScreenGroupVM: AuctionVenueScreenGroupVM, auctionVenueScreenVM: AuctionVenueScreenVM)

    fun onItemExposed(auctionVenueScreenGroupVM: AuctionVenueScreenGroupVM, auctionVenueScreenVM: AuctionVenueScreenVM)
}
