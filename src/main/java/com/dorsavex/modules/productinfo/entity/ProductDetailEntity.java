/*
 * Aggregates what the product detail page needs in one mutable object: the base product, its text
 * and delivery info, and separate response objects for activities, coupons, comments, resource
 * content, vip info and persuasion copy. It also holds responses for restrictions, combos, the
 * mixed spu, gift activity and presale. Each service response sits in its own public field named
 * after the call, and a field stays null if that part was never filled. Alongside them sit flags
 * and values such as product status, overseas, trial and warm-up flags, promotion text, the
 * redirect link, brand and channel ids, and supplier details.
 */
package com.dorsavex.modules.productinfo.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuEffectiveActivityInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOMBO_ComboItemInfo_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_GetProductCouponInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeORDERS_ProductDetailCommentResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Product_DeliverInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Product_TextInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeRESTRICTIONS_ProductDetailRestrictionsResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeTRIAL_TrialSpuReviewResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeVIP_PersuadeCopyWriting;
import com.dorsavex.m.app.client.api.resp.Api_NodeVIP_VipInfoV2;

public class ProductDetailEntity {

    /**
     * Defaults to 0, the normal case; the class does not restrict it to the listed codes.
     */
    public int productStatus = 0;         //0正常，一般是vip试用品，1，专柜发货商品 2.国际商品、自营商品 3。经代商品
    public int supplierId;
    public boolean isOverSea;
    public boolean isYoox;
    public Api_NodePRODUCT_Product spu;
    public Api_NodePRODUCT_Product_TextInfo textInfo;
    public Api_NodePRODUCT_Product_DeliverInfo deliverInfo;
    public Api_NodeCOLLECTTHUMB_GetProductCollectThumbInfoResponse collectThumb_getProductCollectThumbInfo;
    public Api_NodeTRIAL_TrialSpuReviewResp trial_getOriginalSpuReviewList;

    public boolean isVipTrial;
    public boolean isWarmUp;

    public Api_NodeAMCLIENT_SpuEffectiveActivityInfo amClient_getEffectiveActivityInfo; //活动信息
    public Api_NodeCOUPON_GetProductCouponInfoResponse coupon_getProductCouponInfoV3; // 优惠券信息
    public Api_NodeORDERS_ProductDetailCommentResponse orders_getCommentInProductDetail; // 产品评论
    public Api_NodeURDM_ResourceContentResponse urdm_getResourceContent;  // 阿拉丁配置
    public Api_NodeVIP_VipInfoV2 vip_getVipInfoV2; //vip对应商品的信息
    public Api_NodeVIP_PersuadeCopyWriting vip_getPersuadeCopyWriting;
    public Api_NodeRESTRICTIONS_ProductDetailRestrictionsResponse restrictions_getProductDetailRestrictionInfo;
    public Api_NodeCOMBO_ComboItemInfo_ArrayResp combo_queryComboInfoListForProductDetail; //获取组合信息
    public Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo fullSpu; //连通服务
    public Api_NodeORDERACTIVITYV3_GetProductGiftActivityInfoResponse orderActivityV3_getProductGiftActivityInfo; // 商品赠送优惠券和人气

    public Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse preSaleResponse;

    /**
     * isShowPromotion is kept apart from promotionStr, so the text can be present while it is
     * hidden.
     */
    public String promotionStr; //口播文心
    public boolean isShowPromotion;

    /**
     * The link and the isRedirect flag are separate fields, so whoever sets one must keep the
     * other consistent.
     */
    public String redirectLinkUrl;//是否重定向
    public boolean isRedirect;

    public int brandId;
    public int channelId;

    public String supplierName;
    public String supplierLicenseUrl;
    public boolean isVisible;

}
