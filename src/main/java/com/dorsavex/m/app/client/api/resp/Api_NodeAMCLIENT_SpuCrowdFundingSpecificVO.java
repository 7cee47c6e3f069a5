/*
 * Has no fields, so serialize always returns {}. The JsonObject deserialize returns a bare
 * instance for any non-empty object and ignores its keys. Null or empty input gives null,
 * including the {} that serialize produces. The String overload returns null for null or
 * zero-length text.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_SpuCrowdFundingSpecificVO implements JsonSerializable {

    public static Api_NodeAMCLIENT_SpuCrowdFundingSpecificVO deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        return jsonObject;
    }

    public static Api_NodeAMCLIENT_SpuCrowdFundingSpecificVO deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAMCLIENT_SpuCrowdFundingSpecificVO result = new Api_NodeAMCLIENT_SpuCrowdFundingSpecificVO();
        return result;
    }
}
