package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Crowdfunding;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;

/**
 * A crowd-funding project of a CMS floor (a CMS Crowdfunding): its images, title, progress in
 * percent, backers and amount raised, its product, and the link a tap opens.
 */
public class CrowdFundingEntity extends CMSItemEntity {

    private final Api_NodeCMS_Crowdfunding crowdfunding;

    public CrowdFundingEntity(Api_NodeCMS_Crowdfunding crowdfunding) {
        super(crowdfunding.imgUrl, crowdfunding.h5link == null ? null : crowdfunding.h5link.linkUrl, crowdfunding._vid);
        this.crowdfunding = crowdfunding;
    }

    public String getTitleImgUrl() {
        return crowdfunding.titleImgUrl;
    }

    public String getHeaderImgUrl() {
        return crowdfunding.headerImgUrl;
    }

    public String getTitle() {
        return crowdfunding.title;
    }

    public boolean hasVideo() {
        return crowdfunding.hasVideo;
    }

    public int getProgress() {
        return crowdfunding.percent;
    }

    public int getCount() {
        return crowdfunding.customerCount;
    }

    public String getAmount() {
        return crowdfunding.currentAmount;
    }

    /** The project's tag: the name of its tab in the crowd-funding pager. */
    public String getCrowdfundingTag() {
        return crowdfunding.crowdfundingTag;
    }

    public Api_NodeCMS_Product getProduct() {
        return crowdfunding.product;
    }
}
