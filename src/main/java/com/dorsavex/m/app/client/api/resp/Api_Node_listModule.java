/*
 * Converts a list module between JSON and a plain object. The module has an id, name, image and
 * text, plus two style lists read from "topStyles" and "bottomStyles". Both lists hold
 * Api_Node_listModuleStyleInfo nodes and are filled the same way: each non-null array element goes
 * to that type's deserialize. serialize writes scalar fields, skipping null strings, and then
 * writes each non-null style list without its null entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_listModule implements JsonSerializable {
    public List<Api_Node_listModuleStyleInfo> bottomStyles;
    public String image;
    /**
     * moduleId stays 0 when the key is absent and is always serialized, so an id of 0 looks the
     * same as a missing one.
     */
    public int moduleId;
    public String moduleName;
    public String text;
    public List<Api_Node_listModuleStyleInfo> topStyles;

    public static Api_Node_listModule deserialize(JsonObject json) {
        JsonObject bottomStyleJson;
        JsonObject topStyleJson;
        // A null, JSON-null or empty object returns null, so the fields below are only read from a
        // non-empty object.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_listModule instance = new Api_Node_listModule();
        JsonElement moduleIdJsonElement = json.get("moduleId");
        if (moduleIdJsonElement != null && !moduleIdJsonElement.isJsonNull()) {
            instance.moduleId = moduleIdJsonElement.getAsInt();
        }
        JsonElement moduleNameJsonElement = json.get("moduleName");
        if (moduleNameJsonElement != null && !moduleNameJsonElement.isJsonNull()) {
            instance.moduleName = moduleNameJsonElement.getAsString();
        }
        JsonElement imageJsonElement = json.get("image");
        if (imageJsonElement != null && !imageJsonElement.isJsonNull()) {
            instance.image = imageJsonElement.getAsString();
        }
        JsonElement textJsonElement = json.get("text");
        if (textJsonElement != null && !textJsonElement.isJsonNull()) {
            instance.text = textJsonElement.getAsString();
        }
        JsonElement topStylesJsonElement = json.get("topStyles");
        if (topStylesJsonElement != null && !topStylesJsonElement.isJsonNull()) {
            JsonArray ja_topStyles = topStylesJsonElement.getAsJsonArray();
            int size = ja_topStyles.size();
            // The capacity matches the JSON array, but JSON-null elements are skipped. For
            // example, [{...}, null] leaves one entry, and positions shift relative to the source.
            instance.topStyles = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_topStyles.get(i).isJsonNull()) {
                    topStyleJson = null;
                } else {
                    // A non-object element makes getAsJsonObject throw, which ends the whole
                    // deserialize call.
                    topStyleJson = ja_topStyles.get(i).getAsJsonObject();
                }
                if (topStyleJson != null && !topStyleJson.isJsonNull()) {
                    // Api_Node_listModuleStyleInfo.deserialize returns null for an empty object,
                    // so an element {} adds a null entry here, and serialize later drops it.
                    instance.topStyles.add(Api_Node_listModuleStyleInfo.deserialize(topStyleJson));
                }
            }
        }
        JsonElement bottomStylesJsonElement = json.get("bottomStyles");
        if (bottomStylesJsonElement != null && !bottomStylesJsonElement.isJsonNull()) {
            JsonArray ja_bottomStyles = bottomStylesJsonElement.getAsJsonArray();
            int size = ja_bottomStyles.size();
            instance.bottomStyles = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_bottomStyles.get(i).isJsonNull()) {
                    bottomStyleJson = null;
                } else {
                    bottomStyleJson = ja_bottomStyles.get(i).getAsJsonObject();
                }
                if (bottomStyleJson != null && !bottomStyleJson.isJsonNull()) {
                    instance.bottomStyles.add(Api_Node_listModuleStyleInfo.deserialize(bottomStyleJson));
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty text returns null before parsing. Otherwise the text must parse to a JSON
     * object, or the parser or getAsJsonObject throws.
     */
    public static Api_Node_listModule deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // moduleId is always emitted, even when it was never set, because an int field has no null
        // state.
        jsonObject.addProperty("moduleId", Integer.valueOf(this.moduleId));
        if (this.moduleName != null) {
            jsonObject.addProperty("moduleName", this.moduleName);
        }
        if (this.image != null) {
            jsonObject.addProperty("image", this.image);
        }
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if (this.topStyles != null) {
            JsonArray ja_topStyles = new JsonArray();
            // Null entries, including those produced from {} elements, are skipped, so the written
            // array can be shorter than the list.
            for (Api_Node_listModuleStyleInfo item : this.topStyles) {
                if (item != null) {
                    ja_topStyles.add(item.serialize());
                }
            }
            jsonObject.add("topStyles", ja_topStyles);
        }
        if (this.bottomStyles != null) {
            JsonArray ja_bottomStyles = new JsonArray();
            for (Api_Node_listModuleStyleInfo item : this.bottomStyles) {
                if (item != null) {
                    ja_bottomStyles.add(item.serialize());
                }
            }
            jsonObject.add("bottomStyles", ja_bottomStyles);
        }
        return jsonObject;
    }
}
