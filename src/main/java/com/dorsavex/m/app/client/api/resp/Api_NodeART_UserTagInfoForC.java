/*
 * Converts a tag record of three strings (style, name and page link) to and from a Gson
 * JsonObject, with every field optional.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeART_UserTagInfoForC implements JsonSerializable {
    public String tagStyle;
    public String tagName;
    public String pageLink;

    public static Api_NodeART_UserTagInfoForC deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Each field is written only when it is non-null, so a fresh instance serializes to {}.
        JsonObject ret = new JsonObject();
        if (this.tagStyle != null) {
            ret.addProperty("tagStyle", this.tagStyle);
        }
        if (this.tagName != null) {
            ret.addProperty("tagName", this.tagName);
        }
        if (this.pageLink != null) {
            ret.addProperty("pageLink", this.pageLink);
        }
        return ret;
    }

    public static Api_NodeART_UserTagInfoForC deserialize(JsonObject jsonObj) {
        // Because {} returns null here, serializing an instance with all fields null and reading
        // it back gives null rather than an empty instance.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeART_UserTagInfoForC instance = new Api_NodeART_UserTagInfoForC();
        JsonElement tmpTagStyle = jsonObj.get("tagStyle");
        if (tmpTagStyle != null && !tmpTagStyle.isJsonNull()) {
            instance.tagStyle = tmpTagStyle.getAsString();
        }
        JsonElement tmpTagName = jsonObj.get("tagName");
        if (tmpTagName != null && !tmpTagName.isJsonNull()) {
            instance.tagName = tmpTagName.getAsString();
        }
        JsonElement tmpPageLink = jsonObj.get("pageLink");
        // Fields are read independently, so a payload with only pageLink yields an instance whose
        // tagStyle and tagName are null.
        if (tmpPageLink != null && !tmpPageLink.isJsonNull()) {
            instance.pageLink = tmpPageLink.getAsString();
        }

        return instance;
    }
}
