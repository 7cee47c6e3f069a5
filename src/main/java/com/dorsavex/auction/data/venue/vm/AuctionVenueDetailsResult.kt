package com.dorsavex.auction.data.venue.vm

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity

/**
 * One load of the venue page: the gateway's answer (null when it failed, with its code and
 * message), the view models made from it and the page's resource contents.
 */
class AuctionVenueDetailsResult(
    val originAuctionActInfo: Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo?,
    val returnCode: Int,
    val returnMessage: String?,
    val resourceContentEntities: List<Api_URDM_ResourceContentEntity>?
) {
    val auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM? = originAuctionActInfo?.let { AuctionVenueBaseInfoVM(it) }
    var auctionVenueSpuInfoVM: AuctionVenueSpuInfoVM? = originAuctionActInfo?.auctionSpu?.let {
        AuctionVenueSpuInfoVM(AuctionVenueSpuInfoVM.topOf(it.topAuctionSpuInfoList), it.allAuctionSpuInfoList ?: emptyList(), it.activitySpuTotal)
    }
    val showEntry: Boolean = originAuctionActInfo?.auctionSpu?.showEntry ?: false
    val newAuctionVenueScreenGroupVMs: List<AuctionVenueScreenGroupVM> =
        (originAuctionActInfo?.auctionSpu?.filters ?: emptyList()).map { AuctionVenueScreenGroupVM(it) }

    /** A refresh replaces the filter groups only when the server says its lot data changed. */
    fun shouldUpdateScreen(): Boolean = originAuctionActInfo?.auctionSpu?.isRefreshData ?: false
}
