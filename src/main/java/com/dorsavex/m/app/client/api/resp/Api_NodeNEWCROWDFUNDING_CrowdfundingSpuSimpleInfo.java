/*
 * Converts a crowdfunding product summary to and from Gson JSON trees, with one public field per
 * JSON key of the same name. Text input goes through deserialize(String), which parses it and
 * hands the object to deserialize(JsonObject); serialize builds the reverse JsonObject from the
 * current field values. The two directions share nothing but the literal key names, so a key
 * renamed in only one of them drops that value on a round trip. No field is validated, so whatever
 * the sender provides, such as a progressPercent above 100, is stored as is.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Fields start at false, 0 and null, and deserialize leaves a field at that default when its key
 * is missing or JSON null, so a missing activityId cannot be told apart from an explicit 0.
 */
public class Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo implements JsonSerializable {
    //是否正在参与活动
    public boolean inCrowdfunding;
    //活动编号
    public int activityId;
    //活动名称
    public java.lang.String activityName;
    //主头图
    public java.lang.String headImgUrl1;
    //辅头图
    public java.lang.String headImgUrl2;
    //推荐图
    public java.lang.String recommendImgUrl;
    //视频URL
    public java.lang.String videoUrl;
    //商品编号
    public int spuId;
    //是否特价
    public boolean isSpecial;
    //类型
    public java.lang.String crowdfundingType;
    //更多事件
    public java.lang.String trackingEventMore;
    //页面链接
    public java.lang.String pageLink;
    //进度百分比
    public int progressPercent;
    //购买人数
    public int buyerNum;
    //价格
    public int price;
    //日化价格
    public int dailyPrice;

