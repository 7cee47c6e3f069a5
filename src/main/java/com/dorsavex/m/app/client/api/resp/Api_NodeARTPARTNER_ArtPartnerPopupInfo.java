/*
 * Maps a popup record, made of a link URL and a nested image, to and from Gson JSON trees.
 * serialize writes only non-null fields and hands the image to
 * Api_NodeARTPARTNER_ImageInfo.serialize. deserialize reads each key that is present and not JSON
 * null, and hands the nested object back to that same class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTPARTNER_ArtPartnerPopupInfo implements JsonSerializable {
    public String linkUrl;
    public com.dorsavex.m.app.client.api.resp.Api_NodeARTPARTNER_ImageInfo popupImage;

    public static Api_NodeARTPARTNER_ArtPartnerPopupInfo deserialize(String jsonStr) {
        // Null or empty input returns null without parsing; any other text must parse to a JSON
        // object, or getAsJsonObject throws.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.popupImage != null) {
            ret.add("popupImage", this.popupImage.serialize());
        }
        if (this.linkUrl != null) {
            ret.addProperty("linkUrl", this.linkUrl);
        }
        return ret;
    }

    public static Api_NodeARTPARTNER_ArtPartnerPopupInfo deserialize(JsonObject jsonObj) {
        // An empty object such as {} yields null, not an instance with null fields.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeARTPARTNER_ArtPartnerPopupInfo instance = new Api_NodeARTPARTNER_ArtPartnerPopupInfo();
        JsonElement tmpPopupImage = jsonObj.get("popupImage");
        if (tmpPopupImage != null && !tmpPopupImage.isJsonNull()) {
            instance.popupImage = com.dorsavex.m.app.client.api.resp.Api_NodeARTPARTNER_ImageInfo.deserialize(tmpPopupImage.getAsJsonObject());
        }
        JsonElement tmpLinkUrl = jsonObj.get("linkUrl");
        if (tmpLinkUrl != null && !tmpLinkUrl.isJsonNull()) {
            instance.linkUrl = tmpLinkUrl.getAsString();
        }

        return instance;
    }
}
