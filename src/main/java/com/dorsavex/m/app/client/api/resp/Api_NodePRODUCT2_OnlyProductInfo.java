/*
 * Holds a compact product record (an int spuId, int price and dailyPrice, and three optional
 * strings) and converts it to and from a Gson JsonObject. The String deserialize overload parses
 * the text and forwards to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT2_OnlyProductInfo implements JsonSerializable {
    public int spuId;

    public String thumbnailUrl;

    public int price;

    public int dailyPrice;

    public String linkUrl;

    public String extrapayload;

    public static Api_NodePRODUCT2_OnlyProductInfo deserialize(String json) {
        // Null or empty text returns null; JSON whose top level is not an object throws from
        // getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The three ints are always written, even as 0, while each string key appears only when
        // its field is non-null, so a null string and an absent key read back the same.
        json.addProperty("spuId", spuId);
        if (thumbnailUrl != null)
            json.addProperty("thumbnailUrl", thumbnailUrl);

        json.addProperty("price", price);
        json.addProperty("dailyPrice", dailyPrice);
        if (linkUrl != null)
            json.addProperty("linkUrl", linkUrl);

        if (extrapayload != null)
            json.addProperty("extrapayload", extrapayload);


        return json;
    }

    public static Api_NodePRODUCT2_OnlyProductInfo deserialize(JsonObject json) {
        // An empty object gives null; otherwise each absent or JSON-null key leaves its field at 0
        // or null, so a payload holding only spuId yields price and dailyPrice of 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT2_OnlyProductInfo obj = new Api_NodePRODUCT2_OnlyProductInfo();
        JsonElement el0 = json.get("spuId");
        if (el0 != null && !el0.isJsonNull())
            obj.spuId = el0.getAsInt();

        JsonElement el1 = json.get("thumbnailUrl");
        if (el1 != null && !el1.isJsonNull())
            obj.thumbnailUrl = el1.getAsString();

        JsonElement el2 = json.get("price");
        if (el2 != null && !el2.isJsonNull())
            obj.price = el2.getAsInt();

        JsonElement el3 = json.get("dailyPrice");
        if (el3 != null && !el3.isJsonNull())
            obj.dailyPrice = el3.getAsInt();

        JsonElement el4 = json.get("linkUrl");
        if (el4 != null && !el4.isJsonNull())
            obj.linkUrl = el4.getAsString();

        JsonElement el5 = json.get("extrapayload");
        if (el5 != null && !el5.isJsonNull())
            obj.extrapayload = el5.getAsString();

        return obj;
    }
}
