package com.dorsavex.auction.mvp.model.bean

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroup

/**
 * One row of the lot-group list: a group's header (its session) or one of its lots.
 */
class LotGroupItem(
    val api_NodeAUCTIONCLIENT_LotGroup: Api_NodeAUCTIONCLIENT_LotGroup? = null,
    val api_NodeAUCTIONCLIENT_LotAuctionInfo: Api_NodeAUCTIONCLIENT_LotAuctionInfo? = null
)
