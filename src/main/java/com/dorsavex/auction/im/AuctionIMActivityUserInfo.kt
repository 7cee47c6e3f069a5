/*
 * Adds an optional user id list and invalid-bid text to the activity ids.
 */
package com.dorsavex.auction.im

import java.io.Serializable

class AuctionIMActivityUserInfo(
    amActivityId: Int, skuId: Int,
    val userIds: List<Long>?,
    val bidPriceInvalidText: String?,
) : AuctionIMActivityInfo(amActivityId, skuId), Serializable
