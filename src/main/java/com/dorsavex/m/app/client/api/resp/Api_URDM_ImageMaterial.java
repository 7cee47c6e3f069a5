/*
 * Describes an image by address, int width and height, and a content string, converting them to
 * and from a Gson JsonObject. The string deserializer parses the text, then defers to the
 * JsonObject deserializer, which reads each of the four keys on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_ImageMaterial implements JsonSerializable {

    public String imgUrl;

    public int width;

    public int height;

    public String content;

    public static Api_URDM_ImageMaterial deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }
        // Width and height are always written, as 0 when unset. The output is therefore never
        // empty and always reads back as an instance.
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        if (content != null) {
            jsonObject.addProperty("content", content);
        }
        return jsonObject;
    }

    public static Api_URDM_ImageMaterial deserialize(JsonObject jsonObject) {
        // {} returns null. An object with only a width, such as {"width":300}, returns an instance
        // with width 300, height 0 and null strings.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_URDM_ImageMaterial ret = new Api_URDM_ImageMaterial();
        JsonElement _imgUrl = jsonObject.get("imgUrl");
        if (_imgUrl != null && !_imgUrl.isJsonNull()) {
            ret.imgUrl = (_imgUrl.getAsString());
        }
        JsonElement _width = jsonObject.get("width");
        if (_width != null && !_width.isJsonNull()) {
            // Dimensions are taken as given with no range check, so zero or negative values pass
            // through.
            ret.width = (_width.getAsInt());
        }
        JsonElement _height = jsonObject.get("height");
        if (_height != null && !_height.isJsonNull()) {
            ret.height = (_height.getAsInt());
        }
        JsonElement _content = jsonObject.get("content");
        if (_content != null && !_content.isJsonNull()) {
            ret.content = (_content.getAsString());
        }
        return ret;
    }
}
