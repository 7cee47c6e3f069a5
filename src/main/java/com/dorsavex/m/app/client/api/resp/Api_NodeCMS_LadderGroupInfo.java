/*
 * Holds one ladder-group activity entry and converts it to and from a Gson JsonObject. The String
 * overload of deserialize parses the text and passes the resulting object to the JsonObject
 * overload. That overload copies each present, non-null key into a new instance, and serialize
 * writes the same keys in the same order. The nested priceFen and price objects go through their
 * own types' serialize and deserialize. Primitive fields keep their Java defaults (0, 0L or false)
 * when a key is missing, and serialize always writes them, so after a round trip an absent key
 * becomes an explicit 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_LadderGroupInfo implements JsonSerializable {
    /** 阶梯团活动ID */
    public int activityId;
    /** 阶梯团活动状态 */
    public String activityStatus;
    /** 定金起始时间 */
    public long depositStartTime;
    /** 定金结束时间 */
    public long depositEndTime;
    /** 尾款起始时间 */
    public long tailMoneyStartTime;
    /** 尾款结束时间 */
    public long tailMoneyEndTime;
    /** 商品ID */
    public int spuId;
    /** 商品名 */
    public String name;
    /** 副标题 */
    public String secondTitle;
    /** 图片地址 */
    public String imgUrl;
    /** 阶梯团链接 */
    public String h5link;
    /** 参团数量 */
    public int joinGroupCount;
    /** 定金金额 */
    public int depositAmount;
    /** 阶梯团最低价 */
    public int lowestPrice;
    /** 最高阶梯件数要求 */
    public int highestLadderQty;
    /** vip用户所享受的最低价格 */
    public int vipLowestPrice;
    /** 价格信息（分） */
    public Api_NodeCMS_LadderGroupInfo_PriceFen priceFen;
    /**
     * Stored as a plain string and written only when non-null; the leading underscore is part of
     * the JSON key too.
     */
    public String _vid;
    /**
     * Read through Api_NodePRODUCT_StockPrice3.deserialize, and its result is stored as is, even
     * if that is null.
     */
    public Api_NodePRODUCT_StockPrice3 price;
    /** 是否已售罄 */
    public boolean isSoldOut;

    /**
     * Used by deserialize; every field starts at its Java default until a matching key overwrites
     * it.
     */
    public Api_NodeCMS_LadderGroupInfo () {
    }

    /**
     * Returns null for null or zero-length text. Otherwise Gson's JsonParser parses the text,
     * which throws on malformed input. getAsJsonObject then throws IllegalStateException when the
     * text is valid JSON but not an object, such as "[]" or "5".
     */
    public static Api_NodeCMS_LadderGroupInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject on each call. Null reference fields are skipped, so their key is
     * absent rather than JSON null. Primitives are always written, so an unset activityId appears
     * as "activityId": 0.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("activityId", activityId);
        if (activityStatus != null) {
            json.addProperty("activityStatus", activityStatus);
        }
        json.addProperty("depositStartTime", depositStartTime);
        json.addProperty("depositEndTime", depositEndTime);
        json.addProperty("tailMoneyStartTime", tailMoneyStartTime);
        json.addProperty("tailMoneyEndTime", tailMoneyEndTime);
        json.addProperty("spuId", spuId);
        if (name != null) {
            json.addProperty("name", name);
        }
        if (secondTitle != null) {
            json.addProperty("secondTitle", secondTitle);
        }
        if (imgUrl != null) {
            json.addProperty("imgUrl", imgUrl);
        }
        if (h5link != null) {
            json.addProperty("h5link", h5link);
        }
        json.addProperty("joinGroupCount", joinGroupCount);
        json.addProperty("depositAmount", depositAmount);
        json.addProperty("lowestPrice", lowestPrice);
        json.addProperty("highestLadderQty", highestLadderQty);
        json.addProperty("vipLowestPrice", vipLowestPrice);
        if (priceFen != null) {
            json.add("priceFen", priceFen.serialize());
        }
        if (_vid != null) {
            json.addProperty("_vid", _vid);
        }
        if (price != null) {
            json.add("price", price.serialize());
        }
        json.addProperty("isSoldOut", isSoldOut);
        return json;
    }

    /**
     * Returns null for a null or empty object, so {} gives null rather than an instance full of
     * defaults. Keys that are absent or JSON null leave the field at its default, and unknown keys
     * are ignored. A present value of the wrong shape, such as a non-numeric string for spuId,
     * makes the getAs call throw and aborts the whole read.
     */
    public static Api_NodeCMS_LadderGroupInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_LadderGroupInfo item = new Api_NodeCMS_LadderGroupInfo();
        JsonElement element;
        element = json.get("activityId");
        if (element != null && !element.isJsonNull()) {
            item.activityId = element.getAsInt();
        }
        element = json.get("activityStatus");
        if (element != null && !element.isJsonNull()) {
            item.activityStatus = element.getAsString();
        }
        element = json.get("depositStartTime");
        if (element != null && !element.isJsonNull()) {
            item.depositStartTime = element.getAsLong();
        }
        element = json.get("depositEndTime");
        if (element != null && !element.isJsonNull()) {
            item.depositEndTime = element.getAsLong();
        }
        element = json.get("tailMoneyStartTime");
        if (element != null && !element.isJsonNull()) {
            item.tailMoneyStartTime = element.getAsLong();
        }
        element = json.get("tailMoneyEndTime");
        if (element != null && !element.isJsonNull()) {
            item.tailMoneyEndTime = element.getAsLong();
        }
        element = json.get("spuId");
        if (element != null && !element.isJsonNull()) {
            item.spuId = element.getAsInt();
        }
        element = json.get("name");
        if (element != null && !element.isJsonNull()) {
            item.name = element.getAsString();
        }
        element = json.get("secondTitle");
        if (element != null && !element.isJsonNull()) {
            item.secondTitle = element.getAsString();
        }
        element = json.get("imgUrl");
        if (element != null && !element.isJsonNull()) {
            item.imgUrl = element.getAsString();
        }
        element = json.get("h5link");
        if (element != null && !element.isJsonNull()) {
            item.h5link = element.getAsString();
        }
        element = json.get("joinGroupCount");
        if (element != null && !element.isJsonNull()) {
            item.joinGroupCount = element.getAsInt();
        }
        element = json.get("depositAmount");
        if (element != null && !element.isJsonNull()) {
            item.depositAmount = element.getAsInt();
        }
        element = json.get("lowestPrice");
        if (element != null && !element.isJsonNull()) {
            item.lowestPrice = element.getAsInt();
        }
        element = json.get("highestLadderQty");
        if (element != null && !element.isJsonNull()) {
            item.highestLadderQty = element.getAsInt();
        }
        element = json.get("vipLowestPrice");
        if (element != null && !element.isJsonNull()) {
            item.vipLowestPrice = element.getAsInt();
        }
        element = json.get("priceFen");
        if (element != null && !element.isJsonNull()) {
            // getAsJsonObject throws if priceFen is present but not an object. An empty priceFen
            // object comes back as null from the nested deserialize, so the field stays null.
            item.priceFen = Api_NodeCMS_LadderGroupInfo_PriceFen.deserialize(element.getAsJsonObject());
        }
        element = json.get("_vid");
        if (element != null && !element.isJsonNull()) {
            item._vid = element.getAsString();
        }
        element = json.get("price");
        if (element != null && !element.isJsonNull()) {
            item.price = Api_NodePRODUCT_StockPrice3.deserialize(element.getAsJsonObject());
        }
        element = json.get("isSoldOut");
        if (element != null && !element.isJsonNull()) {
            // A JSON boolean is read directly. Any other primitive is read with
            // Boolean.parseBoolean on its text, so only "true", in any case, gives true; 1 or
            // "yes" gives false.
            item.isSoldOut = element.getAsBoolean();
        }
        return item;
    }

}
