/*
 * Converts a link and a _vid string between fields and a Gson JsonObject, with deserialize(String)
 * parsing text and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FlashSaleInfo_MoreLink implements JsonSerializable {
    public String linkUrl;
    public String _vid;

    public static Api_CMS_FlashSaleInfo_MoreLink deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Both keys are skipped when null, so an instance with both fields null serializes to {}.
     * deserialize(JsonObject) then turns that {} back into null instead of an instance.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_FlashSaleInfo_MoreLink deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_FlashSaleInfo_MoreLink instance = new Api_CMS_FlashSaleInfo_MoreLink();
        // An absent or JSON-null key leaves the field null; a non-primitive value such as an
        // object throws on getAsString.
        JsonElement linkUrl = json.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) {
            instance.linkUrl = linkUrl.getAsString();
        }

        JsonElement _vid = json.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            instance._vid = _vid.getAsString();
        }

        return instance;
    }
}
