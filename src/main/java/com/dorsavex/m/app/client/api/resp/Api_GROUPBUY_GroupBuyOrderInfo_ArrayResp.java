/*
 * Wraps a list of group-buy order records under a single key, value, so the payload is a JSON
 * object holding an array, not a bare array. deserialize builds the list by handing each element
 * to Api_GROUPBUY_GroupBuyOrderInfo.deserialize, and serialize calls serialize on each item.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp implements JsonSerializable {
    public List<com.dorsavex.m.app.client.api.resp.Api_GROUPBUY_GroupBuyOrderInfo> value;

    /**
     * 把 Json 字符串解析为 {@link Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp}
     */
    public static Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp deserialize(String jsonData) {
        // The text must parse to an object containing value; a top-level JSON array makes
        // getAsJsonObject throw rather than return a list.
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp object = new Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp();
            JsonElement member = null;

            member = jsonData.get("value");
            if (member != null && !member.isJsonNull()) {
                // value must be an array of JSON objects; a missing or JSON-null value leaves the
                // list null, while [] gives an empty list.
                JsonArray jsonArrayList = member.getAsJsonArray();
                int count = jsonArrayList.size();
                object.value = new ArrayList<>(count);
                for (int index = 0; index < count; ++index) {
                    JsonObject entry = jsonArrayList.get(index).getAsJsonObject();
                    if (entry != null && !entry.isJsonNull()) {
                        object.value.add(Api_GROUPBUY_GroupBuyOrderInfo.deserialize(entry));
                    }
                }
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_GROUPBUY_GroupBuyOrderInfo_ArrayResp} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        // The value key appears only when the list is non-null, and null items are skipped, so a
        // list of three with one null writes two entries.
        JsonObject object = new JsonObject();
        if (value != null) {
            JsonArray jsonArrayList = new JsonArray();
            for (Api_GROUPBUY_GroupBuyOrderInfo item : value) {
                if (item != null) {
                    jsonArrayList.add(item.serialize());
                }
            }
            object.add("value", jsonArrayList);
        }
        return object;
    }
}
