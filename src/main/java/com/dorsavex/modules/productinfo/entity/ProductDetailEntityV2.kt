/*
 * Holds the data for one product detail page in a single mutable object. It carries the product
 * record and its mixed-product form, text and delivery info, and the responses of separate
 * services: VIP info, coupons, resource copy, comments, trial reviews, collect and thumb counts,
 * gift activity, combos, active activities and presale. It also carries plain flags and ids such
 * as visibility, status, warm-up, overseas, redirect and supplier fields. Nothing here fills the
 * fields; callers set them one by one, so any response field may still be null when read.
 */
package com.dorsavex.modules.productinfo.entity

import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuEffectiveActivityInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeCOMBO_ComboItemInfo_ArrayResp
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_GetProductCouponInfoResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeORDERS_ProductDetailCommentResponse
import com.dorsavex.m.app.client.api.resp.Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Product
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Product_DeliverInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Product_TextInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeTRIAL_TrialSpuReviewResp
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeVIP_PersuadeCopyWriting
import com.dorsavex.m.app.client.api.resp.Api_NodeVIP_VipInfoV2

/**
 * Every member is a public var with a default. Object and string fields start as null, Int fields
 * as 0 and Boolean fields as false. A field that was never set therefore reads the same as one set
 * to 0 or false, so code reading brandId, supplierId, channelId or productStatus cannot tell the
 * two apart.
 */
class ProductDetailEntityV2 {

    //商品信息
    var spu: Api_NodePRODUCT_Product? = null

    //组合商品信息
    var fullSpu: Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo? = null

    //文案信息
    var textInfo: Api_NodePRODUCT_Product_TextInfo? = null
    //配送信息
    var deliverInfo: Api_NodePRODUCT_Product_DeliverInfo? = null
    //品牌ID
    var brandId: Int = 0
    //是否是YOOXBOY款
    var isYoox: Boolean = false
    //营销短句
    var promotionStr: String? = null
    //是否显示营销短句
    var isShowPromotion: Boolean = false
    //vip信息
    var vip_getVipInfoV2: Api_NodeVIP_VipInfoV2? = null
    //优惠券列表信息:
    var coupon_getProductCouponInfoV3: Api_NodeCOUPON_GetProductCouponInfoResponse? = null
    // 贴条优选文案
    var urdm_getResourceContent: Api_NodeURDM_ResourceContentResponse? = null
    //贴条优选文案收敛弹层信息
    var vip_getPersuadeCopyWriting: Api_NodeVIP_PersuadeCopyWriting? = null
    //是否可见
    var isVisible: Boolean = false
    //商品状态
    var productStatus: Int = 0
    // 是否是预热商品
    var isWarmUp: Boolean = false
    //是否是境外商品
    var isOverSea: Boolean = false
    //是否重定向商品
    var isRedirect: Boolean = false
    //重定向链接
    var redirectLinkUrl: String? = null
    //查看是否有相关评论接口
    var orders_getCommentInProductDetail : Api_NodeORDERS_ProductDetailCommentResponse? = null
    //尝鲜券相关评论
    var trial_getOriginalSpuReviewList : Api_NodeTRIAL_TrialSpuReviewResp? = null
    //商品收藏点赞信息
    var collectThumb_getProductCollectThumbInfo : Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse? = null
    //供应商ID
    var supplierId: Int = 0
    //供应商名称
    var supplierName : String? = null
    //营业执照
    var supplierLicenseUrl : String? = null
    //是否是VIP尝鲜商品
    var isVipTrial: Boolean = false
    // 查询赠品详情
    var orderActivityV3_getProductGiftActivityInfo: Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse? =null
    // 组合套餐
    var combo_queryComboInfoListForProductDetail: Api_NodeCOMBO_ComboItemInfo_ArrayResp? = null
    // 渠道ID
    var channelId: Int = 0
    // 商品活动
    var amClient_getEffectiveActivityInfo: Api_NodeAMCLIENT_SpuEffectiveActivityInfo? = null
    // 预售商品数据信息
    var preSaleResponse: Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse? = null
}