    /**
     * Null or zero-length text returns null without parsing. Anything else must parse as a JSON
     * object: malformed text makes Gson throw JsonSyntaxException, and valid JSON that is not an
     * object, such as [1,2], makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * The eight number and boolean fields are always written, even at their defaults, while string
     * fields are written only when non-null. The output is therefore never empty, so passing it
     * back through deserialize always yields an instance, with absent strings restored as null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        obj.addProperty("inCrowdfunding", this.inCrowdfunding);
        obj.addProperty("activityId", this.activityId);
        if (this.activityName != null) {
            obj.addProperty("activityName", this.activityName);
        }
        if (this.headImgUrl1 != null) {
            obj.addProperty("headImgUrl1", this.headImgUrl1);
        }
        if (this.headImgUrl2 != null) {
            obj.addProperty("headImgUrl2", this.headImgUrl2);
        }
        if (this.recommendImgUrl != null) {
            obj.addProperty("recommendImgUrl", this.recommendImgUrl);
        }
        if (this.videoUrl != null) {
            obj.addProperty("videoUrl", this.videoUrl);
        }
        obj.addProperty("spuId", this.spuId);
        obj.addProperty("isSpecial", this.isSpecial);
        if (this.crowdfundingType != null) {
            obj.addProperty("crowdfundingType", this.crowdfundingType);
        }
        if (this.trackingEventMore != null) {
            obj.addProperty("trackingEventMore", this.trackingEventMore);
        }
        if (this.pageLink != null) {
            obj.addProperty("pageLink", this.pageLink);
        }
        obj.addProperty("progressPercent", this.progressPercent);
        obj.addProperty("buyerNum", this.buyerNum);
        obj.addProperty("price", this.price);
        obj.addProperty("dailyPrice", this.dailyPrice);
        return obj;
    }

    public static Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo deserialize(com.google.gson.JsonObject obj) {
        // An empty object returns null instead of an instance with default fields, so callers must
        // null-check even when JSON was present: "{}" yields null, while {"spuId":0} yields an
        // instance whose fields are all defaults.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo result = new Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo();
        com.google.gson.JsonElement inCrowdfundingElement = obj.get("inCrowdfunding");
        // getAsBoolean accepts a JSON boolean or a string: "true" in any letter case gives true,
        // while any other string, or a number such as 1, gives false.
        if (inCrowdfundingElement != null && !inCrowdfundingElement.isJsonNull()) {
            result.inCrowdfunding = inCrowdfundingElement.getAsBoolean();
        }
        com.google.gson.JsonElement activityIdElement = obj.get("activityId");
        if (activityIdElement != null && !activityIdElement.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "42" and 42 both give 42; a non-numeric
            // string throws NumberFormatException and a JSON object throws
            // UnsupportedOperationException instead of being skipped.
            result.activityId = activityIdElement.getAsInt();
        }
        com.google.gson.JsonElement activityNameElement = obj.get("activityName");
        if (activityNameElement != null && !activityNameElement.isJsonNull()) {
            result.activityName = activityNameElement.getAsString();
        }
        com.google.gson.JsonElement headImgUrl1Element = obj.get("headImgUrl1");
        if (headImgUrl1Element != null && !headImgUrl1Element.isJsonNull()) {
            result.headImgUrl1 = headImgUrl1Element.getAsString();
        }
        com.google.gson.JsonElement headImgUrl2Element = obj.get("headImgUrl2");
        if (headImgUrl2Element != null && !headImgUrl2Element.isJsonNull()) {
            result.headImgUrl2 = headImgUrl2Element.getAsString();
        }
        com.google.gson.JsonElement recommendImgUrlElement = obj.get("recommendImgUrl");
        if (recommendImgUrlElement != null && !recommendImgUrlElement.isJsonNull()) {
            result.recommendImgUrl = recommendImgUrlElement.getAsString();
        }
        com.google.gson.JsonElement videoUrlElement = obj.get("videoUrl");
        if (videoUrlElement != null && !videoUrlElement.isJsonNull()) {
            result.videoUrl = videoUrlElement.getAsString();
        }
        com.google.gson.JsonElement spuIdElement = obj.get("spuId");
        if (spuIdElement != null && !spuIdElement.isJsonNull()) {
            result.spuId = spuIdElement.getAsInt();
        }
        com.google.gson.JsonElement isSpecialElement = obj.get("isSpecial");
        if (isSpecialElement != null && !isSpecialElement.isJsonNull()) {
            result.isSpecial = isSpecialElement.getAsBoolean();
        }
        com.google.gson.JsonElement crowdfundingTypeElement = obj.get("crowdfundingType");
        if (crowdfundingTypeElement != null && !crowdfundingTypeElement.isJsonNull()) {
            result.crowdfundingType = crowdfundingTypeElement.getAsString();
        }
        com.google.gson.JsonElement trackingEventMoreElement = obj.get("trackingEventMore");
        if (trackingEventMoreElement != null && !trackingEventMoreElement.isJsonNull()) {
            result.trackingEventMore = trackingEventMoreElement.getAsString();
        }
        com.google.gson.JsonElement pageLinkElement = obj.get("pageLink");
        if (pageLinkElement != null && !pageLinkElement.isJsonNull()) {
            result.pageLink = pageLinkElement.getAsString();
        }
        com.google.gson.JsonElement progressPercentElement = obj.get("progressPercent");
        if (progressPercentElement != null && !progressPercentElement.isJsonNull()) {
            result.progressPercent = progressPercentElement.getAsInt();
        }
        com.google.gson.JsonElement buyerNumElement = obj.get("buyerNum");
        if (buyerNumElement != null && !buyerNumElement.isJsonNull()) {
            result.buyerNum = buyerNumElement.getAsInt();
        }
        com.google.gson.JsonElement priceElement = obj.get("price");
        if (priceElement != null && !priceElement.isJsonNull()) {
            result.price = priceElement.getAsInt();
        }
        com.google.gson.JsonElement dailyPriceElement = obj.get("dailyPrice");
        if (dailyPriceElement != null && !dailyPriceElement.isJsonNull()) {
            result.dailyPrice = dailyPriceElement.getAsInt();
        }
        // Each key is looked up on its own, so key order in the JSON does not matter and unknown
        // keys are ignored.
        return result;
    }
}
