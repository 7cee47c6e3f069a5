package com.dorsavex.auction.data.venue.vm

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu

/** The venue's lots in a new sort or filter. */
class AuctionVenueSortResult(
    val topTwentySpuInfos: List<AuctionVenueSpuInfoVM.TopSpuInfo>,
    val allSpuBaseInfos: List<Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu>
)
