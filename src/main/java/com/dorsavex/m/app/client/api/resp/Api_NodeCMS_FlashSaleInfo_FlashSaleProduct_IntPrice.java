/*
 * Maps the five integer prices nested under a flash-sale product's "intPrice" key to and from a
 * Gson JsonObject. deserialize(String) parses text and defers to deserialize(JsonObject), which
 * copies each key that is present and not JSON null. serialize writes all five fields every time,
 * zeros included.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice implements JsonSerializable {
    //<editor-fold desc="Fields">
    public int intMarketPrice;
    public int intPromotionPrice;
    public int intVipPrice;
    public int intSvipPrice;
    public int intDailyPrice;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice deserialize(String jsonStr) {
        // Null or zero-length text returns null; other text that does not parse to a JSON object
        // throws.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    public static Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice deserialize(JsonObject jsonObject) {
        // An object with no members, such as {}, returns null, and the product class then stores a
        // null intPrice.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice ret = new Api_NodeCMS_FlashSaleInfo_FlashSaleProduct_IntPrice();
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("intMarketPrice");
        // getAsInt also accepts a numeric string such as "150". A missing key leaves 0, which
        // serialize writes back exactly like a real 0.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intMarketPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intPromotionPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intPromotionPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intVipPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intVipPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intSvipPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intSvipPrice = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("intDailyPrice");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.intDailyPrice = jsonObj1.getAsInt();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // Every field is written, so the result is never empty, and deserialize of it always
        // yields an instance.
        ret.addProperty("intMarketPrice", intMarketPrice);
        ret.addProperty("intPromotionPrice", intPromotionPrice);
        ret.addProperty("intVipPrice", intVipPrice);
        ret.addProperty("intSvipPrice", intSvipPrice);
        ret.addProperty("intDailyPrice", intDailyPrice);
        return ret;
    }
    //</editor-fold>
}
