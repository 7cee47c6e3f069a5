/*
 * Carries eight integer price fields and maps them to and from a flat Gson JsonObject whose keys
 * match the field names. serialize writes every field, zeros included, while deserialize copies
 * only keys that are present and non-null, so a value missing from the input stays 0. The string
 * deserialize parses the text and hands off to the JsonObject one, which
 * Api_NodeCMS_FlashSaleInfoOfPT_Product also calls directly for its nested intPrice member.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleInfoOfPT_IntPrice implements JsonSerializable {
    /**
     * Every price defaults to 0, and a parsed object also holds 0 for any key the JSON omits, so
     * after parsing a real 0 cannot be told apart from an absent price.
     */
    public int intMarketPrice = 0;
    public int intPromotionPrice = 0;
    public int intVipPrice = 0;
    public int intSvipPrice = 0;
    public int intDailyPrice = 0;
    public int groupBuyPrice = 0;
    public int vipGroupBuyPrice = 0;
    public int svipGroupBuyPrice = 0;

    public Api_NodeCMS_FlashSaleInfoOfPT_IntPrice() {

    }

    public static Api_NodeCMS_FlashSaleInfoOfPT_IntPrice deserialize(String s) {
        // Null or empty text returns null before parsing; JSON that is not an object throws from
        // getAsJsonObject.
        if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The ints are written unconditionally, so the output always has all eight keys and is
        // never empty; a fresh instance, for example, serializes to eight zero values.
        JsonObject result = new JsonObject();
        result.addProperty("intMarketPrice", this.intMarketPrice);
        result.addProperty("intPromotionPrice", this.intPromotionPrice);
        result.addProperty("intVipPrice", this.intVipPrice);
        result.addProperty("intSvipPrice", this.intSvipPrice);
        result.addProperty("intDailyPrice", this.intDailyPrice);
        result.addProperty("groupBuyPrice", this.groupBuyPrice);
        result.addProperty("vipGroupBuyPrice", this.vipGroupBuyPrice);
        result.addProperty("svipGroupBuyPrice", this.svipGroupBuyPrice);
        return result;
    }

    public static Api_NodeCMS_FlashSaleInfoOfPT_IntPrice deserialize(JsonObject json) {
        // An empty JSON object returns null instead of an all-zero instance.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfoOfPT_IntPrice element = new Api_NodeCMS_FlashSaleInfoOfPT_IntPrice();
        JsonElement member_intMarketPrice = json.get("intMarketPrice");
        // getAsInt accepts a JSON number or a numeric string and throws on anything else, which
        // aborts the whole parse.
        if (member_intMarketPrice != null && !member_intMarketPrice.isJsonNull()) element.intMarketPrice = member_intMarketPrice.getAsInt();
        JsonElement member_intPromotionPrice = json.get("intPromotionPrice");
        if (member_intPromotionPrice != null && !member_intPromotionPrice.isJsonNull()) element.intPromotionPrice = member_intPromotionPrice.getAsInt();
        JsonElement member_intVipPrice = json.get("intVipPrice");
        if (member_intVipPrice != null && !member_intVipPrice.isJsonNull()) element.intVipPrice = member_intVipPrice.getAsInt();
        JsonElement member_intSvipPrice = json.get("intSvipPrice");
        if (member_intSvipPrice != null && !member_intSvipPrice.isJsonNull()) element.intSvipPrice = member_intSvipPrice.getAsInt();
        JsonElement member_intDailyPrice = json.get("intDailyPrice");
        if (member_intDailyPrice != null && !member_intDailyPrice.isJsonNull()) element.intDailyPrice = member_intDailyPrice.getAsInt();
        JsonElement member_groupBuyPrice = json.get("groupBuyPrice");
        if (member_groupBuyPrice != null && !member_groupBuyPrice.isJsonNull()) element.groupBuyPrice = member_groupBuyPrice.getAsInt();
        JsonElement member_vipGroupBuyPrice = json.get("vipGroupBuyPrice");
        if (member_vipGroupBuyPrice != null && !member_vipGroupBuyPrice.isJsonNull()) element.vipGroupBuyPrice = member_vipGroupBuyPrice.getAsInt();
        JsonElement member_svipGroupBuyPrice = json.get("svipGroupBuyPrice");
        if (member_svipGroupBuyPrice != null && !member_svipGroupBuyPrice.isJsonNull()) element.svipGroupBuyPrice = member_svipGroupBuyPrice.getAsInt();
        return element;
    }
}
