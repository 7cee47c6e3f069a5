package com.dorsavex.auction.data.venue.vm

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter

/**
 * One filter group of the venue (e.g. a category), with its options. showOut groups also show
 * their options in the sort bar; showInPop groups show in the screen panel.
 */
class AuctionVenueScreenGroupVM(filter: Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilter) {
    val groupName: String = filter.name ?: ""
    val showOut: Boolean = filter.showOut
    val showInPop: Boolean = filter.showInPop
    val clickEventId: String = filter.clickEvent ?: ""
    val exposureEventId: String = filter.exposureEvent ?: ""
    val auctionVenueScreenVMs: MutableList<AuctionVenueScreenVM> =
        (filter.filterValues ?: emptyList()).map { AuctionVenueScreenVM(it) }.toMutableList()
}
