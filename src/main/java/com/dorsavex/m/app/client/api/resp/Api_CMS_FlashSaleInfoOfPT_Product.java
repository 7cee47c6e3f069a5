/*
 * Describes one product with an id, a name, links, several int prices, a nested price block, two
 * flags and a tag object, and converts it to and from a Gson JsonObject. The string overload
 * parses the text and hands the result to the JsonObject overload. That overload sets each field
 * whose key is present and not JSON null, and passes the intPrice and tagList sub-objects to their
 * own types' deserialize. serialize does the reverse, calling serialize on the nested objects.
 * Reference fields are written only when non-null, while ints and booleans are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FlashSaleInfoOfPT_Product implements JsonSerializable {
    public int spuId;
    public String productName;
    public String imageUrl;
    public String promotionLinkUrl ;
    /**
     * Stays null when its key is absent or null, or holds an empty object, because
     * Api_CMS_FlashSaleInfoOfPT_IntPrice.deserialize returns null for an empty node.
     */
    public Api_CMS_FlashSaleInfoOfPT_IntPrice intPrice;
    public int dailyPrice;
    public int marketPrice;
    public int price;
    public int vipPrice;
    public boolean isVipBlackList;
    public boolean isContainVideo;
    public String _vid;
    public String tag;
    public Api_PRODUCT_StockPrice3 tagList;

    public Api_CMS_FlashSaleInfoOfPT_Product(){
    }

    public static Api_CMS_FlashSaleInfoOfPT_Product deserialize(String str) {
        // Null or empty text yields null; text that does not parse to a JSON object makes Gson
        // throw.
        if (str == null || str.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser()
                .parse(str)
                .getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // spuId is always written, so serialize never produces an empty object, and its output
        // never comes back as null from deserialize.
        json.addProperty("spuId", this.spuId);
        // Null strings are left out rather than written as JSON null. deserialize treats a missing
        // key and a null one alike, so the field comes back null either way.
        if (this.productName != null) {
            json.addProperty("productName", this.productName);
        }
        if (this.imageUrl != null) {
            json.addProperty("imageUrl", this.imageUrl);
        }
        if (this.promotionLinkUrl != null) {
            json.addProperty("promotionLinkUrl", this.promotionLinkUrl);
        }
        if (this.intPrice != null) {
            json.add("intPrice", this.intPrice.serialize());
        }
        json.addProperty("dailyPrice", this.dailyPrice);
        json.addProperty("marketPrice", this.marketPrice);
        json.addProperty("price", this.price);
        json.addProperty("vipPrice", this.vipPrice);
        // Both flags are always written and default to false, so a flag absent from the input
        // comes back out as an explicit false.
        json.addProperty("isVipBlackList", this.isVipBlackList);
        json.addProperty("isContainVideo", this.isContainVideo);
        if (this._vid != null) {
            json.addProperty("_vid", this._vid);
        }
        if (this.tag != null) {
            json.addProperty("tag", this.tag);
        }
        if (this.tagList != null) {
            json.add("tagList", this.tagList.serialize());
        }
        return json;
    }

    public static Api_CMS_FlashSaleInfoOfPT_Product deserialize(JsonObject node) {
        // Returns null for a missing, JSON null or empty node. A node with any key at all, even
        // one not read here, yields an instance with default values.
        if (null == node || node.isJsonNull() || node.size() == 0) {
            return null;
        }

        Api_CMS_FlashSaleInfoOfPT_Product object = new Api_CMS_FlashSaleInfoOfPT_Product();
        JsonElement jsonElement = null;
        jsonElement = node.get("spuId");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.spuId = jsonElement.getAsInt();
        }
        jsonElement = node.get("productName");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.productName = jsonElement.getAsString();
        }
        jsonElement = node.get("imageUrl");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.imageUrl = jsonElement.getAsString();
        }
        jsonElement = node.get("promotionLinkUrl");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.promotionLinkUrl = jsonElement.getAsString();
        }
        jsonElement = node.get("intPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            // getAsJsonObject throws if intPrice is present but is not an object, such as a
            // number, so the whole product then fails to deserialize.
            object.intPrice = Api_CMS_FlashSaleInfoOfPT_IntPrice.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = node.get("dailyPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.dailyPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("marketPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.marketPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("price");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.price = jsonElement.getAsInt();
        }
        jsonElement = node.get("vipPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.vipPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("isVipBlackList");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.isVipBlackList = jsonElement.getAsBoolean();
        }
        jsonElement = node.get("isContainVideo");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.isContainVideo = jsonElement.getAsBoolean();
        }
        jsonElement = node.get("_vid");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object._vid = jsonElement.getAsString();
        }
        jsonElement = node.get("tag");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.tag = jsonElement.getAsString();
        }
        jsonElement = node.get("tagList");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            // The tagList object is passed to Api_PRODUCT_StockPrice3.deserialize, and its result
            // is stored as returned.
            object.tagList = Api_PRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
        }
        return object;
    }
}
