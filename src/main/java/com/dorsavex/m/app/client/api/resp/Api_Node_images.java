/*
 * Converts an image node with a URL and an integer height and width between JSON and a plain
 * object. deserialize copies whichever keys are present, and serialize writes them back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_images implements JsonSerializable {
    /**
     * height and width stay 0 when their keys are missing, and serialize always writes them. An
     * input without "height" therefore comes back out with "height": 0.
     */
    public int height;
    public String url;
    public int width;

    public static Api_Node_images deserialize(JsonObject json) {
        // A null, JSON-null or empty object yields null rather than an image with zero sizes.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_images instance = new Api_Node_images();
        JsonElement heightJsonElement = json.get("height");
        if (heightJsonElement != null && !heightJsonElement.isJsonNull()) {
            instance.height = heightJsonElement.getAsInt();
        }
        JsonElement widthJsonElement = json.get("width");
        if (widthJsonElement != null && !widthJsonElement.isJsonNull()) {
            instance.width = widthJsonElement.getAsInt();
        }
        JsonElement urlJsonElement = json.get("url");
        if (urlJsonElement != null && !urlJsonElement.isJsonNull()) {
            instance.url = urlJsonElement.getAsString();
        }
        return instance;
    }

    public static Api_Node_images deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("height", Integer.valueOf(this.height));
        jsonObject.addProperty("width", Integer.valueOf(this.width));
        // url is written only when it is set, unlike the two sizes, so a missing url stays missing
        // after a round trip.
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        return jsonObject;
    }
}
