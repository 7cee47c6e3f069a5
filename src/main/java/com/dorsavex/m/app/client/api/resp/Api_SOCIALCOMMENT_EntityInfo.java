/*
 * Converts a pair of a long id and a name between JSON and this object, the string overload
 * parsing text and the tree overload mirroring serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCOMMENT_EntityInfo implements JsonSerializable {
    public long id;
    public String name;

    public static Api_SOCIALCOMMENT_EntityInfo deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // id is written even when 0, while a null name is left out, so an instance holding only
        // defaults serializes to {"id":0}.
        json.addProperty("id", id);

        if(name != null){
            json.addProperty("name", name);
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_EntityInfo deserialize(JsonObject json) {
        // Null or {} returns null, so an atList element sent as {} becomes a null entry in
        // Api_SOCIALCOMMENT_AddCommentReq.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_EntityInfo dst = new Api_SOCIALCOMMENT_EntityInfo();

            e = json.get("id");
            if(!(e == null || e.isJsonNull())) {
                dst.id = e.getAsLong();
            }

            e = json.get("name");
            if(!(e == null || e.isJsonNull())) {
                dst.name = e.getAsString();
            }

            return dst;
        }
        return null;
    }
}
