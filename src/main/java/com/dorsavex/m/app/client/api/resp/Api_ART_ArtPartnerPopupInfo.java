/*
 * Holds a partner popup's image and link and converts them to and from Gson JSON trees.
 * Api_ART_ArtBasePopupInfo selects this type for entries whose typeName is ArtPartnerPopupInfo,
 * and the image goes through Api_ART_ImageInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ART_ArtPartnerPopupInfo implements JsonSerializable {

    public Api_ART_ImageInfo popupImage;
    public String linkUrl;


    public static Api_ART_ArtPartnerPopupInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_ArtPartnerPopupInfo.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        // Both fields are references, so an instance with neither set serializes to {}, and
        // deserializing {} gives null rather than an empty instance.
        JsonObject res = new JsonObject();


        if (popupImage != null) {
            res.add("popupImage", popupImage.serialize());
        }


        if (linkUrl != null) {
            res.addProperty("linkUrl", linkUrl);
        }


        return res;
    }


    public static Api_ART_ArtPartnerPopupInfo deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object all return null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_ArtPartnerPopupInfo res = new Api_ART_ArtPartnerPopupInfo();
        JsonElement element;

        element = jsonObject.get("popupImage");
        if (element != null && !element.isJsonNull()) {
            res.popupImage = Api_ART_ImageInfo.deserialize(element.getAsJsonObject());
        }


        element = jsonObject.get("linkUrl");
        if (element != null && !element.isJsonNull()) {
            res.linkUrl = element.getAsString();
        }


        return res;
    }
}
