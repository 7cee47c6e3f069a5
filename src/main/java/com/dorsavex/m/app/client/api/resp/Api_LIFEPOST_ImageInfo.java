/*
 * Converts an image's url, width and height to and from Gson JSON, the image record without id or
 * tags. The string overload parses text into a JsonObject and passes it on, and reading copies
 * only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_ImageInfo implements JsonSerializable {
    public String url;
    public int width;
    public int height;

    public static Api_LIFEPOST_ImageInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (url != null) {
            jo.addProperty("url", url);
        }
        // Width and height are always written, so an instance read from {"url":"a"} serializes
        // back as {"url":"a","width":0,"height":0}.
        jo.addProperty("width", width);
        jo.addProperty("height", height);
        return jo;
    }

    public static Api_LIFEPOST_ImageInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_ImageInfo data = new Api_LIFEPOST_ImageInfo();
        JsonElement urlElement = jsonObject.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            data.url = urlElement.getAsString();
        }
        JsonElement widthElement = jsonObject.get("width");
        // getAsInt throws if the value cannot be read as a number, which aborts the whole read.
        if (widthElement != null && !widthElement.isJsonNull()) {
            data.width = widthElement.getAsInt();
        }
        JsonElement heightElement = jsonObject.get("height");
        if (heightElement != null && !heightElement.isJsonNull()) {
            data.height = heightElement.getAsInt();
        }
        return data;
    }
}
