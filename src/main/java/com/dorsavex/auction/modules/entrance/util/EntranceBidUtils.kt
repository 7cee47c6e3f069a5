package com.dorsavex.auction.modules.entrance.util

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroupMapping

/** Rules of the venue's lot groups, as their header rows read them. */
object EntranceBidUtils {

    /** Whether the group's bidding runs past its end (延拍): the group says so while it is bidding. */
    @JvmStatic
    fun isDelayBidding(mapping: Api_NodeAUCTIONCLIENT_LotGroupMapping?): Boolean {
        val group = mapping?.groupBasicInfo ?: return false
        return "BIDDING" == group.activityState && group.isBiddingDelay
    }
}
