package com.dorsavex.modules.cms.data.item.entity;

import android.text.TextUtils;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.product.price.PriceCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of a CMS product floor (CMS Product entity): its images, titles, price and tags, and the
 * product page that a tap opens. A product without an id is a plain image slot.
 */
public class ProductEntity extends CMSItemEntity {

    private final Api_NodeCMS_Product product;
    /** The price the floor gave in its own form (the time-limit entries), else null. */
    private final ProductPriceInfo givenPrice;

    public ProductEntity(Api_NodeCMS_Product product) {
        this(product, null);
    }

    public ProductEntity(Api_NodeCMS_Product product, ProductPriceInfo givenPrice) {
        super(product.imgUrl, product.id == 0 ? null : "/r/product?product_id=" + product.id, product._vid);
        this.product = product;
        this.givenPrice = givenPrice;
    }

    public int getId() {
        return product.id;
    }

    public String getTitle() {
        return TextUtils.isEmpty(product.title) ? product.name : product.title;
    }

    public String getSubtitle() {
        return product.secondTitle;
    }

    public String getDescription() {
        return product.subName;
    }

    public String getImageSquareUrl() {
        return getImageUrl();
    }

    /** The wide image where the floor has one, else the square one. */
    public String getImageRectangleUrl() {
        return TextUtils.isEmpty(product.extImgUrl) ? getImageUrl() : product.extImgUrl;
    }

    public String getVideoUrl() {
        return product.videoUrl;
    }

    /** The price that came with the floor (no price: the placeholder). */
    public ProductPriceInfo getPriceEntity() {
        if (givenPrice != null) {
            return givenPrice;
        }
        ProductPriceInfo info = product.price == null ? new ProductPriceInfo()
                : PriceCalculator.getInstance().calculate(Api_PRODUCT_StockPrice3.deserialize(product.price.serialize()));
        info.hasVideo = !TextUtils.isEmpty(product.videoUrl);
        return info;
    }

    /** The product's first tag, or null. */
    public String getTagName() {
        return product.hideTag || product.tagList == null || product.tagList.isEmpty() ? null : product.tagList.get(0);
    }

    /** Whether the product's own tags stay hidden: the floor then shows its default tag rather than the price's. */
    public boolean useDefaultTag() {
        return product.hideTag;
    }

    public boolean isTagHidden() {
        return product.hideTag;
    }

    public boolean hasNoTag() {
        return product.hideTag;
    }

    public List<String> getShopCouponList() {
        return product.hideShopCoupon || product.shopCouponList == null ? new ArrayList<>() : product.shopCouponList;
    }
}
