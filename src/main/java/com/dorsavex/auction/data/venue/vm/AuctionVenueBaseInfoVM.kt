package com.dorsavex.auction.data.venue.vm

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo

/**
 * The venue's own information (name, state, times, counts, reminder, deposit, live rooms) as the
 * page shows it; the reminder flag changes when the user sets or cancels the reminder.
 */
class AuctionVenueBaseInfoVM(info: Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo) {
    val amActivityId = info.amActivityId
    val amActivityName: String? = info.amActivityName
    val activityState: String? = info.activityState
    val startTime = info.startTime
    val endTime = info.endTime
    val liveStartTime = info.liveStartTime
    val lotQuantity = info.lotQuantity
    val pv = info.pv
    val bidderQuantity = info.bidderQuantity
    var setActivityRemind = info.setActivityRemind
    val auctionWay: String? = info.auctionWay
    val auctionLocation: String? = info.auctionLocation
    val rulesUrl: String? = info.rulesUrl
    val timeDesc: String? = info.timeDesc
    val announcement: String? = info.announcement
    val depositPictureUrl: String? = info.depositPictureUrl
    val banner = info.banner
    val articleInfo = info.articleInfo
    val liveRoomInfos = info.liveRoomInfos
    val depositPayingInfo = info.depositPayingInfo
    val spmCollective = info.spmCollective
}
