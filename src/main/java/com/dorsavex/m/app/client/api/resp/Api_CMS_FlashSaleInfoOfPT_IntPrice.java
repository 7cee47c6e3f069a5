/*
 * Holds eight integer price values and converts them to and from a Gson JsonObject whose keys
 * match the field names. The string overload parses the text into an object and passes it to the
 * JsonObject overload. That overload sets each field whose key is present and not JSON null.
 * serialize writes all eight fields back, so its output always has eight keys and deserializes to
 * the same values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FlashSaleInfoOfPT_IntPrice implements JsonSerializable {
    /**
     * Each price keeps its default of 0 when deserialize finds its key absent or null, so callers
     * cannot tell a missing price from a real zero.
     */
    public int intMarketPrice;
    public int intPromotionPrice;
    public int intVipPrice;
    public int intSvipPrice;
    public int  intDailyPrice;
    public int  groupBuyPrice;
    public int  vipGroupBuyPrice;
    public int  svipGroupBuyPrice;

    public Api_CMS_FlashSaleInfoOfPT_IntPrice(){
    }

    public static Api_CMS_FlashSaleInfoOfPT_IntPrice deserialize(String str) {
        // Null or zero-length text returns null before any parsing. Other text must parse as a
        // JSON object, or the Gson parse or the getAsJsonObject call throws instead of returning
        // null.
        if (str == null || str.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser()
                .parse(str)
                .getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Every field is written whatever its value, even zero, since int fields have no null
        // state; for example, a fresh instance serializes to eight keys, each with value 0.
        JsonObject json = new JsonObject();
        json.addProperty("intMarketPrice", this.intMarketPrice);
        json.addProperty("intPromotionPrice", this.intPromotionPrice);
        json.addProperty("intVipPrice", this.intVipPrice);
        json.addProperty("intSvipPrice", this.intSvipPrice);
        json.addProperty("intDailyPrice", this.intDailyPrice);
        json.addProperty("groupBuyPrice", this.groupBuyPrice);
        json.addProperty("vipGroupBuyPrice", this.vipGroupBuyPrice);
        json.addProperty("svipGroupBuyPrice", this.svipGroupBuyPrice);
        return json;
    }

    public static Api_CMS_FlashSaleInfoOfPT_IntPrice deserialize(JsonObject node) {
        // An empty object returns null rather than an all-zero instance, so callers get null for
        // {} as well as for a missing node.
        if (null == node || node.isJsonNull() || node.size() == 0) {
            return null;
        }

        Api_CMS_FlashSaleInfoOfPT_IntPrice object = new Api_CMS_FlashSaleInfoOfPT_IntPrice();
        JsonElement jsonElement = null;
        jsonElement = node.get("intMarketPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            // getAsInt on a value that is not numeric throws, which aborts the whole deserialize
            // instead of skipping the field.
            object.intMarketPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("intPromotionPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.intPromotionPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("intVipPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.intVipPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("intSvipPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.intSvipPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("intDailyPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.intDailyPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("groupBuyPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.groupBuyPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("vipGroupBuyPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.vipGroupBuyPrice = jsonElement.getAsInt();
        }
        jsonElement = node.get("svipGroupBuyPrice");
        if (null != jsonElement && !jsonElement.isJsonNull()) {
            object.svipGroupBuyPrice = jsonElement.getAsInt();
        }
        return object;
    }
}
