/*
 * Holds the three string fields of a banner (bannerImageUrl, bannerLink and spm) and copies them
 * to and from a flat Gson object under the same key names. deserialize(String) parses the text and
 * defers to deserialize(JsonObject), and serialize writes only the fields that are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner implements JsonSerializable {
    public String bannerImageUrl;
    public String bannerLink;
    public String spm;

    /**
     * Null or empty text yields null; a non-object root makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null fields are left out, so an object with only bannerLink set serializes to a
        // single-key object.
        if (bannerImageUrl != null) jsonObject.addProperty("bannerImageUrl", bannerImageUrl);
        if (bannerLink != null) jsonObject.addProperty("bannerLink", bannerLink);
        if (spm != null) jsonObject.addProperty("spm", spm);
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner deserialize(
        JsonObject jsonObject
    ) {
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner obj = new Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientBanner();
        JsonElement jsonbannerImageUrl = jsonObject.get("bannerImageUrl");
        // getAsString also accepts a number or boolean and returns its text, so a value of 7
        // becomes "7". A nested object value throws UnsupportedOperationException.
        if ((jsonbannerImageUrl != null) && (!jsonbannerImageUrl.isJsonNull())) obj.bannerImageUrl = jsonbannerImageUrl.getAsString();
        JsonElement jsonbannerLink = jsonObject.get("bannerLink");
        if ((jsonbannerLink != null) && (!jsonbannerLink.isJsonNull())) obj.bannerLink = jsonbannerLink.getAsString();
        JsonElement jsonspm = jsonObject.get("spm");
        if ((jsonspm != null) && (!jsonspm.isJsonNull())) obj.spm = jsonspm.getAsString();

        return obj;
    }

}
