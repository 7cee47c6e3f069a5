package com.dorsavex.lib.modules.mine.order.model

import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.milania.utils.JsonUtils
import com.milania.utils.SpUtils

/** Builds the order list's rows that are not orders, and the links of the order buttons. */
object OrderListItemFactory {

    /** The announcement row, unless there is none or the user closed it (blackList_noticeIds). */
    @JvmStatic
    fun create(announcement: Api_NEWANNOUNCEMENT_AnnouncementClientEntity?): OrderListItem? {
        if (announcement == null || announcement.content.isNullOrEmpty()) return null
        val closed = JsonUtils.parseList(SpUtils.getString("blackList_noticeIds", ""), Int::class.javaObjectType)
        if (closed != null && closed.contains(announcement.announcementId)) return null
        return OrderListItem(viewType = 201, announcement = announcement)
    }

    /** The comment tip row, which opens the evaluate-return-point rules. */
    @JvmStatic
    fun create(evaluateReturnPointDeclareURL: String?): OrderListItem? {
        if (evaluateReturnPointDeclareURL.isNullOrEmpty()) return null
        return OrderListItem(viewType = 202, platformUrl = evaluateReturnPointDeclareURL)
    }

    /** The page a link button opens. */
    @JvmStatic
    fun buildUrl(info: Api_ORDERS_OrderButtonInfo): String {
        return if (!info.linkUrl.isNullOrEmpty()) info.linkUrl else (info.urlWithoutPageLink ?: "")
    }
}
