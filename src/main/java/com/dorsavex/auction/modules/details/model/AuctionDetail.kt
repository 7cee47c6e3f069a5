package com.dorsavex.auction.modules.details.model

import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2

/** What the general bid dialog works on: the lot's auction info and the user's deposit account. */
class AuctionDetail(
    val lotAuctionInfo: Api_AUCTIONCLIENT_LotAuctionInfo,
    val myDepositInfo: Api_AUCTIONCLIENT_MyAuctionBriefInfo
)

/** What the auction (ladder or fixed deposit) bid dialog works on: the lot and the auction's deposit state. */
class DetailAndDepositInfo(
    val lotAuctionInfo: Api_AUCTIONCLIENT_LotAuctionInfo,
    val depositInfo: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2
)
