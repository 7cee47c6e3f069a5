/*
 * Maps a small record of prices, an expiry flag, a day count and two optional strings to and from
 * Gson JSON objects. The string entry point parses the text and hands the resulting object to the
 * object entry point. That entry point copies each key it finds into a fresh instance. serialize
 * writes the fields back under the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserCenterVipRemind implements JsonSerializable {
    public long vipPrice;
    public long vipTagPrice;
    public long savePrice;
    public long couponPrice;
    public boolean isExpire;
    public int expireDay;
    public String vipType;
    public String backgroundUrl;



    /**
     * Returns null for null or empty text. Text whose root is not a JSON object makes
     * getAsJsonObject throw instead of returning null.
     */
    public static Api_NodeUSER_UserCenterVipRemind deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The six primitive fields are written every time, even at 0 or false, so the output is
        // never empty and deserialize never turns it into null. The two strings appear only when
        // set.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vipPrice", vipPrice);
        jsonObject.addProperty("vipTagPrice", vipTagPrice);
        jsonObject.addProperty("savePrice", savePrice);
        jsonObject.addProperty("couponPrice", couponPrice);
        jsonObject.addProperty("isExpire", isExpire);
        jsonObject.addProperty("expireDay", expireDay);
        if (vipType != null)
            jsonObject.addProperty("vipType", vipType);
        if (backgroundUrl != null)
            jsonObject.addProperty("backgroundUrl", backgroundUrl);
        return jsonObject;
    }

    public static Api_NodeUSER_UserCenterVipRemind deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // An empty object yields null, not an instance with default values.
        if (jsonObject.size() == 0) return null;

        Api_NodeUSER_UserCenterVipRemind instance = new Api_NodeUSER_UserCenterVipRemind();
        com.google.gson.JsonElement value;
        
        value = jsonObject.get("vipPrice");
		// A missing or JSON null key leaves the field at its default, so afterwards an absent
		// price can't be told apart from an explicit 0.
		if (value != null && !value.isJsonNull()) instance.vipPrice = value.getAsLong();
        
        value = jsonObject.get("vipTagPrice");
		if (value != null && !value.isJsonNull()) instance.vipTagPrice = value.getAsLong();
        
        value = jsonObject.get("savePrice");
		if (value != null && !value.isJsonNull()) instance.savePrice = value.getAsLong();
        
        value = jsonObject.get("couponPrice");
		if (value != null && !value.isJsonNull()) instance.couponPrice = value.getAsLong();
        
        value = jsonObject.get("isExpire");
		if (value != null && !value.isJsonNull()) instance.isExpire = value.getAsBoolean();
        
        value = jsonObject.get("expireDay");
		if (value != null && !value.isJsonNull()) instance.expireDay = value.getAsInt();
        
        value = jsonObject.get("vipType");
		if (value != null && !value.isJsonNull()) instance.vipType = value.getAsString();
        
        value = jsonObject.get("backgroundUrl");
		if (value != null && !value.isJsonNull()) instance.backgroundUrl = value.getAsString();
        
		return instance;
    }
}
