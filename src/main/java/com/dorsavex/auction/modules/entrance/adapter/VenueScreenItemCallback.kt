package com.dorsavex.auction.modules.entrance.adapter

import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM

/** Told when an option of a filter group in the filter panel was tapped (its selection already flipped). */
interface VenueScreenItemCallback {
    fun onScreenItemClick(auctionVenueScreenGroupVM: AuctionVenueScreenGroupVM, auctionVenueScreenVM: AuctionVenueScreenVM)
}
