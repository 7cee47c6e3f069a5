/*
 * Wraps a single image URL string and converts it to and from Gson JSON: deserialize(String)
 * parses text and delegates to deserialize(JsonObject), and serialize() writes the field back when
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ClothesSizeInfo implements JsonSerializable {
    public static Api_NodePRODUCT_ClothesSizeInfo deserialize(String data) {
        if (data == null || data.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (imageUrl != null) {
            object.addProperty("imageUrl", imageUrl);
        }
        // When imageUrl is null this returns {}, which deserialize(JsonObject) maps back to null
        // rather than to an instance.
        return object;
    }

    public static Api_NodePRODUCT_ClothesSizeInfo deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ClothesSizeInfo result = new Api_NodePRODUCT_ClothesSizeInfo();
        JsonElement imageUrl = object.get("imageUrl");
        if (imageUrl != null && !imageUrl.isJsonNull()){
            result.imageUrl = imageUrl.getAsString();
        }
        return result;
    }

    public String imageUrl;
}
