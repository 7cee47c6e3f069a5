/*
 * Holds one tag's label, type and color strings and converts them to and from a Gson JSON tree.
 * serialize writes only non-null fields, and deserialize(JsonObject) copies present, non-null keys
 * into a new instance. Api_NodeAMCLIENT_BriefSpuEffectiveActivityInfo calls both methods for its
 * tag list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_BriefTag implements
        JsonSerializable {
    public String label;

    public String tagType;

    public String color;

    public static Api_NodeAMCLIENT_BriefTag deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // A tag with all fields null serializes to "{}", which this class's deserialize turns back
        // into null.
        if (label != null) {
            result.addProperty("label", label);
        }
        if (tagType != null) {
            result.addProperty("tagType", tagType);
        }
        if (color != null) {
            result.addProperty("color", color);
        }
        return result;
    }

    public static Api_NodeAMCLIENT_BriefTag deserialize(JsonObject elem) {
        // A keyless object returns null; a list built from such objects can therefore contain null
        // entries.
        if (elem == null || elem.isJsonNull() || elem.size() == 0) {
            return null;
        }
        Api_NodeAMCLIENT_BriefTag result = new Api_NodeAMCLIENT_BriefTag();
        JsonElement subElem = null;
        subElem = elem.get("label");
        if (subElem != null && !subElem.isJsonNull()) {
            result.label = (subElem.getAsString());
        }
        subElem = elem.get("tagType");
        if (subElem != null && !subElem.isJsonNull()) {
            result.tagType = (subElem.getAsString());
        }
        subElem = elem.get("color");
        // A JSON number color is returned as its text.
        if (subElem != null && !subElem.isJsonNull()) {
            result.color = (subElem.getAsString());
        }
        return result;
    }

}
