/*
 * Converts an option text and a list of image URL strings between JSON and a plain object. Unlike
 * the object lists in sibling nodes, the URL list keeps JSON-null elements as null entries, so
 * list positions always match array positions in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_optionImageInfo implements JsonSerializable {
    /**
     * Stays null when "imgUrlList" is missing or JSON null, and is empty when the array is empty.
     */
    public List<String> imgUrlList;
    public String optionText;

    public static Api_Node_optionImageInfo deserialize(JsonObject json) {
        // A null, JSON-null or empty object returns null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_optionImageInfo instance = new Api_Node_optionImageInfo();
        JsonElement imgUrlListJsonElement = json.get("imgUrlList");
        if (imgUrlListJsonElement != null && !imgUrlListJsonElement.isJsonNull()) {
            JsonArray ja_imgUrlList = imgUrlListJsonElement.getAsJsonArray();
            int size = ja_imgUrlList.size();
            instance.imgUrlList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (!ja_imgUrlList.get(i).isJsonNull()) {
                    // getAsString turns a number element into its text. An object or array element
                    // makes it throw and aborts deserialize.
                    instance.imgUrlList.add(ja_imgUrlList.get(i).getAsString());
                } else {
                    // Every earlier index has had exactly one entry added, so the list size equals
                    // i here and add(i, null) appends. For example, ["a", null, "b"] gives ["a",
                    // null, "b"].
                    instance.imgUrlList.add(i, null);
                }
            }
        }
        JsonElement optionTextJsonElement = json.get("optionText");
        if (optionTextJsonElement != null && !optionTextJsonElement.isJsonNull()) {
            instance.optionText = optionTextJsonElement.getAsString();
        }
        return instance;
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or parsing throws.
     */
    public static Api_Node_optionImageInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.imgUrlList != null) {
            JsonArray ja_imgUrlList = new JsonArray();
            for (String item : this.imgUrlList) {
                // Null entries are written as JSON null rather than dropped, so a three-entry list
                // always produces a three-element array.
                ja_imgUrlList.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("imgUrlList", ja_imgUrlList);
        }
        if (this.optionText != null) {
            jsonObject.addProperty("optionText", this.optionText);
        }
        return jsonObject;
    }
}
