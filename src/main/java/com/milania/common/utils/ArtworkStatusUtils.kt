package com.milania.common.utils

import android.content.Context
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERCOLLECT_EArtCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard

/**
 * Sale status of artworks. saleType "normal" is on sale, "soldOut" is sold out, any other
 * type is not for sale.
 */
object ArtworkStatusUtils {

    @JvmStatic
    fun isSoldOut(info: Api_NodeSOCIAL_ArtProductInfo): Boolean = "soldOut".equals(info.saleType, true)

    @JvmStatic
    fun isNotForSale(info: Api_NodeSOCIAL_ArtProductInfo): Boolean {
        val saleType = info.saleType
        return !saleType.isNullOrEmpty() && "normal" != saleType && !isSoldOut(info)
    }

    /** The product of a recommendation card, as the artwork card shows it. */
    @JvmStatic
    fun convertToArtProductInfo(card: Api_NodeUSERREC_EArtCard): Api_NodeSOCIAL_ArtProductInfo {
        val info = Api_NodeSOCIAL_ArtProductInfo()
        info.id = card.id
        info.productName = card.text1
        info.productAttributesStr = card.text2
        info.supplierName = card.text3
        info.pageLink = card.linkUrl
        info.thumbnailUrl = card.imageUrl
        info.carouselImageList = card.carouselImage
        info.carouselImage = card.carouselImage?.firstOrNull()
        info.hasDetailVideo = card.hasDetailVideo
        info.isNew = card.isNew
        info.priceStr = card.priceStr
        info.underlinePriceStr = card.underlinePriceStr
        info.productLabelStr = card.productLabelStr
        info.activityInfo = card.activityInfo
        info.stock = card.stock
        info.saleType = if (!card.onSale) "offShelf" else if (card.stock <= 0) "soldOut" else "normal"
        return info
    }

    /** A collected artwork: off shelf when not on sale, sold out when on sale without stock (as convertToArtProductInfo). */
    @JvmStatic
    fun isOffShelf(card: Api_NodeUSERCOLLECT_EArtCard): Boolean = !card.onSale

    @JvmStatic
    fun isSoldOut(card: Api_NodeUSERCOLLECT_EArtCard): Boolean = card.onSale && card.stock <= 0

    /** The label of a collected artwork that can't be bought: "已下架" or "已售罄"; empty otherwise. */
    @JvmStatic
    fun getStatusText(card: Api_NodeUSERCOLLECT_EArtCard, context: Context): String =
        if (isOffShelf(card)) "已下架" else if (isSoldOut(card)) "已售罄" else ""
}
