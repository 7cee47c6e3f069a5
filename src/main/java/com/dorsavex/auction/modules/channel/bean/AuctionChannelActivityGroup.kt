package com.dorsavex.auction.modules.channel.bean

import com.dorsavex.auction.modules.channel.adapter.ActivityCardViewModel
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader

/** A group of the channel: its header (title, subtitle) and its activity cards. */
class AuctionChannelActivityGroup(
    val header: Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader?,
    val channelActivityCardVMs: List<ActivityCardViewModel>
)
