/*
 * Converts an image entry with an image URL, a numeric domain id and a link URL to and from a Gson
 * JsonObject. The string deserialize parses the text and defers to the object overload. serialize
 * omits null strings but always writes domainId, so an instance with no URLs still produces
 * {"domainId":0}, which deserializes back to a non-null instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_SocialSingleImage implements JsonSerializable {

    public String imgUrl;

    public int domainId;

    public String urlLink;

    /**
     * Null or zero-length text returns null; JSON that is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_NodeSOCIALPOST_SocialSingleImage deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (imgUrl != null)
            obj.addProperty("imgUrl", imgUrl);
        obj.addProperty("domainId", domainId);
        if (urlLink != null)
            obj.addProperty("urlLink", urlLink);
        return obj;
    }

    /**
     * An empty object returns null instead of an instance, and keys that are absent or JSON null
     * leave the field at its default of null or 0.
     */
    public static Api_NodeSOCIALPOST_SocialSingleImage deserialize(JsonObject source) {
        if(source == null || source.isJsonNull() || source.size() == 0) {
            return null;
        }
        Api_NodeSOCIALPOST_SocialSingleImage instance = new Api_NodeSOCIALPOST_SocialSingleImage();
        JsonElement imgUrlJson = source.get("imgUrl");
        if(imgUrlJson != null && !imgUrlJson.isJsonNull()) {
            instance.imgUrl = imgUrlJson.getAsString();
        }
        JsonElement domainIdJson = source.get("domainId");
        if(domainIdJson != null && !domainIdJson.isJsonNull()) {
            instance.domainId = domainIdJson.getAsInt();
        }
        JsonElement urlLinkJson = source.get("urlLink");
        if(urlLinkJson != null && !urlLinkJson.isJsonNull()) {
            instance.urlLink = urlLinkJson.getAsString();
        }
        return instance;
    }
}
