/*
 * Describes an image by link, width and height and converts it to and from a Gson object. The link
 * is written only when non-null, while both sizes are always written. Unlike the catering types,
 * its object reader does not reject an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

// 图片资源信息.
public class Api_CLUSTERSUBJECT_BaseImageInfo implements JsonSerializable {
    public String url;

    public int width;

    public int height;

    /**
     * 反序列化单个对象
     */
    public static Api_CLUSTERSUBJECT_BaseImageInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (url != null) {
            jsonObject.addProperty("url", url);
        }

        // An unknown size goes out as 0, since ints have no null state.
        jsonObject.addProperty("width", width);

        jsonObject.addProperty("height", height);

        return jsonObject;
    }

    public static Api_CLUSTERSUBJECT_BaseImageInfo deserialize(JsonObject jsonObject) {
        // There is no size check here: {} yields an instance with url null and width and height 0,
        // not null.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_CLUSTERSUBJECT_BaseImageInfo result = new Api_CLUSTERSUBJECT_BaseImageInfo();

        JsonElement urlObj = jsonObject.get("url");
        if (urlObj != null && !urlObj.isJsonNull()) {
            result.url = urlObj.getAsString();
        }

        JsonElement widthObj = jsonObject.get("width");
        if (widthObj != null && !widthObj.isJsonNull()) {
            // A numeric string such as "640" also parses to 640.
            result.width = widthObj.getAsInt();
        }

        JsonElement heightObj = jsonObject.get("height");
        if (heightObj != null && !heightObj.isJsonNull()) {
            result.height = heightObj.getAsInt();
        }

        return result;
    }
}
