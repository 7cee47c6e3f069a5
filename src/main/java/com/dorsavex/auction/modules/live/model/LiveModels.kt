package com.dorsavex.auction.modules.live.model

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo

// The live-auction page's parts, as node_auctionClient.getCurrentLiveAuctionInfo answers them.

/** The lot on the block: its basic info (number, prices, step), state, bids and who leads. */
typealias LotAuctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfo

/** The live auction: its name, IM group, state and how many of its lots have started. */
typealias LiveAuctionActivityInfo = Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo

/** The live room: its number, state (WARMED, LIVING, END), play way and streams. */
typealias LiveRoomInfo = Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo

/** What the user paid of the auction's deposit, whether they may bid, and why not. */
typealias DepositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfo
