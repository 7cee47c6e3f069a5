/*
 * Maps a two-string request between a Gson JsonObject and a plain object with public fields. Null
 * fields are omitted on write, and missing or JSON-null keys are skipped on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_XcxAutoLoginRequest implements JsonSerializable {

    public static Api_USER_XcxAutoLoginRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public String tempToken;
    public String partnerId;

    @Override
    public JsonObject serialize() {
        JsonObject _this = new JsonObject();
        if(tempToken!=null) _this.addProperty("tempToken", tempToken);
        if (partnerId != null) _this.addProperty("partnerId", partnerId);
        return _this;
    }

    public static Api_USER_XcxAutoLoginRequest deserialize(JsonObject _this) {
        // There is no size check here, so {} yields an instance with both fields null, whereas the
        // auth request returns null for {}.
        if (_this == null || _this.isJsonNull()) return null;
        Api_USER_XcxAutoLoginRequest ret = new Api_USER_XcxAutoLoginRequest();
        JsonElement $tempToken = _this.get("tempToken");
        if($tempToken!=null && !$tempToken.isJsonNull()) ret.tempToken = $tempToken.getAsString();
        JsonElement $partnerId = _this.get("partnerId");
        if ($partnerId != null && !$partnerId.isJsonNull()) ret.partnerId = $partnerId.getAsString();
        return ret;
    }
}
