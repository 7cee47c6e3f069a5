/*
 * Pairs a group-buy record with a reduced order record, reading each from a nested JSON object and
 * delegating to Api_GROUPBUY_GroupInfo and Api_GROUPBUY_LiteOrderInfo for conversion in both
 * directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_GROUPBUY_GroupBuyOrderInfo implements JsonSerializable {
    public com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupInfo groupInfo;//团信息
    public com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_LiteOrderInfo liteOrderInfo;//精简订单信息

    /**
     * 把 Json 字符串解析为 {@link Api_GROUPBUY_GroupBuyOrderInfo}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_GROUPBUY_GroupBuyOrderInfo}
     */
    public static Api_GROUPBUY_GroupBuyOrderInfo deserialize(String jsonData) {
        // Null or empty text returns null; other text must parse to a JSON object.
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_GROUPBUY_GroupBuyOrderInfo deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_GROUPBUY_GroupBuyOrderInfo object = new Api_GROUPBUY_GroupBuyOrderInfo();
            JsonElement member = null;

            // Each nested member must be a JSON object, or getAsJsonObject throws; a missing or
            // JSON-null member leaves the field null, and the other key is read regardless.
            member = jsonData.get("groupInfo");
            if (member != null && !member.isJsonNull()) {
                object.groupInfo = com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupInfo.deserialize(member.getAsJsonObject());
            }

            member = jsonData.get("liteOrderInfo");
            if (member != null && !member.isJsonNull()) {
                object.liteOrderInfo = com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_LiteOrderInfo.deserialize(member.getAsJsonObject());
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_GROUPBUY_GroupBuyOrderInfo} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        // Only non-null parts are written, so an instance with neither part set becomes {}.
        JsonObject object = new JsonObject();
        if (groupInfo != null) {
            object.add("groupInfo", groupInfo.serialize());
        }
        if (liteOrderInfo != null) {
            object.add("liteOrderInfo", liteOrderInfo.serialize());
        }
        return object;
    }
}
