/*
 * Holds three strings (title, sub-title, colour) and converts them to and from a flat JsonObject.
 * The JsonObject deserializer copies each key that is present and not JSON null. serialize writes
 * back only the non-null fields, so an unset field is absent from the output rather than written
 * as JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 推荐金刚位标题
 */

public class Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo implements JsonSerializable {

    /**
     * 标题
     */
    public String title;

    /**
     * 子标题
     */
    public String subTitle;

    /**
     * 颜色
     */
    public String color;

    public Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo() {
    }
    
    public static Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo deserialize(String jsonString) {
        // Null or empty text short-circuits to null; any other text must be a JSON object.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * 将对象写成json对象
     *
     * @return json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Each property is written only when set, so an instance with all three fields null
        // serializes to {}, which deserialize then maps back to null.
        if (title != null)
            result.addProperty("title", title);
        if (subTitle != null)
            result.addProperty("subTitle", subTitle);
        if (color != null)
            result.addProperty("color", color);
        return result;
    }

    /**
     * 从json对象中解析
     *
     * @param json json对象
     * @return 对象实例
     */
    public static Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo deserialize(JsonObject json) {
        // Because a key-less object yields null, the product-detail and video-detail classes leave
        // titleInfo null when it is given as {}.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo obj = new Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo();
        
        JsonElement title_JsonElement = json.get("title");
        if (title_JsonElement != null && !title_JsonElement.isJsonNull())
            obj.title = title_JsonElement.getAsString();
        JsonElement subTitle_JsonElement = json.get("subTitle");
        if (subTitle_JsonElement != null && !subTitle_JsonElement.isJsonNull())
            obj.subTitle = subTitle_JsonElement.getAsString();
        JsonElement color_JsonElement = json.get("color");
        if (color_JsonElement != null && !color_JsonElement.isJsonNull())
            obj.color = color_JsonElement.getAsString();
        return obj;
    }
}
