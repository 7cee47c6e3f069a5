/*
 * Represents a tag filter as type, id and text and maps it to and from JSON keyed by those names.
 * deserialize(String) parses text and forwards to deserialize(JsonObject). serialize() emits tagId
 * every time and each string only when non-null. Its keys and rules match
 * Api_SEARCH_GeneralTagFilter, so one type's output deserializes into the other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_GeneralTagFilter_Node implements JsonSerializable {

    /**
     * Null or empty input returns null; malformed text or a top-level array throws.
     */
    public static Api_SEARCH_GeneralTagFilter_Node deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            if (this.tagType != null) {
                json.addProperty("tagType", this.tagType);
            }
            json.addProperty("tagId", this.tagId);
            if (this.tagText != null) {
                json.addProperty("tagText", this.tagText);
            }
        return json;
    }

    public static Api_SEARCH_GeneralTagFilter_Node deserialize(JsonObject json) {
        // A null reference or {} returns null instead of an empty instance.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_GeneralTagFilter_Node obj = new Api_SEARCH_GeneralTagFilter_Node();
            JsonElement el_tagType = json.get("tagType");
            if (el_tagType != null && !el_tagType.isJsonNull()) {
                obj.tagType = el_tagType.getAsString();
            }
            JsonElement el_tagId = json.get("tagId");
            if (el_tagId != null && !el_tagId.isJsonNull()) {
                // getAsInt reads "7" as 7 and throws on non-numeric text; a missing key leaves 0.
                obj.tagId = el_tagId.getAsInt();
            }
            JsonElement el_tagText = json.get("tagText");
            if (el_tagText != null && !el_tagText.isJsonNull()) {
                obj.tagText = el_tagText.getAsString();
            }
        return obj;
    }

    public String tagType;
    public int tagId;
    public String tagText;

}
