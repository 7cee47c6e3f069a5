/*
 * Converts a one-string row mark setting to and from JSON with Gson. The field is written only
 * when non-null, and either reader returns null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ArtProductSetting implements JsonSerializable {

    public Api_CMS_ArtProductSetting() {
    }

    public String activityRowMark;

    public static Api_CMS_ArtProductSetting deserialize(String json) {
        // Null or "" returns null before Gson parses anything.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_ArtProductSetting.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.activityRowMark != null) {
            jsonObject.addProperty("activityRowMark", this.activityRowMark);
        }
        return jsonObject;
    }

    public static Api_CMS_ArtProductSetting deserialize(JsonObject jsonObject) {
        // An unset activityRowMark serializes to {}, which this check returns as null.
        // {"activityRowMark":null} has one key, so it instead gives an instance whose field is
        // null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_ArtProductSetting object = new Api_CMS_ArtProductSetting();
        JsonElement activityRowMarkElement = jsonObject.get("activityRowMark");
        // A JSON number value is read as its text form. A nested object value makes getAsString
        // throw.
        if (activityRowMarkElement != null && !activityRowMarkElement.isJsonNull()) {
            object.activityRowMark = activityRowMarkElement.getAsString();
        }
        return object;
    }

}
