/*
 * Holds a label and an image URL, kept as two optional strings, and converts them to and from a
 * Gson JsonObject. The String overload of deserialize parses the text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 帖子详情的标签
 */
public class Api_NodeSOCIALPOST_PostDetail_Badge implements JsonSerializable   {

    public String label;

    public String imageUrl;

    public Api_NodeSOCIALPOST_PostDetail_Badge(){
    }
    public static Api_NodeSOCIALPOST_PostDetail_Badge deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // Null fields are left out. An instance with both fields null serializes to {}, and
        // deserialize turns {} into null, so that round trip loses the instance.
        JsonObject object = new JsonObject();
        if(label != null) {
            object.addProperty("label",label);
        }

        if(imageUrl != null) {
            object.addProperty("imageUrl",imageUrl);
        }

        return object;
    }

    public static Api_NodeSOCIALPOST_PostDetail_Badge deserialize(JsonObject json)  {
        // Null, JSON null and an empty object all return null. Otherwise each key that is present
        // and not JSON null is copied.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_PostDetail_Badge model = new Api_NodeSOCIALPOST_PostDetail_Badge();

        JsonElement label = json.get("label");
        if(label != null && !label.isJsonNull()) {
            model.label = label.getAsString();
        }

        JsonElement imageUrl = json.get("imageUrl");
        if(imageUrl != null && !imageUrl.isJsonNull()) {
            model.imageUrl = imageUrl.getAsString();
        }

        return model;
    }

}
