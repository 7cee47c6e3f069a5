/*
 * Carries an image address, its pixel width and height, and a link target, and converts them to
 * and from a Gson JsonObject; deserialize(String) parses the text and then delegates to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_ImageInfo implements JsonSerializable {

    public String url; //链接

    public int width; //宽

    public int height; //高

    public String pageLink; //跳转链接


    public static Api_NodeNFT_ImageInfo deserialize(String json) {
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
            _json.addProperty("width", width);
        }
        {
            _json.addProperty("height", height);
        }
        if (pageLink != null) {
            _json.addProperty("pageLink", pageLink);
        }
        return _json;
    }


    static public Api_NodeNFT_ImageInfo deserialize(JsonObject _json) {
        // An empty object yields null; keys that are absent or JSON null keep their defaults,
        // which are null for the strings and 0 for the sizes.
        if (_json == null || _json.isJsonNull() || _json.size() == 0) return null;
        Api_NodeNFT_ImageInfo v = new Api_NodeNFT_ImageInfo();
        JsonElement _url = _json.get("url");
        if (_url != null && !_url.isJsonNull()) {
            v.url = _url.getAsString();
        }
        JsonElement _width = _json.get("width");
        if (_width != null && !_width.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "200", but throws
            // NumberFormatException for non-numeric text.
            v.width = _width.getAsInt();
        }
        JsonElement _height = _json.get("height");
        if (_height != null && !_height.isJsonNull()) {
            v.height = _height.getAsInt();
        }
        JsonElement _pageLink = _json.get("pageLink");
        if (_pageLink != null && !_pageLink.isJsonNull()) {
            v.pageLink = _pageLink.getAsString();
        }
        return v;
    }
}
