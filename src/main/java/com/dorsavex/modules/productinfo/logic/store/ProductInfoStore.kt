package com.dorsavex.modules.productinfo.logic.store

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_AdvertisingResource
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2
import com.dorsavex.m.app.client.api.resp.Api_URDM_ImageMaterial
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.dorsavex.modules.productinfo.detailselect.entity.ProductDetailSelectEntity

/**
 * The product page's state: the loaded product, the spec sheet's data taken from it, its ad
 * slots, and what its single sku (a product without specs to choose) and restricted areas imply.
 */
class ProductInfoStore {
    var productInfo: Api_NodePRODUCT_GetProductDetailV2Response? = null
        private set

    var selectedSku: Api_NodePRODUCT_SkusV2? = null

    private val detail: Api_NodePRODUCT_ProductDetail?
        get() = productInfo?.productDetailInformation

    fun setProductInfo(info: Api_NodePRODUCT_GetProductDetailV2Response?) {
        productInfo = info
        selectedSku = if (isSingleSkuInfo) detail?.skus?.get(0) else null
    }

    val shopId: String
        get() = detail?.shopInformation?.shopInfo?.shopId?.toString() ?: ""

    val secondJumpLinkUrl: String?
        get() = detail?.secondJumpLinkUrl

    /** The activity's icon over the first picture: the venue banner of the activity the product is in. */
    val activityIcon: String?
        get() = detail?.activityVenueInfo?.activityVenueBannerUrl

    /** A product with exactly one sku: there is nothing to choose. */
    val isSingleSkuInfo: Boolean
        get() = detail?.skus?.size == 1

    fun hasSingleSku(): Boolean = isSingleSkuInfo

    val singleSkuId: Int
        get() = if (isSingleSkuInfo) detail!!.skus[0].skuId else 0

    /** Whether the product has specs to choose in the sheet. */
    val isSelectable: Boolean
        get() = detail != null && !detail!!.noOption

    /** A single sku that is out of stock: its button subscribes to the arrival instead of buying. */
    fun needsSubscribe(): Boolean {
        val sku = if (isSingleSkuInfo) detail!!.skus[0] else return false
        return (sku.skuStockInfo?.stockQuantity ?: 0) <= 0
    }

    /**
     * Whether the product is not delivered to the given area: one of its codes is among the
     * restriction's areaIds.
     */
    fun isRestricted(provinceId: String?, cityId: String?, regionId: String?): Boolean {
        val area = detail?.restrictionSaleInformation?.restrictionInfoArea ?: return false
        if (!area.isValit || area.areaIds == null || area.areaIds.isEmpty()) {
            return false
        }
        val codes = area.areaIds.map { it.toString() }
        return listOf(provinceId, cityId, regionId).any { !it.isNullOrEmpty() && codes.contains(it) }
    }

    /** Hands the product's specs, skus and buttons to the spec sheet's data. */
    fun setSelectDetail(entity: ProductDetailSelectEntity) {
        val d = detail ?: return
        entity.spuImg = d.slideImagesInformation?.thumbnailUrl
        entity.skuOptions = d.options
        entity.skus = d.skus
        entity.minimumSellUnits = d.minimumSellUnits
        entity.bottomBtn = d.bottomBtns
        entity.fullRefundInfo = d.fullRefundInfo
        entity.canAddCartInAdvance = d.canAddCartInAdvance
        entity.isOnlyStoreSell = d.onlyStoreSell
        entity.spuPriceInfo = d.priceInformation
        entity.preSaleInformation = d.presaleInformation
        entity.visibility = d.visibility
        entity.playMethodConflictDesc = d.playMethodConflictDesc
    }

    fun setActivityNotice(info: Api_NodePRODUCT_ActivityNoticeInfo, vipBuyUrlH5: String?) {
        val d = detail ?: return
        d.activityNoticeInfo = info
        d.vipBuyUrlH5 = vipBuyUrlH5
    }

    /** An ad slot of the product as a resource the page's banners show; a slot without pictures is none. */
    fun resolveResource(resource: Api_NodePRODUCT_AdvertisingResource): Api_URDM_ResourceContentEntity? {
        val materials = resource.materialEntityList
        if (materials.isNullOrEmpty()) {
            return null
        }
        val entity = Api_URDM_ResourceContentEntity()
        entity.resourceId = resource.resourceId
        entity.resourceName = resource.resourceName
        entity.viewType = resource.viewType
        entity.bizType = resource.bizType
        entity.materialType = resource.materialType
        entity.elementNum = resource.elementNum
        entity.closable = resource.closable
        entity.pageId = resource.pageId
        entity.materialEntityList = materials.mapIndexed { index, m ->
            val content = Api_URDM_MaterialContentEntity()
            content.materialId = m.materialId
            content.link = m.link
            content.appLink = m.link
            content.startTime = m.startTime
            content.endTime = m.endTime
            content.elementIndex = index
            val image = Api_URDM_ImageMaterial()
            image.imgUrl = m.imgUrl
            image.width = m.width
            image.height = m.height
            content.imageMaterialContent = image
            content
        }
        return entity
    }
}
