/*
 * Wraps a single integer spuId and converts it to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTREC_RecParamsEx implements JsonSerializable {
    public int spuId;

    public static Api_NodeARTREC_RecParamsEx deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // Always written, so an instance that was never set goes out as {"spuId":0}; that output
        // has one key, so it reads back as an instance rather than null.
        ret.addProperty("spuId", this.spuId);
        return ret;
    }

    public static Api_NodeARTREC_RecParamsEx deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeARTREC_RecParamsEx instance = new Api_NodeARTREC_RecParamsEx();
        JsonElement tmpSpuId = jsonObj.get("spuId");
        // An absent or JSON-null spuId leaves the default 0, which looks the same as a real 0.
        if (tmpSpuId != null && !tmpSpuId.isJsonNull()) {
            instance.spuId = tmpSpuId.getAsInt();
        }

        return instance;
    }
}
