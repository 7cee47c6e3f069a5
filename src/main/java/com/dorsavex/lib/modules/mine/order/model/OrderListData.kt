package com.dorsavex.lib.modules.mine.order.model

import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity

/** One page of the order list as the list screen shows it. */
class OrderListData(
    var orderListItemVMs: List<OrderListItem>,
    val announcement: Api_NEWANNOUNCEMENT_AnnouncementClientEntity? = null,
    val evaluateReturnPointDeclareURL: String? = null,
    val promptEvaluateReturnPoint: Boolean = false,
)
