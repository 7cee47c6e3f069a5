/*
 * Converts a six-string record, which carries a title, description, button title, member id and a
 * URL, between Gson JSON and public fields. serialize writes only the non-null fields. The String
 * overload of deserialize parses the text and hands the object to the JsonObject overload, which
 * copies each present, non-null key. There are no number or boolean fields, so an instance with
 * every field null serializes to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

// BizCode : Social
// Node name : ArtProductJoinGroupGuideInfo
public class Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo implements JsonSerializable {
    public String title;
    public String description;
    public String buttonTitle;
    public String memberId;
    public String xcxContactYitUrl;
    public String _vid;

    /**
     * Null or empty text returns null. Text that is not a JSON object throws IllegalStateException
     * from getAsJsonObject.
     */
    public static Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Only non-null fields become keys, so the result can be {} when nothing is set.
        JsonObject data = new JsonObject();
        if (title != null) data.addProperty("title", title);
        if (description != null) data.addProperty("description", description);
        if (buttonTitle != null) data.addProperty("buttonTitle", buttonTitle);
        if (memberId != null) data.addProperty("memberId", memberId);
        if (xcxContactYitUrl != null) data.addProperty("xcxContactYitUrl", xcxContactYitUrl);
        if (_vid != null) data.addProperty("_vid", _vid);
        return data;
    }

    public static Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo deserialize(JsonObject data) {
        // An empty object returns null, so an instance with all fields null does not survive a
        // round trip: {} comes back as null, not as an empty instance.
        if (data == null || data.isJsonNull() || data.size() == 0) return null;

        Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo object = new Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo();
        {
            JsonElement element = data.get("title");
            if (element != null && !element.isJsonNull()) {
                // Numbers and booleans are accepted and kept as their text, such as 7 becoming
                // "7". An object or array value throws.
                object.title = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("description");
            if (element != null && !element.isJsonNull()) {
                object.description = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("buttonTitle");
            if (element != null && !element.isJsonNull()) {
                object.buttonTitle = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("memberId");
            if (element != null && !element.isJsonNull()) {
                object.memberId = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("xcxContactYitUrl");
            if (element != null && !element.isJsonNull()) {
                object.xcxContactYitUrl = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("_vid");
            if (element != null && !element.isJsonNull()) {
                object._vid = element.getAsString();
            }
        }
        return object;
    }
}
