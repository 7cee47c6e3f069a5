/*
 * Converts a two-string label, with text and desc, between Gson JSON and public fields. Only
 * non-null fields are written. deserialize copies present, non-null keys and returns null for
 * empty or missing input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

// BizCode : Social
// Node name : ArtProductLabelInfo
public class Api_NodeSOCIAL_ArtProductLabelInfo implements JsonSerializable {
    public String text;
    public String desc;

    /**
     * Null or empty text returns null. Text that is not a JSON object throws.
     */
    public static Api_NodeSOCIAL_ArtProductLabelInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        if (text != null) data.addProperty("text", text);
        if (desc != null) data.addProperty("desc", desc);
        // When both fields are null this returns {}, which deserialize turns back into null.
        return data;
    }

    public static Api_NodeSOCIAL_ArtProductLabelInfo deserialize(JsonObject data) {
        // Returns null for an empty object, so a label with only one key still yields an instance
        // whose other field stays null.
        if (data == null || data.isJsonNull() || data.size() == 0) return null;

        Api_NodeSOCIAL_ArtProductLabelInfo object = new Api_NodeSOCIAL_ArtProductLabelInfo();
        {
            JsonElement element = data.get("text");
            if (element != null && !element.isJsonNull()) {
                object.text = element.getAsString();
            }
        }
        {
            JsonElement element = data.get("desc");
            if (element != null && !element.isJsonNull()) {
                object.desc = element.getAsString();
            }
        }
        return object;
    }
}
