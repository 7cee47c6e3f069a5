/*
 * Converts a search page tab, made of two text fields, between a Gson JsonObject and a Java
 * object. serialize writes only the fields that are non-null, and the String form of deserialize
 * parses the text and then hands the result to the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SearchPageTabResult_Tab implements JsonSerializable {
    public String name;//string

    public String tabType;//string

    /**
     * Returns null for null or empty text; any other text must parse to a JSON object, or the Gson
     * parse or the getAsJsonObject call throws.
     */
    public static Api_SEARCH_SearchPageTabResult_Tab deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (tabType != null) {
            jsonObject.addProperty("tabType", this.tabType);
        }
        return jsonObject;
    }

    /**
     * An object with no members gives null, not an empty tab, so a tab whose two fields are both
     * null serializes to {} and reads back as null.
     */
    public static Api_SEARCH_SearchPageTabResult_Tab deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_SEARCH_SearchPageTabResult_Tab instance = new Api_SEARCH_SearchPageTabResult_Tab();
        JsonElement tmpName = jsonObject.get("name");
        if (tmpName != null && !tmpName.isJsonNull()) {
            instance.name = tmpName.getAsString();
        }
        JsonElement tmpTabType = jsonObject.get("tabType");
        if (tmpTabType != null && !tmpTabType.isJsonNull()) {
            instance.tabType = tmpTabType.getAsString();
        }
        return instance;
    }
}
