/*
 * Converts a detail entry, a long id with optional name and content strings, between a Java object
 * and a Gson JsonObject; the string overload parses and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail implements JsonSerializable {

    /**
     * 详情id
     */
    public long id;

    /**
     * 详情名称
     */
    public String name;

    /**
     * 详情内容
     */
    public String content;


    /**
     * Null or empty text returns null; non-object JSON makes Gson throw.
     */
    public static Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // id is always written, so serialize output is never {} and always reads back as an
        // instance.
        data.addProperty("id", id);
        if (name != null) {
            data.addProperty("name", name);
        }
        if (content != null) {
            data.addProperty("content", content);
        }
        return data;
    }

    public static Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail deserialize(JsonObject jsonObject) {
        // Null or {} gives null, while {"name":"x"} gives an instance with id 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail instance = new Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail();

        JsonElement _id = jsonObject.get("id");
        if (_id != null && !_id.isJsonNull()) {
            // getAsLong accepts a number or a numeric string; anything else throws.
            instance.id = _id.getAsLong();
        }

        JsonElement _name = jsonObject.get("name");
        if (_name != null && !_name.isJsonNull()) {
            instance.name = _name.getAsString();
        }

        JsonElement _content = jsonObject.get("content");
        if (_content != null && !_content.isJsonNull()) {
            instance.content = _content.getAsString();
        }

        return instance;
    }
}
