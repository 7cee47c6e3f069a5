/*
 * Converts a footer's four string fields between public fields and a Gson JsonObject, with
 * deserialize(String) parsing text and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Footer implements JsonSerializable {
    public String h5link;
    public String name;//按钮文字
    public String subName;
    public String _vid;

    public static Api_CMS_Footer deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Every key is optional, so a footer with all four fields null serializes to {}, which
     * deserialize(JsonObject) returns as null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.h5link != null) {
            jsonObject.addProperty("h5link", this.h5link);
        }
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.subName != null) {
            jsonObject.addProperty("subName", this.subName);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_Footer deserialize(JsonObject json) {
        // Null or {} returns null; otherwise each absent or JSON-null key leaves its field null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_Footer instance = new Api_CMS_Footer();
        // The key is spelled h5link in lower case, and reading uses the same spelling, so a key
        // with other casing is ignored.
        JsonElement h5link = json.get("h5link");
        if (h5link != null && !h5link.isJsonNull()) {
            instance.h5link = h5link.getAsString();
        }

        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            instance.name = name.getAsString();
        }

        JsonElement subName = json.get("subName");
        if (subName != null && !subName.isJsonNull()) {
            instance.subName = subName.getAsString();
        }

        JsonElement _vid = json.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            instance._vid = _vid.getAsString();
        }

        return instance;
    }
}
