/*
 * Pairs a spec picture's URL with its option name. The converter fills both from a main option's
 * value, and the index lookups compare the URL only.
 */
package com.dorsavex.modules.productinfo.detailselect.entity;

/**
 * 规格图预览的一项：sku 图片地址与对应的规格名。
 */
public class PreviewImageEntity {
    private String skuImgUrl;
    private String optionName;

    public PreviewImageEntity() {
    }

    public PreviewImageEntity(String skuImgUrl, String optionName) {
        this.skuImgUrl = skuImgUrl;
        this.optionName = optionName;
    }

    public String getSkuImgUrl() {
        return skuImgUrl;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
