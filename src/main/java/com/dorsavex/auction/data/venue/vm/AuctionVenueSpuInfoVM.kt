package com.dorsavex.auction.data.venue.vm

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu

/**
 * The venue's lots: the first ones with their auction info already loaded, and every lot of the
 * current sort and filter in brief (sku and state), whose info the list loads as it shows them.
 */
class AuctionVenueSpuInfoVM(
    var topTwentySpuInfos: List<TopSpuInfo>?,
    var allSpuBaseInfos: List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu>?,
    val activitySpuTotal: Int
) {
    /** A lot's info as a load brought it; deprecated once a newer load made it stale. */
    class TopSpuInfo(val lotAuctionInfo: Api_NodeAUCTIONCLIENT_LotAuctionInfo) {
        var deprecated = false
    }

    companion object {
        fun topOf(list: List<Api_NodeAUCTIONCLIENT_LotAuctionInfo>?): ArrayList<TopSpuInfo> =
            ArrayList((list ?: emptyList()).map { TopSpuInfo(it) })
    }
}
