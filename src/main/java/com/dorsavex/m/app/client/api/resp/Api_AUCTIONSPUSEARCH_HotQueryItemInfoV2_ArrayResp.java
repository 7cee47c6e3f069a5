/*
 * Wraps a list of hot query entries under the single key "value" and converts it to and from Gson,
 * handing each element to the item class's serialize and deserialize. A missing or JSON null
 * "value" leaves the list null, and serialize then omits the key. An empty list is written as an
 * empty array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp implements JsonSerializable {

    public List<Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2> value;

    public static Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        if (value != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2 i : value) {
                // Null entries are dropped. An input of [{}], which the item deserializer maps to
                // a null entry, therefore comes back out as an empty array.
                if (i != null) jsonArr.add(i.serialize());
            }
            jsonObj.add("value", jsonArr);
        }
        return jsonObj;
    }

    public static Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

        Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp instance = new Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp();

        JsonElement jsonEle_value = jsonObj.get("value");
        if(jsonEle_value != null && !jsonEle_value.isJsonNull()) {
            JsonArray jsonArr_value = jsonEle_value.getAsJsonArray();
            int count_value = jsonArr_value.size();
            instance.value = new ArrayList<>(count_value);
            for(int i = 0; i < count_value; i++) {
                // A JSON null element is skipped. Any element that is neither null nor an object
                // makes getAsJsonObject throw IllegalStateException.
                JsonObject jo_value = jsonArr_value.get(i).isJsonNull() ? null : jsonArr_value.get(i).getAsJsonObject();
                if(jo_value == null || jo_value.isJsonNull()) continue;

                // The item deserializer returns null for {}, so the list can hold null entries
                // even though JSON nulls were skipped.
                instance.value.add(Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2.deserialize(jo_value));
            }
        }

        return instance;
    }
}
