/*
 * Has no fields, so serialize always returns an empty JsonObject. deserialize returns null for a
 * null or empty object and otherwise returns a new instance without reading any key, so a
 * serialize-then-deserialize round trip gives null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_SpuAuctionSpecificVO implements JsonSerializable {

    public static Api_NodeAMCLIENT_SpuAuctionSpecificVO deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        return jsonObject;
    }

    public static Api_NodeAMCLIENT_SpuAuctionSpecificVO deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAMCLIENT_SpuAuctionSpecificVO result = new Api_NodeAMCLIENT_SpuAuctionSpecificVO();
        return result;
    }
}
