/*
 * Converts a small product summary, made of a code and three numeric ids, to and from a Gson
 * JsonObject. The String form of deserialize parses the text and then passes it to the JsonObject
 * form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_Product_BasicInfo implements JsonSerializable {
    public String code;
    public int categoryId;
    public int brandId;
    public int channelId;

    /**
     * Serialize object field value.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // code is the only optional key. The three ids are always written, so an unset id appears
        // as 0.
        if (code != null) {
            jsonObject.addProperty("code", code);
        }
        jsonObject.addProperty("categoryId", categoryId);
        jsonObject.addProperty("brandId", brandId);
        jsonObject.addProperty("channelId", channelId);
        return jsonObject;
    }

    /**
     * Deserialize object field value.
     */
    public static Api_PRODUCTHTTP_Product_BasicInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_PRODUCTHTTP_Product_BasicInfo output = new Api_PRODUCTHTTP_Product_BasicInfo();
        // An absent or null key leaves its field at the default: null for code and 0 for the ids.
        // A value that cannot be converted throws and ends the read.
        JsonElement jsonElement = jsonObject.get("code");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.code = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("categoryId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.categoryId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("brandId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.brandId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("channelId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            output.channelId = jsonElement.getAsInt();
        }
        // Keys other than these four are ignored, and a non-null argument always gives a new
        // object.
        return output;
    }

    /**
     * Deserialize the raw Json string to Api_PRODUCTHTTP_Product_BasicInfo object. This
     * method will invoke the static method: "deserialize(JsonObject jsonObject)".
     */
    public static Api_PRODUCTHTTP_Product_BasicInfo deserialize(String jsonString) {
        // Null or zero-length text returns null. Other text must parse to a JSON object, or the
        // parser or getAsJsonObject throws.
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
}
