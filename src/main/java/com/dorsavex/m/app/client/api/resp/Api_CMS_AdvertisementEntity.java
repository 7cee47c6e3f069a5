/*
 * Maps an advertisement reference of two string fields to and from JSON using Gson. Each field is
 * written only when non-null, and only present, non-null keys are read back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_AdvertisementEntity implements JsonSerializable {

    public Api_CMS_AdvertisementEntity() {
    }

    public String adHolderId;

    public String _vid;

    public static Api_CMS_AdvertisementEntity deserialize(String json) {
        // Returns null early for null or "", so the parser never receives empty text.
        // Whitespace-only text is not caught here.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_AdvertisementEntity.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.adHolderId != null) {
            jsonObject.addProperty("adHolderId", this.adHolderId);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_AdvertisementEntity deserialize(JsonObject jsonObject) {
        // {} or a JsonNull yields null. An object holding only unrecognized keys is non-empty, so
        // it yields an instance with both fields null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_AdvertisementEntity object = new Api_CMS_AdvertisementEntity();
        JsonElement adHolderIdElement = jsonObject.get("adHolderId");
        if (adHolderIdElement != null && !adHolderIdElement.isJsonNull()) {
            // A value stored as a JSON number is read as its text form by getAsString.
            object.adHolderId = adHolderIdElement.getAsString();
        }
        JsonElement _vidElement = jsonObject.get("_vid");
        if (_vidElement != null && !_vidElement.isJsonNull()) {
            object._vid = _vidElement.getAsString();
        }
        return object;
    }

}
