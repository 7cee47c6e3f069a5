/*
 * Holds two optional strings, a status and its display text, and maps them to and from a Gson
 * JsonObject. Text goes through the string deserializer, which parses it and defers to the
 * JsonObject deserializer. serialize is the reverse, but only for fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRIAL_TrialApplicationStatusResponse implements JsonSerializable {

    // 申请状态
    public String status;

    // 状态文案
    public String statusText;

    /**
     * Returns null only for null or zero-length text. Any other text that isn't a JSON object
     * makes the parse throw.
     */
    public static Api_TRIAL_TrialApplicationStatusResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null fields are left out rather than written as JSON null, so an instance with neither
        // field set serializes to {}.
        if (status != null) {
            jsonObject.addProperty("status", status);
        }
        if (statusText != null) {
            jsonObject.addProperty("statusText", statusText);
        }
        return jsonObject;
    }

    /**
     * A missing or JSON-null key leaves its field null. A present value is read with getAsString,
     * so a number such as 3 becomes "3".
     */
    public static Api_TRIAL_TrialApplicationStatusResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_TRIAL_TrialApplicationStatusResponse ret = new Api_TRIAL_TrialApplicationStatusResponse();
        JsonElement _status = jsonObject.get("status");
        if (_status != null && !_status.isJsonNull()) {
            ret.status = (_status.getAsString());
        }
        JsonElement _statusText = jsonObject.get("statusText");
        if (_statusText != null && !_statusText.isJsonNull()) {
            ret.statusText = (_statusText.getAsString());
        }
        return ret;
    }
}
