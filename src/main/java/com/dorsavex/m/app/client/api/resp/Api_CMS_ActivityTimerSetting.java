/*
 * Converts a single-field timer display setting to and from JSON with Gson. serialize omits the
 * field when it is null, and the object reader returns null for null, JsonNull or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ActivityTimerSetting implements JsonSerializable {

    public Api_CMS_ActivityTimerSetting() {
    }

    public String showType;

    public static Api_CMS_ActivityTimerSetting deserialize(String json) {
        // Null or "" returns null before parsing, matching the empty-object rule below.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_ActivityTimerSetting.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.showType != null) {
            jsonObject.addProperty("showType", this.showType);
        }
        return jsonObject;
    }

    public static Api_CMS_ActivityTimerSetting deserialize(JsonObject jsonObject) {
        // A setting whose showType is null serializes to {}, which this check turns back into
        // null. A round trip of an unset setting therefore loses the instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_ActivityTimerSetting object = new Api_CMS_ActivityTimerSetting();
        JsonElement showTypeElement = jsonObject.get("showType");
        // A JSON null showType inside a non-empty object leaves the field null but still returns
        // an instance.
        if (showTypeElement != null && !showTypeElement.isJsonNull()) {
            object.showType = showTypeElement.getAsString();
        }
        return object;
    }

}
