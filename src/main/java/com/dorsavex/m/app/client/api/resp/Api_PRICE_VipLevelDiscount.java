/*
 * Maps a VIP level name and an integer discount to and from a flat JSON object, with a text entry
 * point that parses before delegating to the JsonObject reader.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRICE_VipLevelDiscount implements JsonSerializable{
    public String level;
    public int discount;

    public static Api_PRICE_VipLevelDiscount deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        if(this.level != null)
            obj.addProperty("level", this.level);
        // discount is a primitive and is always written, so an unset value goes out as 0.
        obj.addProperty("discount", this.discount);

        return obj;
    }

    public static Api_PRICE_VipLevelDiscount deserialize(JsonObject obj){
        // An empty object {} is not rejected here: it yields an instance with level null and
        // discount 0, unlike the readers that return null for {}.
        if (obj == null || obj.isJsonNull())
            return null;
        Api_PRICE_VipLevelDiscount instance = new Api_PRICE_VipLevelDiscount();

        JsonElement jsonPropertyLevel;
        JsonElement jsonPropertyDiscount;

        jsonPropertyLevel = obj.get("level");
        if(jsonPropertyLevel != null && !jsonPropertyLevel.isJsonNull())
            instance.level = jsonPropertyLevel.getAsString();

        jsonPropertyDiscount = obj.get("discount");
        if(jsonPropertyDiscount != null && !jsonPropertyDiscount.isJsonNull())
            instance.discount = jsonPropertyDiscount.getAsInt();

        return instance;
    }
}
