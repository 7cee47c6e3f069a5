/*
 * Maps one product channel record, used for both the delivery and the refund channel lists of a
 * product submission, to and from a Gson JSON object, with each JSON key equal to a field name.
 * The String deserialize returns null for null or empty text and otherwise parses the text and
 * delegates to the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品配送、售后渠道
 */
public class Api_PRODUCTSUBMIT_ProductChannelEntity implements JsonSerializable {

    public long spuId;
    public String productId;
    /**
     * 渠道类型
     */
    public int channelType;
    /**
     * 渠道id
     */
    public long channelId;
    /**
     * 渠道名
     */
    public String channelName;

    /**
     * Json string to entity.
     *
     * @param json a Json string
     * @return Api_PRODUCTSUBMIT_ProductChannelEntity entity.
     */
    public static Api_PRODUCTSUBMIT_ProductChannelEntity deserialize(String json) {
        // Null or zero-length text returns null; any other text must parse to a JSON object, or
        // Gson throws.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Entity to Json Object.
     *
     * @return Json object.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        // spuId, channelType and channelId are primitives, so they are always written and default
        // to 0, while productId and channelName are omitted when null.
        result.addProperty("spuId", spuId);
        if (productId != null) result.addProperty("productId", productId);
        result.addProperty("channelType", channelType);
        result.addProperty("channelId", channelId);
        if (channelName != null) result.addProperty("channelName", channelName);
        return result;
    }

    /**
     * Json object to entity.
     *
     * @param json a Json object.
     * @return Api_PRODUCTSUBMIT_ProductChannelEntity entity.
     */
    public static Api_PRODUCTSUBMIT_ProductChannelEntity deserialize(com.google.gson.JsonObject json) {
        // Only a null reference returns null; any JsonObject yields a new entity, with missing or
        // JSON null keys leaving numbers at 0 and strings at null.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_ProductChannelEntity result = new Api_PRODUCTSUBMIT_ProductChannelEntity();
        com.google.gson.JsonElement spuId_j = json.get("spuId");
        if (spuId_j != null && !spuId_j.isJsonNull()) {
            result.spuId = spuId_j.getAsLong();
        }
        com.google.gson.JsonElement productId_j = json.get("productId");
        if (productId_j != null && !productId_j.isJsonNull()) {
            result.productId = productId_j.getAsString();
        }
        com.google.gson.JsonElement channelType_j = json.get("channelType");
        if (channelType_j != null && !channelType_j.isJsonNull()) {
            result.channelType = channelType_j.getAsInt();
        }
        com.google.gson.JsonElement channelId_j = json.get("channelId");
        if (channelId_j != null && !channelId_j.isJsonNull()) {
            // channelId is read with getAsLong, so a numeric string such as "7" also reads as 7.
            result.channelId = channelId_j.getAsLong();
        }
        com.google.gson.JsonElement channelName_j = json.get("channelName");
        if (channelName_j != null && !channelName_j.isJsonNull()) {
            result.channelName = channelName_j.getAsString();
        }
        return result;
    }
}
