/*
 * Holds three int price figures and converts them to and from Gson trees. All three are always
 * written. Any key that is missing or JSON null reads as 0, so an empty object {} deserializes to
 * a record of zeros, which serializes back as {"price":0,"vipPrice":0,"dailyPrice":0}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo implements JsonSerializable {
    public int price ;
    public int vipPrice ;
    public int dailyPrice ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        json.addProperty("price", price);
        json.addProperty("vipPrice", vipPrice);
        json.addProperty("dailyPrice", dailyPrice);
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo instance = new Api_ORDERACTIVITYV3_SimpleSpuInfo_PriceInfo();
        do {
            JsonElement v = json.get("price");
            if(v == null || v.isJsonNull()) break;
            // getAsInt throws when the value is an object or an array, which fails the whole
            // record rather than leaving 0.
            instance.price = v.getAsInt();
        } while(false);
        do {
            JsonElement v = json.get("vipPrice");
            if(v == null || v.isJsonNull()) break;
            instance.vipPrice = v.getAsInt();
        } while(false);
        do {
            JsonElement v = json.get("dailyPrice");
            if(v == null || v.isJsonNull()) break;
            instance.dailyPrice = v.getAsInt();
        } while(false);
        return instance;
    }
}
