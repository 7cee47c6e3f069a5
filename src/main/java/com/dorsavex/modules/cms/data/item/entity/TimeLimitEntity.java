package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfoOfPT;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfoOfPT_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.modules.price.PriceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the time-limit floor (a CMS FlashSaleInfoOfPT): its title and subtitle, its start (the
 * VIP one too) and end times, which the page gives as the milliseconds from now, its products with
 * the prices that came with it, and the link a tap on the entry opens.
 */
public class TimeLimitEntity {

    private final Api_NodeCMS_FlashSaleInfoOfPT info;
    private final long startTime;
    private final long vipStartTime;
    private final long endTime;
    private final List<ProductEntity> productEntityList = new ArrayList<>();

    /** @param now the time the page was read, which the entry's times count from */
    public TimeLimitEntity(Api_NodeCMS_FlashSaleInfoOfPT info, long now) {
        this.info = info;
        this.startTime = now + info.milliSecondToStart;
        this.vipStartTime = now + info.milliSecondToStartVip;
        this.endTime = now + info.milliSecondToEnd;
        if (info.details != null) {
            for (Api_NodeCMS_FlashSaleInfoOfPT_Product detail : info.details) {
                Api_NodeCMS_Product product = new Api_NodeCMS_Product();
                product.id = detail.spuId;
                product.title = detail.productName;
                product.imgUrl = detail.imageUrl;
                product._vid = detail._vid;
                product.tagList = new ArrayList<>();
                if (detail.tag != null && !detail.tag.isEmpty()) {
                    product.tagList.add(detail.tag);
                }
                ProductPriceInfo price = new ProductPriceInfo();
                price.price = new PriceModel.Price(detail.price);
                price.originalPrice = new PriceModel.Price(detail.dailyPrice);
                price.showOriginalPrice = detail.dailyPrice > detail.price;
                price.hasVideo = detail.isContainVideo;
                productEntityList.add(new ProductEntity(product, price));
            }
        }
    }

    public String getTitle() {
        return info.title;
    }

    public String getSubtitle() {
        return info.subTitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getVipStartTime() {
        return vipStartTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<ProductEntity> getProductEntityList() {
        return productEntityList;
    }

    public String getLink() {
        return info.link == null ? null : info.link.linkUrl;
    }

    public String getLinkSpm() {
        return info.link == null ? null : info.link.vid;
    }
}
