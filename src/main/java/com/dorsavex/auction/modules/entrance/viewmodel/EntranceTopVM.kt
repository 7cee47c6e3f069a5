/*
 * Wraps the venue base info so that a data-binding layout can read it.
 */
package com.dorsavex.auction.modules.entrance.viewmodel

import androidx.databinding.BaseObservable
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM

class EntranceTopVM(val auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM) : BaseObservable() {

}
