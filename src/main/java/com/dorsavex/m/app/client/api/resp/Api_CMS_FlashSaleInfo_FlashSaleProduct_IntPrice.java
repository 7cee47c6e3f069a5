/*
 * Holds five integer prices for a flash-sale product and converts them to and from a Gson
 * JsonObject. deserialize(String) parses text and passes the object to deserialize(JsonObject),
 * which fills each field from its key and leaves 0 when the key is absent or JSON null. serialize
 * writes all five keys unconditionally.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice implements JsonSerializable {
    public int intMarketPrice;
    public int intPromotionPrice;
    public int intVipPrice;
    public int intSvipPrice;
    public int intDailyPrice;

    public static Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Every key is always written, so the output is never {}, and feeding it back to
     * deserialize(JsonObject) always gives an instance rather than null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("intMarketPrice", this.intMarketPrice);
        jsonObject.addProperty("intPromotionPrice", this.intPromotionPrice);
        jsonObject.addProperty("intVipPrice", this.intVipPrice);
        jsonObject.addProperty("intSvipPrice", this.intSvipPrice);
        jsonObject.addProperty("intDailyPrice", this.intDailyPrice);
        return jsonObject;
    }

    public static Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice deserialize(JsonObject json) {
        // A null or empty object returns null, so {} does not produce an all-zero instance; the
        // product class then leaves its intPrice field null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice instance = new Api_CMS_FlashSaleInfo_FlashSaleProduct_IntPrice();
        // Each price is read with getAsInt, which truncates fractions, so 1999.5 becomes 1999, and
        // a non-numeric string throws NumberFormatException.
        JsonElement intMarketPrice = json.get("intMarketPrice");
        if (intMarketPrice != null && !intMarketPrice.isJsonNull()) {
            instance.intMarketPrice = intMarketPrice.getAsInt();
        }

        JsonElement intPromotionPrice = json.get("intPromotionPrice");
        if (intPromotionPrice != null && !intPromotionPrice.isJsonNull()) {
            instance.intPromotionPrice = intPromotionPrice.getAsInt();
        }

        JsonElement intVipPrice = json.get("intVipPrice");
        if (intVipPrice != null && !intVipPrice.isJsonNull()) {
            instance.intVipPrice = intVipPrice.getAsInt();
        }

        JsonElement intSvipPrice = json.get("intSvipPrice");
        if (intSvipPrice != null && !intSvipPrice.isJsonNull()) {
            instance.intSvipPrice = intSvipPrice.getAsInt();
        }

        JsonElement intDailyPrice = json.get("intDailyPrice");
        if (intDailyPrice != null && !intDailyPrice.isJsonNull()) {
            instance.intDailyPrice = intDailyPrice.getAsInt();
        }

        return instance;
    }
}
