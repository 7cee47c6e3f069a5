/*
 * Holds an image URL, its pixel width and height, and a page link, and maps them to and from a
 * Gson JsonObject. The String overload of deserialize parses the text and delegates to the
 * JsonObject overload. The two int sizes are always written, while the URL and link are written
 * only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTFAIR_ImageInfo implements JsonSerializable {
    public String url;

    public int width;

    public int height;

    public String pageLink;

    public static Api_ARTFAIR_ImageInfo deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if(this.url != null) {
            _json.addProperty("url",this.url);
        }
        // width and height are primitives, so they appear even when unset, as 0. A missing key
        // also reads back as 0.
        _json.addProperty("width",this.width);
        _json.addProperty("height",this.height);
        if(this.pageLink != null) {
            _json.addProperty("pageLink",this.pageLink);
        }
        return _json;
    }

    public static Api_ARTFAIR_ImageInfo deserialize(JsonObject __json) {
        // A null or empty object gives null. An object with only width or only height still yields
        // an instance.
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_ARTFAIR_ImageInfo _inst = new Api_ARTFAIR_ImageInfo();
        JsonElement url_json= __json.get("url");
        if(url_json != null && !url_json.isJsonNull()) {
            _inst.url = url_json.getAsString();
        }
        JsonElement width_json= __json.get("width");
        if(width_json != null && !width_json.isJsonNull()) {
            // getAsInt accepts a number or a numeric string, so "750" gives 750. A JSON value that
            // is not a number or a numeric string throws.
            _inst.width = width_json.getAsInt();
        }
        JsonElement height_json= __json.get("height");
        if(height_json != null && !height_json.isJsonNull()) {
            _inst.height = height_json.getAsInt();
        }
        JsonElement pageLink_json= __json.get("pageLink");
        if(pageLink_json != null && !pageLink_json.isJsonNull()) {
            _inst.pageLink = pageLink_json.getAsString();
        }
        return _inst;
    }
}
