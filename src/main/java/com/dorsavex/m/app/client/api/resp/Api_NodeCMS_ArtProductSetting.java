/*
 * Converts a pair of optional string settings between this object and a Gson JsonObject. serialize
 * emits only non-null fields. deserialize(String) parses the text and defers to
 * deserialize(JsonObject), which copies each key that is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeCMS_ArtProductSetting implements JsonSerializable {

    public String productImgType;

    public String activityRowMark;

    /**
     * Returns null for null or empty text; a top level that is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_NodeCMS_ArtProductSetting deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (productImgType != null) {
            jsonObject.addProperty("productImgType", productImgType);
        }

        if (activityRowMark != null) {
            jsonObject.addProperty("activityRowMark", activityRowMark);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_ArtProductSetting deserialize(JsonObject jsonObject) {
        // Both {} and a null object yield null, and since serialize omits null fields, an instance
        // with both fields null round-trips to null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_ArtProductSetting artProductSetting = new Api_NodeCMS_ArtProductSetting();

        JsonElement jsonElemProductImgType = jsonObject.get("productImgType");
        if (jsonElemProductImgType != null && !jsonElemProductImgType.isJsonNull()) {
            artProductSetting.productImgType = jsonElemProductImgType.getAsString();
        }

        JsonElement jsonElemActivityRowMark = jsonObject.get("activityRowMark");
        if (jsonElemActivityRowMark != null && !jsonElemActivityRowMark.isJsonNull()) {
            artProductSetting.activityRowMark = jsonElemActivityRowMark.getAsString();
        }

        return artProductSetting;
    }
}
