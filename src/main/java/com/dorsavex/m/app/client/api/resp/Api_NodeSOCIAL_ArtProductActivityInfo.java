/*
 * Pairs an optional nested time-limited-sale object with a purchase limit count and converts both
 * to and from a Gson JsonObject. deserialize(String) parses the text and forwards to
 * deserialize(JsonObject). serialize always writes purchaseNumLimit and writes timeLimitedSaleInfo
 * only when non-null, so its output is never the empty object that deserialize turns into null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 限制活动
*/
@SuppressWarnings("all")
public class Api_NodeSOCIAL_ArtProductActivityInfo implements JsonSerializable {

    /**
     * Converted through its own type. A missing or JSON null key leaves it null, and it is then
     * left out on output.
     */
    public Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo timeLimitedSaleInfo;

    /**
    * 限购数量
    */
    public int purchaseNumLimit;

    public static Api_NodeSOCIAL_ArtProductActivityInfo deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(text).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject __node_json_obj = new JsonObject();
        if (timeLimitedSaleInfo != null) {
            __node_json_obj.add("timeLimitedSaleInfo", timeLimitedSaleInfo.serialize());
        }
        __node_json_obj.addProperty("purchaseNumLimit", purchaseNumLimit);
        return __node_json_obj;
    }

    public static Api_NodeSOCIAL_ArtProductActivityInfo deserialize(JsonObject node_json) {
        if (node_json == null || node_json.isJsonNull() || node_json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ArtProductActivityInfo node = new Api_NodeSOCIAL_ArtProductActivityInfo();
        com.google.gson.JsonElement timeLimitedSaleInfo_je = node_json.get("timeLimitedSaleInfo");
        if (timeLimitedSaleInfo_je != null && !timeLimitedSaleInfo_je.isJsonNull()) {
            node.timeLimitedSaleInfo = Api_NodeSOCIAL_ArtProductActivityTimeLimitedSaleInfo.deserialize(timeLimitedSaleInfo_je.getAsJsonObject());
        }
        com.google.gson.JsonElement purchaseNumLimit_je = node_json.get("purchaseNumLimit");
        if (purchaseNumLimit_je != null && !purchaseNumLimit_je.isJsonNull()) {
            // A missing key leaves 0, which cannot be told apart from an explicit 0.
            node.purchaseNumLimit = purchaseNumLimit_je.getAsInt();
        }
        return node;
    }
}
