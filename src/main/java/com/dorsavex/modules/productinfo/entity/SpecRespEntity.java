/*
 * Bundles the data for one spec response: the full spu, presale detail, art discount and art info,
 * the activity purchase limit, a second jump link, per-sku reduced amounts and a warm-up flag. All
 * fields are public and start as null, 0 or false.
 */
package com.dorsavex.modules.productinfo.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetSkusArtInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductPriceDiscountInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FullSpu;
import com.dorsavex.m.app.client.api.resp.Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount;

import java.util.List;

public class SpecRespEntity {

    public Api_PRODUCT_FullSpu fullSpu;
    public Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse preResponse;
    public Api_NodeSOCIAL_ArtProductPriceDiscountInfo mDiscountInfo; //艺术品折扣信息
    public Api_NodePRODUCT_GetSkusArtInfo mArtInfo;
    public int mActivityPurchaseNumLimit; //活动限购数量
    public String secondJumpLinkUrl;
    public List<Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount> skuReducedAmountList;
    public boolean isWarmUp;


}
