/*
 * Maps a footer item to and from a Gson JsonObject; its h5link, name, subName and _vid are all
 * strings. deserialize(String) parses the text and delegates to deserialize(JsonObject). serialize
 * writes only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Footer implements JsonSerializable {
    //<editor-fold desc="Fields">
    public String h5link;
    public String name;
    public String subName;
    public String _vid;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_Footer deserialize(String jsonStr) {
        // Null or zero-length text returns null before any parsing.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    public static Api_NodeCMS_Footer deserialize(JsonObject jsonObject) {
        // Null, JSON null or an object without members returns null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_Footer ret = new Api_NodeCMS_Footer();
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("h5link");
        // A missing or JSON-null key leaves the field null. A present value goes through
        // getAsString, which throws for a nested object or array.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.h5link = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("name");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.name = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("subName");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.subName = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("_vid");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret._vid = jsonObj1.getAsString();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // With all four fields null the result is {}, which deserialize turns back into null
        // rather than an instance.
        if (h5link != null) ret.addProperty("h5link", h5link);
        if (name != null) ret.addProperty("name", name);
        if (subName != null) ret.addProperty("subName", subName);
        if (_vid != null) ret.addProperty("_vid", _vid);
        return ret;
    }
    //</editor-fold>
}
