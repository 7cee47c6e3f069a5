/*
 * Maps an image record with an integer id, url, pixel-free integer width and height, and link to
 * and from a Gson JsonObject. deserialize(String) parses the text and defers to
 * deserialize(JsonObject). The int fields are always written. The two strings are written only
 * when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ImageInfo implements JsonSerializable {
    public int id;

    public String url;

    public int width;

    public int height;

    public String linkUrl;

    public static Api_NodeSOCIAL_ImageInfo deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id, width and height are primitives, so they are emitted even when never assigned. For
        // example, a fresh instance serializes to {"id":0,"width":0,"height":0}.
        jsonObject.addProperty("id", id);
        // Strings are written only when non-null, so a missing url stays missing on the next
        // deserialize.
        if (this.url != null) {
            jsonObject.addProperty("url", url);
        }
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ImageInfo deserialize(JsonObject jsonObject) {
        // {} gives null, but that fresh instance's output above is non-empty, so it deserializes
        // to a model again.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_ImageInfo model = new Api_NodeSOCIAL_ImageInfo();
        JsonElement idElement = jsonObject.get("id");
        // Each key is read independently. Missing or null keys keep the defaults of 0 or null, and
        // a non-numeric id string makes getAsInt throw.
        if (idElement != null && !idElement.isJsonNull()) {
            model.id = idElement.getAsInt();
        }
        JsonElement urlElement = jsonObject.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            model.url = urlElement.getAsString();
        }
        JsonElement widthElement = jsonObject.get("width");
        if (widthElement != null && !widthElement.isJsonNull()) {
            model.width = widthElement.getAsInt();
        }
        JsonElement heightElement = jsonObject.get("height");
        if (heightElement != null && !heightElement.isJsonNull()) {
            model.height = heightElement.getAsInt();
        }
        JsonElement linkUrlElement = jsonObject.get("linkUrl");
        if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
            model.linkUrl = linkUrlElement.getAsString();
        }
        return model;
    }
}
