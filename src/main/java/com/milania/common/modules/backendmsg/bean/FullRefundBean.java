/*
 * Push payload describing a full refund: product image, name and prices, refund total, coins
 * consumed, a jump link and a deadline, all public fields filled by Gson from the keys named
 * below.
 */
package com.milania.common.modules.backendmsg.bean;

import com.google.gson.annotations.SerializedName;

public class FullRefundBean extends BackEndMessageCommonBean {

    /**
     * 商品图片
     */
    @SerializedName("productImage")
    public String productImage;

    /**
     * 商品名称
     */
    @SerializedName("productName")
    public String productName;

    /**
     * 每日价格
     */
    @SerializedName("dailyPrice")
    public int dailyPrice;

    /**
     * 价格
     */
    @SerializedName("price")
    public int price;

    /**
     * 跳转链接
     */
    @SerializedName("jumpUrl")
    public String jumpUrl;

    /**
     * 退款总额
     */
    @SerializedName("totalAmount")
    public int totalAmount;

    /**
     * Product id, read from the spuId key as an int; it has no doc comment of its own.
     */
    @SerializedName("spuId")
    public int spuId;

    /**
     * 消耗意币
     */
    @SerializedName("consumeYitcoinAmount")
    public int consumeYitcoinAmount;

    /**
     * 消息截止时间
     */
    @SerializedName("popDeadline")
    public long popDeadline;

}
