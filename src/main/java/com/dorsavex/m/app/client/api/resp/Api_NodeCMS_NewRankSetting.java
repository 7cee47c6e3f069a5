/*
 * Converts a record with a single boolean between JSON and a public field. The string deserialize
 * parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NewRankSetting implements JsonSerializable {
    public boolean showBrand;
    public static Api_NodeCMS_NewRankSetting deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeCMS_NewRankSetting.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("showBrand",showBrand);

        return jsonObject;
    }

    public static Api_NodeCMS_NewRankSetting deserialize(JsonObject jsonObject){
        // Input {} returns null, while a non-empty object lacking showBrand, or holding JSON null
        // there, yields an instance with false. serialize always writes the key, so its output
        // reads back as an instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_NewRankSetting result = new Api_NodeCMS_NewRankSetting();
        
        JsonElement jsonElement = jsonObject.get("showBrand");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.showBrand = jsonElement.getAsBoolean();
            }
        
        return result;
    }
}
