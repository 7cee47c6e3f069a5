/*
 * Holds a drawn product image as either a URL or base64 text and converts it to and from a Gson
 * JsonObject; serialize and both deserialize overloads use the same two keys, so a round trip
 * keeps both strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARINGV2_ProductDrawImageResp implements JsonSerializable {
    /** 图片地址 */
    public String url;
    /** 图片的base64编码数据 */
    public String base64Data;

    /**
     * Only non-null strings are written, so an instance with neither field set serializes to an
     * empty object {}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (url != null) {
            object.addProperty("url", url);
        }
        if (base64Data != null) {
            object.addProperty("base64Data", base64Data);
        }
        return object;
    }

    /**
     * Null or empty text yields null rather than an empty instance; any other text must parse to a
     * JSON object or Gson throws.
     */
    public static Api_SHARINGV2_ProductDrawImageResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    public static Api_SHARINGV2_ProductDrawImageResp deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SHARINGV2_ProductDrawImageResp result = new Api_SHARINGV2_ProductDrawImageResp();
        JsonElement urlElement = object.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            result.url = urlElement.getAsString();
        }
        JsonElement base64DataElement = object.get("base64Data");
        if (base64DataElement != null && !base64DataElement.isJsonNull()) {
            result.base64Data = base64DataElement.getAsString();
        }
        return result;
    }
}
