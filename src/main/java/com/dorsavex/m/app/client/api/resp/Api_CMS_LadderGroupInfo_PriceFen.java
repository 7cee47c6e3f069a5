/*
 * Maps a flat JSON object of eleven integer price fields to public int fields and back, using
 * Gson's tree model. The String overload parses raw text and hands the result to the JsonObject
 * overload, which copies each field. serialize goes the other way and always writes all eleven
 * keys. An absent or JSON-null key leaves its field at 0, so after a round trip a missing price
 * and an explicit 0 look the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_LadderGroupInfo_PriceFen implements JsonSerializable {
    /**
     * All eleven fields are ints that default to 0, and the class keeps no record of which keys
     * were present in the input.
     */
    public int marketPriceFen;
    public int promotionPriceFen;
    public int vipPriceFen;
    public int svipPriceFen;
    public int dailyPriceFen;
    public int v1PriceFen;
    public int v2PriceFen;
    public int v3PriceFen;
    public int v4PriceFen;
    public int v5PriceFen;
    public int yvipPriceFen;

    /**
     * Returns null for null or empty text. Otherwise malformed JSON makes Gson throw, and a
     * top-level value that is not an object, such as an array, makes getAsJsonObject throw.
     */
    public static Api_CMS_LadderGroupInfo_PriceFen deserialize(String jsonStr) {
        if(jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(object);
    }

    public static Api_CMS_LadderGroupInfo_PriceFen deserialize(JsonObject object){
        // An empty object, as in the text "{}", yields null rather than an instance with every
        // price at 0.
        if(object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_CMS_LadderGroupInfo_PriceFen obj = new Api_CMS_LadderGroupInfo_PriceFen();
        JsonElement marketPriceFenE = object.get("marketPriceFen");
        // Every field is read the same way: it is skipped when the key is missing or null, and
        // otherwise converted with getAsInt. getAsInt also accepts a numeric string such as "1990"
        // and truncates a fraction, so 19.9 becomes 19; a non-numeric string throws.
        if(null != marketPriceFenE && !marketPriceFenE.isJsonNull()) {
            obj.marketPriceFen = marketPriceFenE.getAsInt();
        }

        JsonElement promotionPriceFenE = object.get("promotionPriceFen");
        if(null != promotionPriceFenE && !promotionPriceFenE.isJsonNull()) {
            obj.promotionPriceFen = promotionPriceFenE.getAsInt();
        }

        JsonElement vipPriceFenE = object.get("vipPriceFen");
        if(null != vipPriceFenE && !vipPriceFenE.isJsonNull()) {
            obj.vipPriceFen = vipPriceFenE.getAsInt();
        }

        JsonElement svipPriceFenE = object.get("svipPriceFen");
        if(null != svipPriceFenE && !svipPriceFenE.isJsonNull()) {
            obj.svipPriceFen = svipPriceFenE.getAsInt();
        }

        JsonElement dailyPriceFenE = object.get("dailyPriceFen");
        if(null != dailyPriceFenE && !dailyPriceFenE.isJsonNull()) {
            obj.dailyPriceFen = dailyPriceFenE.getAsInt();
        }

        JsonElement v1PriceFenE = object.get("v1PriceFen");
        if(null != v1PriceFenE && !v1PriceFenE.isJsonNull()) {
            obj.v1PriceFen = v1PriceFenE.getAsInt();
        }

        JsonElement v2PriceFenE = object.get("v2PriceFen");
        if(null != v2PriceFenE && !v2PriceFenE.isJsonNull()) {
            obj.v2PriceFen = v2PriceFenE.getAsInt();
        }

        JsonElement v3PriceFenE = object.get("v3PriceFen");
        if(null != v3PriceFenE && !v3PriceFenE.isJsonNull()) {
            obj.v3PriceFen = v3PriceFenE.getAsInt();
        }

        JsonElement v4PriceFenE = object.get("v4PriceFen");
        if(null != v4PriceFenE && !v4PriceFenE.isJsonNull()) {
            obj.v4PriceFen = v4PriceFenE.getAsInt();
        }

        JsonElement v5PriceFenE = object.get("v5PriceFen");
        if(null != v5PriceFenE && !v5PriceFenE.isJsonNull()) {
            obj.v5PriceFen = v5PriceFenE.getAsInt();
        }

        JsonElement yvipPriceFenE = object.get("yvipPriceFen");
        if(null != yvipPriceFenE && !yvipPriceFenE.isJsonNull()) {
            obj.yvipPriceFen = yvipPriceFenE.getAsInt();
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Int fields need no null check, so every key is written and the result is never empty;
        // passing it back to deserialize therefore never returns null.
        object.addProperty("marketPriceFen", this.marketPriceFen);

        object.addProperty("promotionPriceFen", this.promotionPriceFen);

        object.addProperty("vipPriceFen", this.vipPriceFen);

        object.addProperty("svipPriceFen", this.svipPriceFen);

        object.addProperty("dailyPriceFen", this.dailyPriceFen);

        object.addProperty("v1PriceFen", this.v1PriceFen);

        object.addProperty("v2PriceFen", this.v2PriceFen);

        object.addProperty("v3PriceFen", this.v3PriceFen);

        object.addProperty("v4PriceFen", this.v4PriceFen);

        object.addProperty("v5PriceFen", this.v5PriceFen);

        object.addProperty("yvipPriceFen", this.yvipPriceFen);

        return object;
    }

}
