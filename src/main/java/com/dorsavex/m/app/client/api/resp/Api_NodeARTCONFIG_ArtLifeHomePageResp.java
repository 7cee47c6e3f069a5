/*
 * Carries a tab name, an integer category id, an image and a _vid, and converts between these
 * public fields and a Gson JsonObject. Both deserialize overloads lead into the JsonObject one,
 * which reads each key only when it is present and non-null. The image is converted by
 * Api_NodeARTCONFIG_ImageInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_ArtLifeHomePageResp implements JsonSerializable {

    public String tabName;

    /**
     * Primitive and always serialized, so a fresh instance serializes to {"categoryId":0}, which
     * has size 1 and therefore deserializes back to a non-null instance.
     */
    public int categoryId;

    public Api_NodeARTCONFIG_ImageInfo imageInfo;

    public String _vid;

    public static Api_NodeARTCONFIG_ArtLifeHomePageResp deserialize(String jsonString) {
        // Null or "" returns null, and malformed text or a non-object top level throws from Gson.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        if (tabName != null) {
            jsonResult.addProperty("tabName", tabName);
        }
        jsonResult.addProperty("categoryId", categoryId);
        if (imageInfo != null) {
            jsonResult.add("imageInfo", imageInfo.serialize());
        }
        if (_vid != null) {
            jsonResult.addProperty("_vid", _vid);
        }

        return jsonResult;
    }

    public static Api_NodeARTCONFIG_ArtLifeHomePageResp deserialize(JsonObject jsonObject) {
        // Absent, JSON null and empty {} input all return null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTCONFIG_ArtLifeHomePageResp result = new Api_NodeARTCONFIG_ArtLifeHomePageResp();
        if (jsonObject.get("tabName") != null && !jsonObject.get("tabName").isJsonNull()) {
            result.tabName = jsonObject.get("tabName").getAsString();
        }
        if (jsonObject.get("categoryId") != null && !jsonObject.get("categoryId").isJsonNull()) {
            // getAsInt parses a string primitive, so "7" becomes 7, while a non-numeric string
            // throws NumberFormatException.
            result.categoryId = jsonObject.get("categoryId").getAsInt();
        }
        if (jsonObject.get("imageInfo") != null && !jsonObject.get("imageInfo").isJsonNull()) {
            // "imageInfo":{} leaves the field null because the nested deserialize returns null for
            // an empty object.
            result.imageInfo = Api_NodeARTCONFIG_ImageInfo.deserialize(jsonObject.get("imageInfo").getAsJsonObject());
        }
        if (jsonObject.get("_vid") != null && !jsonObject.get("_vid").isJsonNull()) {
            result._vid = jsonObject.get("_vid").getAsString();
        }
        return result;
    }
}
