package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleForBrand;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;

/**
 * The two-column floor (view type 60): the brands' flash sale on the left, a crowd-funding project
 * on the right; either may be missing.
 */
public class TwoColumnItem extends CmsItem {

    public final Api_NodeCMS_FlashSaleForBrand flashSale;
    public final CrowdFundingEntity crowdFunding;

    public TwoColumnItem(Api_NodeCMS_FlashSaleForBrand flashSale, CrowdFundingEntity crowdFunding) {
        super(60);
        this.flashSale = flashSale;
        this.crowdFunding = crowdFunding;
    }
}
