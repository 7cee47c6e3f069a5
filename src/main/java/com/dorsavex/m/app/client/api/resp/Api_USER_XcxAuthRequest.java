/*
 * Holds four string fields and converts them to and from a Gson JsonObject. Each field is written
 * only when non-null and read only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_XcxAuthRequest implements JsonSerializable {

    public static Api_USER_XcxAuthRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public String code;
    public String encryptedData;
    public String iv;
    public String partnerId;

    @Override
    public JsonObject serialize() {
        JsonObject _this = new JsonObject();
        // An instance with every field null serializes to {}, and deserialize turns {} back into
        // null rather than an empty instance.
        if (code != null) _this.addProperty("code", code);
        if (encryptedData != null) _this.addProperty("encryptedData", encryptedData);
        if (iv != null) _this.addProperty("iv", iv);
        if (partnerId != null) _this.addProperty("partnerId", partnerId);
        return _this;
    }

    public static Api_USER_XcxAuthRequest deserialize(JsonObject _this) {
        // Because of the size check an empty object returns null, while the auto-login request
        // returns an instance for the same input.
        if (_this == null || _this.isJsonNull()||_this.size()==0) return null;
        Api_USER_XcxAuthRequest ret = new Api_USER_XcxAuthRequest();
        JsonElement $code = _this.get("code");
        if ($code != null && !$code.isJsonNull()) ret.code = $code.getAsString();
        JsonElement $encryptedData = _this.get("encryptedData");
        if ($encryptedData != null && !$encryptedData.isJsonNull()) ret.encryptedData = $encryptedData.getAsString();
        JsonElement $iv = _this.get("iv");
        if ($iv != null && !$iv.isJsonNull()) ret.iv = $iv.getAsString();
        JsonElement $partnerId = _this.get("partnerId");
        if ($partnerId != null && !$partnerId.isJsonNull()) ret.partnerId = $partnerId.getAsString();
        return ret;
    }
}
