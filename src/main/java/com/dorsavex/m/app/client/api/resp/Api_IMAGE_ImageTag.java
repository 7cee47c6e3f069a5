/*
 * Converts an image tag, an integer id plus name and type strings, to and from a Gson JsonObject.
 * Api_IMAGE_ImageInfo uses these methods for each imageTagList element. serialize always writes id
 * and writes the strings only when non-null. deserialize(JsonObject) copies each present, non-null
 * key and keeps defaults for the rest.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_IMAGE_ImageTag implements JsonSerializable {
    /**
     * 标签id
     */
    public int id;
    /**
     * 标签名称
     */
    public String name;
    /**
     * 标签类型
     */
    public String tagType;

    /**
     * Null or empty text returns null; the parsed value must be a JSON object or Gson throws.
     */
    public static Api_IMAGE_ImageTag deserialize(String json) {
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("id", id);

        if(name!=null) {
            json.addProperty("name", name);
        }

        if(tagType!=null) {
            json.addProperty("tagType", tagType);
        }

        return json;
    }

    /**
     * An empty object yields an instance with id 0 and null strings, never null.
     */
    public static Api_IMAGE_ImageTag deserialize(JsonObject json) {
        if(json==null || json.isJsonNull()) {
            return null;
        }

        Api_IMAGE_ImageTag bean = new Api_IMAGE_ImageTag();

        JsonElement id = json.get("id");
        if(id!=null && !id.isJsonNull()) {
            bean.id = id.getAsInt();
        }

        JsonElement name = json.get("name");
        if(name!=null && !name.isJsonNull()) {
            bean.name = name.getAsString();
        }

        JsonElement tagType = json.get("tagType");
        if(tagType!=null && !tagType.isJsonNull()) {
            bean.tagType = tagType.getAsString();
        }

        return bean;
    }
}
