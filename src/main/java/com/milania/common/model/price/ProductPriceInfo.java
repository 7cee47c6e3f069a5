package com.milania.common.model.price;

import com.milania.common.modules.price.PriceModel;

/**
 * A product's price as the product floors and lists show it (the CMS floors, collections, posts):
 * the {@link PriceModel} that {@link com.milania.common.modules.price.PriceRepository} builds, with
 * whether the product has a video. {@code disabled} is the sold-out / off-sale state that the floors
 * mark with a label over the image, {@code statusText} that label's text ("已售罄", "已下架").
 */
public class ProductPriceInfo extends PriceModel {

    public boolean hasVideo;
}
