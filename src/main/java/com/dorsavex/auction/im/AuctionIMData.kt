/*
 * Serializable IM message envelope whose business payload travels as a plain string in data.
 */
package com.dorsavex.auction.im

import java.io.Serializable

data class AuctionIMData(
    /**
     * 会话组id
     */
    val conversationGroupId: String?,
    /**
     * 业务类型
     */
    val businessType: String?,
    /**
     * 消息类型
     */
    val type: String?,
    /**
     * 业务数据
     */
    val data: String?
) : Serializable
