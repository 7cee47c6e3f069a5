/*
 * Holds one auction product entry and converts it to and from a Gson JsonObject; the entry has
 * activity, spu and sku numbers, an auction state, an extension string, a nested lot card and
 * _vid. serialize always writes the three int fields, even when they are 0, but leaves out any
 * string or nested object that is null. deserialize copies only keys that are present and not JSON
 * null, so a missing key keeps the Java default. The nested auctionLotCardInfo is handed to its
 * own class's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品简要信息
 */
public class Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct implements JsonSerializable {

    /**
     * 活动编号
     */
    public int activityId; //活动编号

    /**
     * spu编号
     */
    public int spuId; //spu编号

    /**
     * sku编号
     */
    public int skuId; //sku编号

    /**
     * 拍卖状态
     */
    public String auctionState; //拍卖状态

    /**
     * 扩展字段
     */
    public String extrapayload;

    /**
     * AuctionLotCardInfo
     */
    public Api_NodeAUCTIONCLIENT_AuctionLotCardInfo auctionLotCardInfo;

    /**
     * Optional string under the key _vid; it is left out of the JSON when null, and stays null
     * when the key is absent or JSON null.
     */
    public String _vid;

    /**
     * Parses the text and passes the object to the JsonObject overload. Null or empty text gives
     * null, malformed JSON makes the Gson parser throw, and a top-level array or primitive makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        obj.addProperty("activityId", activityId);

        obj.addProperty("spuId", spuId);

        obj.addProperty("skuId", skuId);

        if (auctionState != null) {
            obj.addProperty("auctionState", auctionState);
        }

        if (extrapayload != null) {
            obj.addProperty("extrapayload", extrapayload);
        }

        if (auctionLotCardInfo != null) {
            obj.add("auctionLotCardInfo", auctionLotCardInfo.serialize());
        }

        if (_vid != null) {
            obj.addProperty("_vid", _vid);
        }

        return obj;
    }

    /**
     * Returns null, not a default instance, for null or an empty object, so {} comes back as null.
     * Gson's getAsInt also reads an int sent as a numeric string, such as "7".
     */
    public static Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct instance = new Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct();

        com.google.gson.JsonElement activityId_ele = obj.get("activityId");
        if (activityId_ele != null && !activityId_ele.isJsonNull()) {
            instance.activityId = activityId_ele.getAsInt();
        }

        com.google.gson.JsonElement spuId_ele = obj.get("spuId");
        if (spuId_ele != null && !spuId_ele.isJsonNull()) {
            instance.spuId = spuId_ele.getAsInt();
        }

        com.google.gson.JsonElement skuId_ele = obj.get("skuId");
        if (skuId_ele != null && !skuId_ele.isJsonNull()) {
            instance.skuId = skuId_ele.getAsInt();
        }

        com.google.gson.JsonElement auctionState_ele = obj.get("auctionState");
        if (auctionState_ele != null && !auctionState_ele.isJsonNull()) {
            instance.auctionState = auctionState_ele.getAsString();
        }

        com.google.gson.JsonElement extrapayload_ele = obj.get("extrapayload");
        if (extrapayload_ele != null && !extrapayload_ele.isJsonNull()) {
            instance.extrapayload = extrapayload_ele.getAsString();
        }

        com.google.gson.JsonElement auctionLotCardInfo_ele = obj.get("auctionLotCardInfo");
        if (auctionLotCardInfo_ele != null && !auctionLotCardInfo_ele.isJsonNull()) {
            instance.auctionLotCardInfo = Api_NodeAUCTIONCLIENT_AuctionLotCardInfo.deserialize(auctionLotCardInfo_ele.getAsJsonObject());
        }

        com.google.gson.JsonElement _vid_ele = obj.get("_vid");
        if (_vid_ele != null && !_vid_ele.isJsonNull()) {
            instance._vid = _vid_ele.getAsString();
        }

        return instance;
    }
}
