/*
 * Holds a short spu entry (sku number, auction state and a top-sku flag) and maps it to and from a
 * Gson JsonObject. skuId and topSku are always written and auctionState only when not null, while
 * deserialize copies just the keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * spu简要信息
 */
public class Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu implements JsonSerializable {

    /**
     * sku编号
     */
    public int skuId; //sku编号

    /**
     * 拍卖状态
     */
    public String auctionState; //拍卖状态

    /**
     * 是否是置顶商品
     */
    public boolean topSku; //是否是置顶商品

    public static Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        obj.addProperty("skuId", skuId);

        if (auctionState != null) {
            obj.addProperty("auctionState", auctionState);
        }

        obj.addProperty("topSku", topSku);

        return obj;
    }

    /**
     * Null or {} returns null. Gson takes a JSON boolean for topSku as it is and otherwise parses
     * the text, so "true" in any case gives true, while 1 or "yes" gives false.
     */
    public static Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu instance = new Api_NodeAUCTIONSPUSEARCH_BriefAuctionSpu();

        com.google.gson.JsonElement skuId_ele = obj.get("skuId");
        if (skuId_ele != null && !skuId_ele.isJsonNull()) {
            instance.skuId = skuId_ele.getAsInt();
        }

        com.google.gson.JsonElement auctionState_ele = obj.get("auctionState");
        if (auctionState_ele != null && !auctionState_ele.isJsonNull()) {
            instance.auctionState = auctionState_ele.getAsString();
        }

        com.google.gson.JsonElement topSku_ele = obj.get("topSku");
        if (topSku_ele != null && !topSku_ele.isJsonNull()) {
            instance.topSku = topSku_ele.getAsBoolean();
        }

        return instance;
    }
}
