/*
 * Holds an image URL with its height and width and maps them to and from a Gson JsonObject. The
 * review type nests it as a thumbnail.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTRIAL_ImageInfo implements JsonSerializable {

    //        图片地址
    public String url;
    //        图片 height
    public short height;
    //        图片 宽度
    public short width;

    public static Api_NodeTRIAL_ImageInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // height and width are always written, 0 when unset, so a fresh instance serializes to
        // {"height":0,"width":0} and reads back as a non-null instance.
        JsonObject json = new JsonObject();
        if(url != null) {
            json.addProperty("url", url);
        }
        json.addProperty("height", height);
        json.addProperty("width", width);
        return json;
    }

    public static Api_NodeTRIAL_ImageInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRIAL_ImageInfo node = new Api_NodeTRIAL_ImageInfo();
        JsonElement element;
        element = json.get("url");
        if(element != null && !element.isJsonNull()) {
            node.url = element.getAsString();
        }
        // getAsShort narrows a JSON number to 16 bits, so a value above 32767 such as 40000
        // becomes -25536 instead of failing.
        element = json.get("height");
        if(element != null && !element.isJsonNull()) {
            node.height = element.getAsShort();
        }
        element = json.get("width");
        if(element != null && !element.isJsonNull()) {
            node.width = element.getAsShort();
        }
        return node;
    }
    
}
