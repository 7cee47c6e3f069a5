/*
 * Holds three int values for a group-buy activity on a product and maps them to and from Gson
 * objects by field name. All three are always written, and when absent or JSON null they read back
 * as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOP_SpuActivityGroupBuyInfo implements JsonSerializable {
    public int spuId;

    public int count;

    public int limitPartnerNum;

    public static Api_NodeSHOP_SpuActivityGroupBuyInfo deserialize(String jsonString) {
        // Null or empty text returns null, and an empty JSON object also returns null from the
        // object overload, never an instance of zeros.
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodeSHOP_SpuActivityGroupBuyInfo.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("spuId", this.spuId);
        result.addProperty("count", this.count);
        result.addProperty("limitPartnerNum", this.limitPartnerNum);
        return result;
    }

    public static Api_NodeSHOP_SpuActivityGroupBuyInfo deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeSHOP_SpuActivityGroupBuyInfo result = new Api_NodeSHOP_SpuActivityGroupBuyInfo();
        // A fractional number is truncated by getAsInt, so 3.7 becomes 3.
        if (jo.get("spuId") != null && !jo.get("spuId").isJsonNull()) result.spuId = jo.get("spuId").getAsInt();
        if (jo.get("count") != null && !jo.get("count").isJsonNull()) result.count = jo.get("count").getAsInt();
        if (jo.get("limitPartnerNum") != null && !jo.get("limitPartnerNum").isJsonNull()) result.limitPartnerNum = jo.get("limitPartnerNum").getAsInt();
        return result;
    }
}
