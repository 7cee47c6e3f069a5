/*
 * Converts a two-string display setting to and from JSON with Gson. serialize writes only non-null
 * fields, and the object reader copies back whichever keys are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ActivityDataListSetting implements JsonSerializable {

    public Api_CMS_ActivityDataListSetting() {
    }

    public String showType;

    public String activityCornerMark;

    public static Api_CMS_ActivityDataListSetting deserialize(String json) {
        // Returns null for null or "" before Gson sees the text. Whitespace-only text is not
        // caught here.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_ActivityDataListSetting.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.showType != null) {
            jsonObject.addProperty("showType", this.showType);
        }
        if (this.activityCornerMark != null) {
            jsonObject.addProperty("activityCornerMark", this.activityCornerMark);
        }
        return jsonObject;
    }

    public static Api_CMS_ActivityDataListSetting deserialize(JsonObject jsonObject) {
        // An empty object counts as no setting. An instance with both fields null serializes to
        // {}, and that reads back as null rather than as an empty instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_ActivityDataListSetting object = new Api_CMS_ActivityDataListSetting();
        JsonElement showTypeElement = jsonObject.get("showType");
        // getAsString accepts a number and returns its text form. A nested object value makes Gson
        // throw.
        if (showTypeElement != null && !showTypeElement.isJsonNull()) {
            object.showType = showTypeElement.getAsString();
        }
        JsonElement activityCornerMarkElement = jsonObject.get("activityCornerMark");
        if (activityCornerMarkElement != null && !activityCornerMarkElement.isJsonNull()) {
            object.activityCornerMark = activityCornerMarkElement.getAsString();
        }
        return object;
    }

}
