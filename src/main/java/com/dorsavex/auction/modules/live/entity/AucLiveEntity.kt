package com.dorsavex.auction.modules.live.entity

import com.dorsavex.auction.data.BidRecordWrapper
import com.dorsavex.auction.modules.live.model.DepositPayingInfo
import com.dorsavex.auction.modules.live.model.LiveAuctionActivityInfo
import com.dorsavex.auction.modules.live.model.LiveRoomInfo
import com.dorsavex.auction.modules.live.model.LotAuctionInfo

/**
 * The live-auction page's state, as the host loads it: the lot on the block, the live room, the
 * lot's bid records (more are loaded into it), the live auction and the user's deposit.
 */
class AucLiveEntity(
    val lotAuctionInfo: LotAuctionInfo?,
    val liveRoomInfo: LiveRoomInfo?,
    var bidRecordWrapper: BidRecordWrapper?,
    val liveAuctionActivityInfo: LiveAuctionActivityInfo?,
    val depositPayingInfo: DepositPayingInfo?
)
