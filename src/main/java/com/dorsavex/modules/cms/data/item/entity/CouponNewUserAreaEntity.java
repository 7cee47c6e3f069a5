package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NewbornArea_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ProductTag;

/**
 * A product of the new-user area (a CMS NewbornArea product): its id (0: a picture only), image,
 * name, first effective tag with its colour, and whether it sells as a group buy (a "拼团" tag).
 */
public class CouponNewUserAreaEntity {

    private static final String GROUP_BUY_TAG = "拼团";

    private final Api_NodeCMS_NewbornArea_Product product;
    private final Api_NodeCMS_ProductTag tag;

    public CouponNewUserAreaEntity(Api_NodeCMS_NewbornArea_Product product) {
        this.product = product;
        Api_NodeCMS_ProductTag first = null;
        if (product.tagList != null) {
            for (Api_NodeCMS_ProductTag candidate : product.tagList) {
                if (candidate != null && candidate.isEffective) {
                    first = candidate;
                    break;
                }
            }
        }
        this.tag = first;
    }

    public int getId() {
        return product.spuId;
    }

    public String getImageUrl() {
        return product.imgUrl;
    }

    public String getTitle() {
        return product.productName;
    }

    public String getTag() {
        return tag == null ? null : tag.label;
    }

    public String getTagColor() {
        return tag == null ? null : tag.color;
    }

    public boolean isGroupBuy() {
        return product.tags != null && product.tags.contains(GROUP_BUY_TAG);
    }
}
