/*
 * Holds a list of API group entries under a "value" key and converts it to and from a JSON array.
 * Each element is serialized or parsed by Api_OPENPLATFORM_ApiInfo, so this class only handles the
 * array shape, null entries and the difference between an absent list and an empty one.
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
 * API信息响应
 * @className:Api_OPENPLATFORM_ApiInfo_ArrayResp
 */
public class Api_OPENPLATFORM_ApiInfo_ArrayResp implements JsonSerializable {

    /**
     * Null and empty differ on the wire: null omits the key, an empty list writes "value": [], and
     * deserialize reproduces the same difference.
     */
    public List<Api_OPENPLATFORM_ApiInfo> value;

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (value != null) {
            JsonArray jsonvalue = new JsonArray();
            for (Api_OPENPLATFORM_ApiInfo item : value) {
                // Null entries are dropped, so a three-element list holding one null serializes to
                // a two-element array.
                if (item != null) {
                    JsonObject jsonitem = item.serialize();
                    jsonvalue.add(jsonitem);
                }
            }
            json.add("value", jsonvalue);
        }

        return json;
    }

    public static Api_OPENPLATFORM_ApiInfo_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_OPENPLATFORM_ApiInfo_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;

        Api_OPENPLATFORM_ApiInfo_ArrayResp result = new Api_OPENPLATFORM_ApiInfo_ArrayResp();

        JsonElement jsonValue = json.get("value");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            JsonArray jsonValueArray = jsonValue.getAsJsonArray();
            int size$value = jsonValueArray.size();
            // Capacity is the raw array size, but null elements are skipped below, so [null,
            // {...}] yields a list of one item even though two slots were reserved.
            result.value = new ArrayList<Api_OPENPLATFORM_ApiInfo>(size$value);
            for (int i$value = 0; i$value < size$value; ++i$value) {
                // Every non-null element must be a JSON object, or getAsJsonObject throws and the whole
                // response fails.
                JsonElement jsonValueArrayElement = jsonValueArray.get(i$value);
                if (jsonValueArrayElement == null || jsonValueArrayElement.isJsonNull()) continue;
                JsonObject jsonValueArrayItem = jsonValueArrayElement.getAsJsonObject();
                Api_OPENPLATFORM_ApiInfo item = Api_OPENPLATFORM_ApiInfo.deserialize(jsonValueArrayItem);
                result.value.add(item);
            }
        }

        return result;
    }

}
