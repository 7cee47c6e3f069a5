/*
 * Deal payload adding bidder, price, commission and display fields to the inherited activity and
 * sku ids.
 */
package com.dorsavex.auction.im

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson maps appPageLink to the JSON key app.
 */
class AuctionIMDealInfo(amActivityId: Int, skuId: Int, val bidder: Int, val price: Long, val commission: Double,
                        val productName: String?, val thumbnail: String?, val orderPaymentTimeText: String?,
                        @SerializedName("app") val appPageLink: String?, val bidderUserBiddingNumber: String?) : AuctionIMActivityInfo(amActivityId, skuId), Serializable
