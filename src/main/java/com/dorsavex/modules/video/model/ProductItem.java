package com.dorsavex.modules.video.model;

import com.milania.common.modules.price.PriceModel;

import java.io.Serializable;

/**
 * A product shown under a floor video: its card text, picture, link and price (the price model says
 * whether it can be bought now, and the status shown when it can't).
 */
public class ProductItem implements Serializable {
    private int spuId;
    private String title;
    private String desc;
    private String imgUrl;
    private String url;
    private PriceModel priceEntity;

    public int getSpuId() {
        return spuId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public PriceModel getPriceEntity() {
        return priceEntity == null ? new PriceModel() : priceEntity;
    }
}
