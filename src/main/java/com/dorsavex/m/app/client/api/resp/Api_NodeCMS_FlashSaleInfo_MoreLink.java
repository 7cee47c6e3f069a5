/*
 * Maps a link URL and a _vid string to and from a Gson JsonObject. Reading skips missing or
 * JSON-null keys, and writing skips null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FlashSaleInfo_MoreLink implements JsonSerializable {
    //<editor-fold desc="Fields">
    public String linkUrl;
    public String _vid;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_FlashSaleInfo_MoreLink deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    public static Api_NodeCMS_FlashSaleInfo_MoreLink deserialize(JsonObject jsonObject) {
        // Null, JSON null or an object without members returns null instead of an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_FlashSaleInfo_MoreLink ret = new Api_NodeCMS_FlashSaleInfo_MoreLink();
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("linkUrl");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.linkUrl = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("_vid");
        // getAsString turns a JSON number into its text, so 7 becomes "7".
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret._vid = jsonObj1.getAsString();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // With both fields null the result is {}. Because deserialize of {} returns null, such an
        // instance comes back as null after a round trip.
        if (linkUrl != null) ret.addProperty("linkUrl", linkUrl);
        if (_vid != null) ret.addProperty("_vid", _vid);
        return ret;
    }
    //</editor-fold>
}
