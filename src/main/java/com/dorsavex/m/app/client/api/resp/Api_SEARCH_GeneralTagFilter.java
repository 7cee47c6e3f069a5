/*
 * Holds a tag filter made of type, id and text and converts it to and from a JsonObject with those
 * key names. deserialize(String) parses text and delegates to deserialize(JsonObject). serialize()
 * writes tagId always and writes the strings only when non-null. Api_SEARCH_GeneralTagFilter_Node
 * uses the same keys and logic, so JSON from one reads into the other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_GeneralTagFilter implements JsonSerializable {

    public static Api_SEARCH_GeneralTagFilter deserialize(String json) {
        // Null or empty text returns null; any other text must parse to a JSON object or Gson
        // throws.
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

    public static Api_SEARCH_GeneralTagFilter deserialize(JsonObject json) {
        // {} gives null; a missing tagId leaves 0, which serialize() then writes as 0.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_GeneralTagFilter obj = new Api_SEARCH_GeneralTagFilter();
            JsonElement el_tagType = json.get("tagType");
            if (el_tagType != null && !el_tagType.isJsonNull()) {
                obj.tagType = el_tagType.getAsString();
            }
            JsonElement el_tagId = json.get("tagId");
            if (el_tagId != null && !el_tagId.isJsonNull()) {
                // A numeric string such as "7" also parses; non-numeric text throws
                // NumberFormatException.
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
