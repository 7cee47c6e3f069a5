/*
 * Describes an image by its URL and integer height and width, and converts it to and from Gson
 * JSON trees. The url is written only when non-null, while both dimensions are always written and
 * default to 0 when missing, so {"url":"a"} round-trips to {"url":"a","height":0,"width":0}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 
 * 图片对象
 */
public class Api_NFT_ImageVO implements JsonSerializable {
    public String url;/*图片地址；类型：STRING*/
    public int height;/*高度；类型：INTEGER*/
    public int width;/*宽度；类型：INTEGER*/

    /**
     * Null or empty text gives null; a malformed string or a non-object root makes Gson throw.
     */
    public static Api_NFT_ImageVO deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.url!=null) jsonObject.addProperty("url", this.url);
        jsonObject.addProperty("height", this.height);
        jsonObject.addProperty("width", this.width);
        return jsonObject;
    }

    public static Api_NFT_ImageVO deserialize(JsonObject jsonObjectToDeserialize) {
        // An empty object returns null, not an image with no URL and a zero size.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_ImageVO target = new Api_NFT_ImageVO();
            JsonElement element_url = jsonObjectToDeserialize.get("url");
            if(element_url != null && !element_url.isJsonNull()) {
                target.url = element_url.getAsString();
            }
            JsonElement element_height = jsonObjectToDeserialize.get("height");
            if(element_height != null && !element_height.isJsonNull()) {
                // getAsInt throws on a non-numeric string or a nested object, which aborts the
                // whole deserialize.
                target.height = element_height.getAsInt();
            }
            JsonElement element_width = jsonObjectToDeserialize.get("width");
            if(element_width != null && !element_width.isJsonNull()) {
                target.width = element_width.getAsInt();
            }
        return target;
    }

}
