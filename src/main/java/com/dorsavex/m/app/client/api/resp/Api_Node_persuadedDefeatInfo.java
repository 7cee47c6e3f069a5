/*
 * Converts four optional string fields between a Gson JsonObject and a plain holder;
 * Api_Node_persuadedDefeat reads and writes it as its nested info value. Only non-null fields are
 * serialized, and deserialize reads the same four keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_persuadedDefeatInfo implements JsonSerializable {
    public String h5Url;
    public String spm;
    public String text;
    public String xcxUrl;

    /**
     * Null or empty text yields null; anything else is parsed by Gson and must be a JSON object.
     */
    public static Api_Node_persuadedDefeatInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // An instance with every field null produces an empty object, which the JsonObject
        // overload of deserialize maps back to null.
        JsonObject jsonObject = new JsonObject();
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if (this.xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", this.xcxUrl);
        }
        if (this.h5Url != null) {
            jsonObject.addProperty("h5Url", this.h5Url);
        }
        if (this.spm != null) {
            jsonObject.addProperty("spm", this.spm);
        }
        return jsonObject;
    }

    public static Api_Node_persuadedDefeatInfo deserialize(JsonObject jsonObject) {
        // Rejecting a key-less object here is what lets a nested empty info object come back as
        // null in the enclosing record.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_persuadedDefeatInfo api_Node_persuadedDefeatInfo = new Api_Node_persuadedDefeatInfo();
        JsonElement jsonElement = jsonObject.get("text");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_persuadedDefeatInfo.text = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = jsonObject.get("xcxUrl");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_persuadedDefeatInfo.xcxUrl = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = jsonObject.get("h5Url");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_persuadedDefeatInfo.h5Url = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = jsonObject.get("spm");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            api_Node_persuadedDefeatInfo.spm = jsonElement4.getAsString();
        }
        return api_Node_persuadedDefeatInfo;
    }
}
