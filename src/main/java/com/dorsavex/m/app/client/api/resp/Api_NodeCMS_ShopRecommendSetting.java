/*
 * Holds one optional string, showImgType, and converts it to and from a Gson object; text input is
 * parsed and passed on to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  Container clazz
*/
public class Api_NodeCMS_ShopRecommendSetting implements JsonSerializable {


    public String showImgType;

    /**
     * Returns null for null or zero-length text without parsing.
     */
    public static Api_NodeCMS_ShopRecommendSetting deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * When showImgType is null the result is {}, and deserialize(JsonObject) turns {} back into
     * null, not into an empty instance.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
        if(this.showImgType != null) {
            result.addProperty("showImgType",this.showImgType);
        }
        return result;
    }

    public static Api_NodeCMS_ShopRecommendSetting deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_ShopRecommendSetting result = new Api_NodeCMS_ShopRecommendSetting();

        JsonElement _showImgType = json.get("showImgType");
        if (_showImgType != null && !_showImgType.isJsonNull()) {result.showImgType = _showImgType.getAsString();}
        return result;
    }


}
