/*
 * Describes a product card shared in chat: identifiers, a price range, display strings and images,
 * destination strings and two counters, all flattened into one JSON object with one key per field.
 * The string overload parses and passes the result to the JsonObject overload, and serialize
 * mirrors it key for key. The eight int fields are always written, but String fields only when
 * they are non-null. A freshly built instance therefore serializes to an object holding eight
 * zero-valued keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Identifiers come in two kinds. spuId, postId, skuId and activityId are ints that default to 0,
 * while orderNumber and memberId are strings that default to null. Code that checks whether a
 * value was set must test for 0 in the first group and for null in the second.
 */
public class Api_NodeINSTANTMESSAGING_Message_SocialProductLink
        implements JsonSerializable
{
    /**
     * 商品id
     */
    public int spuId;

    public int postId;

    /**
     * 外码
     */
    public String orderNumber;

    /**
     * 标题
     */
    public String name;

    /**
     * 价格
     */
    public int minPrice;

    /**
     * Neither method checks the order of minPrice and maxPrice. Both are copied as given, and
     * either one reads as 0 when missing.
     */
    public int maxPrice;

    /**
     * 主图缩略图
     */
    public String thumbnailUrl;

    /**
     * H5路径
     */
    public String h5Url;

    /**
     * 安卓路径
     */
    public String andriodUrl;

    /**
     * IOS路径
     */
    public String iosUrl;

    /**
     * 小程序路径
     */
    public String xcxUrl;

    /**
     * 商品属性字符串
     */
    public String productAttributesStr;

    /**
     * 主图地址
     */
    public String galleryName;

    /**
     * 加购数量
     */
    public int addToCartNum;

    /**
     * 是否原创内容
     */
    public String isOriginalText;

    /**
     * spu类型
     */
    public String productType;

    /**
     * 商品sku id
     */
    public int skuId;

    /**
     * 活动id
     */
    public int activityId;

    /**
     * 达人编号
     */
    public String memberId;

    /**
     * 有意向用户人数
     */
    public int interestedNum;

    public static Api_NodeINSTANTMESSAGING_Message_SocialProductLink deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Keys are added in field order, and Gson's JsonObject keeps insertion order, so the output
     * lists spuId first and interestedNum last. Moving an addProperty call changes only that
     * order, not the content.
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", this.spuId);
        obj.addProperty("postId", this.postId);

        if(this.orderNumber != null) {
            obj.addProperty("orderNumber", this.orderNumber);
        }

        if(this.name != null) {
            obj.addProperty("name", this.name);
        }

        obj.addProperty("minPrice", this.minPrice);
        obj.addProperty("maxPrice", this.maxPrice);

        if(this.thumbnailUrl != null) {
            obj.addProperty("thumbnailUrl", this.thumbnailUrl);
        }

        if(this.h5Url != null) {
            obj.addProperty("h5Url", this.h5Url);
        }

        if(this.andriodUrl != null) {
            obj.addProperty("andriodUrl", this.andriodUrl);
        }

        if(this.iosUrl != null) {
            obj.addProperty("iosUrl", this.iosUrl);
        }

        if(this.xcxUrl != null) {
            obj.addProperty("xcxUrl", this.xcxUrl);
        }

        if(this.productAttributesStr != null) {
            obj.addProperty("productAttributesStr", this.productAttributesStr);
        }

        if(this.galleryName != null) {
            obj.addProperty("galleryName", this.galleryName);
        }

        obj.addProperty("addToCartNum", this.addToCartNum);

        if(this.isOriginalText != null) {
            obj.addProperty("isOriginalText", this.isOriginalText);
        }

        if(this.productType != null) {
            obj.addProperty("productType", this.productType);
        }

        obj.addProperty("skuId", this.skuId);
        obj.addProperty("activityId", this.activityId);

        if(this.memberId != null) {
            obj.addProperty("memberId", this.memberId);
        }

        obj.addProperty("interestedNum", this.interestedNum);

        return obj;
    }

    /**
     * Null or {} input gives null. Each int is read with getAsInt, which also accepts a numeric
     * string, so "12" becomes 12, while a non-numeric string throws NumberFormatException and
     * stops the whole read.
     */
    public static Api_NodeINSTANTMESSAGING_Message_SocialProductLink deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message_SocialProductLink u = new Api_NodeINSTANTMESSAGING_Message_SocialProductLink();

        JsonElement spuId = obj.get("spuId");
        if(spuId != null && !spuId.isJsonNull()){
            u.spuId = spuId.getAsInt();
        }

        JsonElement postId = obj.get("postId");
        if(postId != null && !postId.isJsonNull()){
            u.postId = postId.getAsInt();
        }

        JsonElement orderNumber = obj.get("orderNumber");
        if(orderNumber != null && !orderNumber.isJsonNull()){
            u.orderNumber = orderNumber.getAsString();
        }

        JsonElement name = obj.get("name");
        if(name != null && !name.isJsonNull()){
            u.name = name.getAsString();
        }

        JsonElement minPrice = obj.get("minPrice");
        if(minPrice != null && !minPrice.isJsonNull()){
            u.minPrice = minPrice.getAsInt();
        }

        JsonElement maxPrice = obj.get("maxPrice");
        if(maxPrice != null && !maxPrice.isJsonNull()){
            u.maxPrice = maxPrice.getAsInt();
        }

        JsonElement thumbnailUrl = obj.get("thumbnailUrl");
        if(thumbnailUrl != null && !thumbnailUrl.isJsonNull()){
            u.thumbnailUrl = thumbnailUrl.getAsString();
        }

        JsonElement h5Url = obj.get("h5Url");
        if(h5Url != null && !h5Url.isJsonNull()){
            u.h5Url = h5Url.getAsString();
        }

        JsonElement andriodUrl = obj.get("andriodUrl");
        if(andriodUrl != null && !andriodUrl.isJsonNull()){
            u.andriodUrl = andriodUrl.getAsString();
        }

        JsonElement iosUrl = obj.get("iosUrl");
        if(iosUrl != null && !iosUrl.isJsonNull()){
            u.iosUrl = iosUrl.getAsString();
        }

        JsonElement xcxUrl = obj.get("xcxUrl");
        if(xcxUrl != null && !xcxUrl.isJsonNull()){
            u.xcxUrl = xcxUrl.getAsString();
        }

        JsonElement productAttributesStr = obj.get("productAttributesStr");
        if(productAttributesStr != null && !productAttributesStr.isJsonNull()){
            u.productAttributesStr = productAttributesStr.getAsString();
        }

        JsonElement galleryName = obj.get("galleryName");
        if(galleryName != null && !galleryName.isJsonNull()){
            u.galleryName = galleryName.getAsString();
        }

        // addToCartNum and interestedNum read as 0 when missing, which cannot be told apart from a
        // real count of zero.
        JsonElement addToCartNum = obj.get("addToCartNum");
        if(addToCartNum != null && !addToCartNum.isJsonNull()){
            u.addToCartNum = addToCartNum.getAsInt();
        }

        // isOriginalText is a String read with getAsString. A JSON boolean true arrives as "true"
        // and is written back by serialize as the string "true", not as a boolean.
        JsonElement isOriginalText = obj.get("isOriginalText");
        if(isOriginalText != null && !isOriginalText.isJsonNull()){
            u.isOriginalText = isOriginalText.getAsString();
        }

        JsonElement productType = obj.get("productType");
        if(productType != null && !productType.isJsonNull()){
            u.productType = productType.getAsString();
        }

        JsonElement skuId = obj.get("skuId");
        if(skuId != null && !skuId.isJsonNull()){
            u.skuId = skuId.getAsInt();
        }

        JsonElement activityId = obj.get("activityId");
        if(activityId != null && !activityId.isJsonNull()){
            u.activityId = activityId.getAsInt();
        }

        JsonElement memberId = obj.get("memberId");
        if(memberId != null && !memberId.isJsonNull()){
            u.memberId = memberId.getAsString();
        }

        JsonElement interestedNum = obj.get("interestedNum");
        if(interestedNum != null && !interestedNum.isJsonNull()){
            u.interestedNum = interestedNum.getAsInt();
        }

        return u;
    }
}
