/*
 * Holds one slide entry, a nested image and a _vid string, and converts it to and from a Gson
 * JsonObject, with the image going through Api_NodeARTCONFIG_ImageInfo's own serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo implements JsonSerializable {

    public Api_NodeARTCONFIG_ImageInfo imageInfo;

    public String _vid;

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo deserialize(String jsonString) {
        // Null or "" gives null, and text that is not a JSON object makes Gson throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        // Null fields are left out rather than written as JSON null, so a fresh instance
        // serializes to {}.
        if (imageInfo != null) {
            jsonResult.add("imageInfo", imageInfo.serialize());
        }
        if (_vid != null) {
            jsonResult.addProperty("_vid", _vid);
        }

        return jsonResult;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo deserialize(JsonObject jsonObject) {
        // Because {} returns null, serializing a fresh instance and deserializing the result gives
        // null, not an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo result = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo();
        if (jsonObject.get("imageInfo") != null && !jsonObject.get("imageInfo").isJsonNull()) {
            // A value that is not an object makes getAsJsonObject throw, and "imageInfo":{} leaves
            // the field null.
            result.imageInfo = Api_NodeARTCONFIG_ImageInfo.deserialize(jsonObject.get("imageInfo").getAsJsonObject());
        }
        if (jsonObject.get("_vid") != null && !jsonObject.get("_vid").isJsonNull()) {
            // getAsString also accepts numbers and booleans, so a value of 42 is stored as "42".
            result._vid = jsonObject.get("_vid").getAsString();
        }
        return result;
    }
}
