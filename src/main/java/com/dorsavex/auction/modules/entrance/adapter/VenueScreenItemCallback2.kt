package com.dorsavex.auction.modules.entrance.adapter

import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM

/** Told when an option of the sort bar's strip was tapped (its selection already flipped). */
interface VenueScreenItemCallback2 {
    fun onScreenItemClick(auctionVenueScreenVM: AuctionVenueScreenVM)
}
