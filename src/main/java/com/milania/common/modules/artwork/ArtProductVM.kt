package com.milania.common.modules.artwork

import android.graphics.Color
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.milania.common.utils.ArtworkStatusUtils

/**
 * View model of one artwork card: the product, its status tag and the tracking payload.
 */
class ArtProductVM @JvmOverloads constructor(
    val spuId: Int,
    private val productInfo: Api_NodeSOCIAL_ArtProductInfo?,
    val extrapayload: String? = productInfo?.extrapayload
) {

    /** The tag drawn over the card's image. */
    class StatusTag(val text: String, val bgColor: Int, val textColor: Int)

    private var status: StatusTag? = null

    fun productInfo(): Api_NodeSOCIAL_ArtProductInfo? = productInfo

    fun status(): StatusTag? = status

    /** Works out the status tag from the product. */
    fun load() {
        val info = productInfo
        status = if (info != null && info.isNew && !ArtworkStatusUtils.isSoldOut(info) && !ArtworkStatusUtils.isNotForSale(info)) {
            StatusTag("新品", Color.parseColor("#FF58B38E"), Color.WHITE)
        } else {
            null
        }
    }

    /** A sold-out or not-for-sale artwork shows no sale activity. */
    fun loadActivity() {
        val info = productInfo ?: return
        if (ArtworkStatusUtils.isSoldOut(info) || ArtworkStatusUtils.isNotForSale(info)) {
            info.activityInfo = null
        }
    }

    /** The struck-through price only stands beside a price. */
    fun loadPrice() {
        val info = productInfo ?: return
        if (info.priceStr.isNullOrEmpty()) {
            info.underlinePriceStr = null
        }
    }
}
