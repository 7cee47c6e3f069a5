/*
 * Turns a flash-sale product response into display fields and a ProductPriceInfo. bindData copies
 * the id, both names and the image, converts each non-null product tag into a brief tag with label
 * and color, then passes prices, flags and tags to PriceCalculator. bindData sets no tab title,
 * tab date or type; callers set these through the setters. String getters pass through safeString.
 */
package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleProduct;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;

public class ItemFlashSaleNewProductEntity extends BaseItemEntity<Api_NodeCMS_FlashSaleInfo_FlashSaleProduct> {

    /**
     * Kind of entry, product or "more"; assigned by the caller, and null until set.
     */
    public enum Type {
        PRODUCT(),
        MORE()
    }

    private int id;
    private String title;
    private String subtitle;
    private String imageUrl;
    private String tabTitle;
    private String tabDate;
    private Type type;
    /**
     * Built by PriceCalculator in bindData; null before bindData runs.
     */
    private ProductPriceInfo priceEntity;

    @Override
    protected void bindData(Api_NodeCMS_FlashSaleInfo_FlashSaleProduct item) {
        id = item.spuId;
        title = item.productName;
        subtitle = item.productName2;
        imageUrl = item.imageUrl;

        // 生成标签
        ArrayList<Api_PRODUCT_BriefTag> tagList = new ArrayList<>();
        // Null or empty tags give an empty list, not null, and null entries are skipped.
        if (!CollectionUtils.isEmpty(item.tags)) {
            for (Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_ProductTag tag : item.tags) {
                if (tag == null) {
                    continue;
                }
                Api_PRODUCT_BriefTag briefTag = new Api_PRODUCT_BriefTag();
                briefTag.label = tag.tag;
                briefTag.color = tag.color;
                tagList.add(briefTag);
            }
        }
        // Promotion, daily and VIP prices go in with the VIP blacklist, video and sold-out flags
        // and the converted tags.
        priceEntity = PriceCalculator.getInstance().buildPriceInfo(item.intPromotionPrice, item.intDailyPrice, item.intVipPrice,
                item.isVipBlackList, item.isContainVideo, item.isSoldOut, tagList);

    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return safeString(imageUrl);
    }

    public ProductPriceInfo getPriceEntity() {
        return priceEntity;
    }

    public String getSubtitle() {
        return safeString(subtitle);
    }

    public String getTabDate() {
        return safeString(tabDate);
    }

    public String getTabTitle() {
        return safeString(tabTitle);
    }

    public String getTitle() {
        return safeString(title);
    }

    public Type getType() {
        return type;
    }

    public void setTabDate(String tabDate) {
        this.tabDate = tabDate;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
