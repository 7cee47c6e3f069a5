/*
 * Holds an image address and its two int dimensions, and converts them to and from a Gson
 * JsonObject; the URL is written only when non-null, and both sizes are written every time.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_ImageVO implements JsonSerializable {

    public String url; //链接

    public int height; //高

    public int width; //宽


    public static Api_NodeNFT_ImageVO deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if (url != null) {
            _json.addProperty("url", url);
        }
        {
            _json.addProperty("height", height);
        }
        {
            // Key order in the output follows call order, so height comes before width here,
            // unlike the other image holder; readers look values up by key, so order has no effect
            // on parsing.
            _json.addProperty("width", width);
        }
        return _json;
    }


    static public Api_NodeNFT_ImageVO deserialize(JsonObject _json) {
        // Returns null for a null or empty object, so a nested {} under a parent's image key
        // leaves that parent field null instead of holding a zero-sized image.
        if (_json == null || _json.isJsonNull() || _json.size() == 0) return null;
        Api_NodeNFT_ImageVO v = new Api_NodeNFT_ImageVO();
        JsonElement _url = _json.get("url");
        if (_url != null && !_url.isJsonNull()) {
            v.url = _url.getAsString();
        }
        JsonElement _height = _json.get("height");
        if (_height != null && !_height.isJsonNull()) {
            v.height = _height.getAsInt();
        }
        JsonElement _width = _json.get("width");
        if (_width != null && !_width.isJsonNull()) {
            v.width = _width.getAsInt();
        }
        return v;
    }
}
