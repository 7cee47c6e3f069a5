/*
 * Carries an image's url, width and height between Gson JSON and public fields through a text
 * parser, a JsonObject reader and serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeBASEIMAGEINFO_BaseImageInfo implements JsonSerializable {
    public String url;
    public int width;
    public int height;

    public static Api_NodeBASEIMAGEINFO_BaseImageInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // url is omitted when null, but width and height are always written, so an instance with
        // url null and nothing set serializes to {"width":0,"height":0}.
        if (url != null) {
            obj.addProperty("url", url);
        }
        obj.addProperty("width", this.width);
        obj.addProperty("height", this.height);
        return obj;
    }

    public static Api_NodeBASEIMAGEINFO_BaseImageInfo deserialize(JsonObject jsonObject) {
        // Returns null for a null or empty object; an object holding only url still yields an
        // instance, with width and height left at 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeBASEIMAGEINFO_BaseImageInfo ret = new Api_NodeBASEIMAGEINFO_BaseImageInfo();
        JsonElement urlTmp = jsonObject.get("url");
        if (urlTmp != null && !urlTmp.isJsonNull()) {
            ret.url = urlTmp.getAsString();
        }
        JsonElement widthTmp = jsonObject.get("width");
        if (widthTmp != null && !widthTmp.isJsonNull()) {
            ret.width = widthTmp.getAsInt();
        }
        JsonElement heightTmp = jsonObject.get("height");
        if (heightTmp != null && !heightTmp.isJsonNull()) {
            ret.height = heightTmp.getAsInt();
        }
        return ret;
    }
}
