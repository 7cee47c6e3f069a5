package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_IMAGE_ImageCopyRight implements JsonSerializable {
    public int id;
    public String name;

    public static Api_IMAGE_ImageCopyRight deserialize(String json) {
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    /**
     * id is always written and name only when non-null, so a fresh instance serializes to
     * {"id":0}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("id", id);

        if(name!=null) {
            json.addProperty("name", name);
        }

        return json;
    }

    /**
     * Missing keys keep their defaults, so an empty object gives an instance with id 0 and a null
     * name, not null.
     */
    public static Api_IMAGE_ImageCopyRight deserialize(JsonObject json) {
        if(json==null || json.isJsonNull()) {
            return null;
        }

        Api_IMAGE_ImageCopyRight bean = new Api_IMAGE_ImageCopyRight();

        JsonElement id = json.get("id");
        if(id!=null && !id.isJsonNull()) {
            bean.id = id.getAsInt();
        }

        JsonElement name = json.get("name");
        if(name!=null && !name.isJsonNull()) {
            bean.name = name.getAsString();
        }

        return bean;
    }
}
