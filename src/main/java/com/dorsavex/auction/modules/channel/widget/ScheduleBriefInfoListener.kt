package com.dorsavex.auction.modules.channel.widget

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2

/** What a lot of a card's schedule reports: its exposure and a click, with the activity id and its position. */
interface ScheduleBriefInfoListener {
    fun onItemExposed(activityId: Int, scheduleBriefInfoNodeV2: Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2, position: Int)

    fun onItemClicked(activityId: Int, scheduleBriefInfoNodeV2: Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2, position: Int)
}
