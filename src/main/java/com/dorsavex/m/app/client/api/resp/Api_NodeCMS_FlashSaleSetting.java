/*
 * Maps two display settings, a showBrand flag and a flashSaleDisplayType string, to and from a
 * Gson JsonObject. It follows the same deserialize and serialize pattern as the other response
 * classes.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleSetting implements JsonSerializable {
    //<editor-fold desc="Fields">
    public boolean showBrand;
    public String flashSaleDisplayType;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_FlashSaleSetting deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    public static Api_NodeCMS_FlashSaleSetting deserialize(JsonObject jsonObject) {
        // Null, JSON null or {} returns null, so callers get no instance carrying the default
        // showBrand of false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_FlashSaleSetting ret = new Api_NodeCMS_FlashSaleSetting();
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("showBrand");
        // Stays false when the key is missing. A JSON string counts as true only when it reads
        // "true" in any letter case.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.showBrand = jsonObj1.getAsBoolean();

        jsonObj1 = jsonObject.get("flashSaleDisplayType");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.flashSaleDisplayType = jsonObj1.getAsString();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // showBrand is always written, so even a default instance serializes to
        // {"showBrand":false} and reads back as an instance.
        ret.addProperty("showBrand", showBrand);
        if (flashSaleDisplayType != null) ret.addProperty("flashSaleDisplayType", flashSaleDisplayType);
        return ret;
    }
    //</editor-fold>
}
