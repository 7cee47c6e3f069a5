package com.dorsavex.lib.modules.mine.order.model

import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItemResponse
import com.milania.utils.TimeUtils

/**
 * One row of the order list: an order (type 200), the announcement (201), the comment tip (202)
 * or a user task tip (203, 204). systemTime is the clock when the row arrived; an order's payment
 * countdown runs from it.
 */
class OrderListItem(
    viewType: Int = 200,
    val orderItem: Api_ORDERS_OrderListItemResponse? = null,
    val announcement: Api_NEWANNOUNCEMENT_AnnouncementClientEntity? = null,
    platformUrl: String? = null,
    val systemTime: Long = TimeUtils.now(),
) {
    val type: Int = viewType

    /** The link of the comment tip or of the task tip. */
    val commentTipUrl: String? = platformUrl
}
