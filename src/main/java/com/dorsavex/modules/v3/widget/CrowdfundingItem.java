package com.dorsavex.modules.v3.widget;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Crowdfunding;
import com.dorsavex.modules.v3.widget.banner.BannerItem;

/**
 * One crowd-funding project as a page of CMSCrowdView's banner.
 */
public class CrowdfundingItem implements BannerItem {
    public final Api_NodeCMS_Crowdfunding mCrowdFund;

    public CrowdfundingItem(Api_NodeCMS_Crowdfunding crowdFund) {
        this.mCrowdFund = crowdFund;
    }
}
