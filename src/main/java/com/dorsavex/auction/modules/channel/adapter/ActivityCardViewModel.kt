package com.dorsavex.auction.modules.channel.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3

/**
 * One activity card of the channel: the card's data, whether its schedules show a countdown (a
 * bidding activity) and whether its schedule list is expanded.
 */
class ActivityCardViewModel(
    val data: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3,
    val isShowCountDown: Boolean,
    var isExpanded: Boolean
) {
    fun setExpand(expanded: Boolean) {
        isExpanded = expanded
    }
}
