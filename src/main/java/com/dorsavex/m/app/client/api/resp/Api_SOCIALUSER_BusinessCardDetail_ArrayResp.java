/*
 * Wraps a list of business cards under the single key "value" and converts it to and from a Gson
 * JsonObject. A bare JSON array cannot be passed in, because the list must sit inside an object.
 * Each card goes through the card's own serialize and deserialize, and null entries are dropped in
 * both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片信息列表
 */
public class Api_SOCIALUSER_BusinessCardDetail_ArrayResp implements JsonSerializable {
    public List<Api_SOCIALUSER_BusinessCardDetail> value;

    public static Api_SOCIALUSER_BusinessCardDetail_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // A null list leaves the key out, giving {}, which deserialize then turns into null rather
        // than an empty response.
        if (this.value != null) {
            JsonArray jsonList = new JsonArray();
            for (Api_SOCIALUSER_BusinessCardDetail tmp : this.value) {
                if (tmp != null) jsonList.add(tmp.serialize());
            }
            jsonObj.add("value", jsonList);
        }
        return jsonObj;
    }

    public static Api_SOCIALUSER_BusinessCardDetail_ArrayResp deserialize(JsonObject jsonObj) {
        // {"value": null} is non-empty, so it returns an instance whose value stays null.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_SOCIALUSER_BusinessCardDetail_ArrayResp obj = new Api_SOCIALUSER_BusinessCardDetail_ArrayResp();
        JsonElement innerObj = jsonObj.get("value");
        if (innerObj != null && !innerObj.isJsonNull()) {
            JsonArray jsonList = innerObj.getAsJsonArray();
            int listSize = jsonList.size();
            obj.value = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                // Entries that are neither JSON null nor an object make getAsJsonObject throw.
                JsonObject v = jsonList.get(i).isJsonNull() ? null : jsonList.get(i).getAsJsonObject();
                if (v != null && !v.isJsonNull()) {
                    obj.value.add(Api_SOCIALUSER_BusinessCardDetail.deserialize(v));
                }
            }
        }
        return obj;
    }
}
