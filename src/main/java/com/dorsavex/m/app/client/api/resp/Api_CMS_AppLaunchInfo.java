/*
 * Represents a launch entry of four strings and converts it to and from JSON with Gson. The string
 * reader parses text and forwards it to the JsonObject reader, where the key-to-field mapping is
 * applied. serialize mirrors that mapping key for key, so renaming a key in one method requires
 * the same rename in the other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_AppLaunchInfo implements JsonSerializable {

    public Api_CMS_AppLaunchInfo() {
    }

    public String imgUrl;

    public String appLaunchType;

    public String h5link;

    public String _vid;

    public static Api_CMS_AppLaunchInfo deserialize(String json) {
        // Null or "" returns null. Malformed JSON or a non-object top level makes Gson throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_AppLaunchInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Every field is a string and each is omitted when null, so an instance with all four
        // fields null serializes to {}.
        JsonObject jsonObject = new JsonObject();
        if (this.imgUrl != null) {
            jsonObject.addProperty("imgUrl", this.imgUrl);
        }
        if (this.appLaunchType != null) {
            jsonObject.addProperty("appLaunchType", this.appLaunchType);
        }
        if (this.h5link != null) {
            jsonObject.addProperty("h5link", this.h5link);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_AppLaunchInfo deserialize(JsonObject jsonObject) {
        // That {} comes back as null here, so callers must handle a null result even for text that
        // serialize produced.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_AppLaunchInfo object = new Api_CMS_AppLaunchInfo();
        JsonElement imgUrlElement = jsonObject.get("imgUrl");
        if (imgUrlElement != null && !imgUrlElement.isJsonNull()) {
            object.imgUrl = imgUrlElement.getAsString();
        }
        JsonElement appLaunchTypeElement = jsonObject.get("appLaunchType");
        if (appLaunchTypeElement != null && !appLaunchTypeElement.isJsonNull()) {
            // appLaunchType is kept as raw text. No set of allowed values is checked in this
            // class.
            object.appLaunchType = appLaunchTypeElement.getAsString();
        }
        JsonElement h5linkElement = jsonObject.get("h5link");
        if (h5linkElement != null && !h5linkElement.isJsonNull()) {
            object.h5link = h5linkElement.getAsString();
        }
        JsonElement _vidElement = jsonObject.get("_vid");
        if (_vidElement != null && !_vidElement.isJsonNull()) {
            object._vid = _vidElement.getAsString();
        }
        return object;
    }

}
