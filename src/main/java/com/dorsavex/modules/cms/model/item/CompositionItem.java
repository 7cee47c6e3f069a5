package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Article;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CouponCenter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Header;
import com.dorsavex.modules.cms.model.bean.CrowdFundingItem;

import java.util.List;

/**
 * One half of a composition floor's row: its header and, by its view type, its articles (45-50,
 * 53, 61 and the single picture), its crowd-funding project (51) or its coupon center (62).
 */
public class CompositionItem extends CmsItem {

    /** A flash sale's pictures, with the countdown in place of the sub-title. */
    public static final int VIEW_TYPE_FLASH_SALE = 45;
    public static final int VIEW_TYPE_GROUP = 46;
    public static final int VIEW_TYPE_RECOMMEND = 47;
    /** A picture with the article's name under it. */
    public static final int VIEW_TYPE_ARTICLE = 48;
    public static final int VIEW_TYPE_NEW_PRODUCTS = 49;
    /** As the article, with the video mark. */
    public static final int VIEW_TYPE_VIDEO = 50;
    public static final int VIEW_TYPE_CROWD_FUNDING = 51;
    public static final int VIEW_TYPE_MULTIPLE = 53;
    public static final int VIEW_TYPE_SHOP = 61;
    public static final int VIEW_TYPE_COUPON_CENTER = 62;
    /** One picture (the VIP one for VIP members). */
    public static final int VIEW_TYPE_SINGLE = 52;

    public final Api_NodeCMS_Header header;
    public final List<Api_NodeCMS_Article> articles;
    public final CrowdFundingItem crowdFunding;
    public final Api_NodeCMS_CouponCenter couponCenter;

    public CompositionItem(int viewType, Api_NodeCMS_Header header, List<Api_NodeCMS_Article> articles,
                           CrowdFundingItem crowdFunding, Api_NodeCMS_CouponCenter couponCenter) {
        super(viewType);
        this.header = header;
        this.articles = articles;
        this.crowdFunding = crowdFunding;
        this.couponCenter = couponCenter;
    }
}
