package com.dorsavex.auction.data.mine.model

import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord

/** The counts my auctions shows on its tabs. */
class MyAuctionCount(val biddingLotCount: Int, val notPaidLotCount: Int)

/** One page of my auctions' lots, with the tab counts. */
class AuctionLotList(
    val lotRecords: List<Api_AUCTIONCLIENT_AuctionLotRecord>,
    val myAuctionCountVM: MyAuctionCount,
    val cursor: Int
)
