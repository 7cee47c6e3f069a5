/*
 * Serializable base payload holding activity and sku ids.
 */
package com.dorsavex.auction.im

import java.io.Serializable

open class AuctionIMActivityInfo(val amActivityId: Int, val skuId: Int) : Serializable
