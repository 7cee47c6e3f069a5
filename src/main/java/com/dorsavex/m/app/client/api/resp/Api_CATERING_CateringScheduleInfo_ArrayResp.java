/*
 * Wraps a bare list of schedule entries under the single key "value". Each entry is written and
 * read back through Api_CATERING_CateringScheduleInfo. The class mirrors the list half of
 * Api_CATERING_CateringScheduleInfoResult, without the prompt.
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
 * 集合响应请求
 */
public class Api_CATERING_CateringScheduleInfo_ArrayResp implements JsonSerializable {
    public List<Api_CATERING_CateringScheduleInfo> value;

    /**
     * 反序列化单个对象
     */
    public static Api_CATERING_CateringScheduleInfo_ArrayResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null list leaves out "value" altogether, whereas an empty list writes "value":[]. Null
        // entries are left out of the array.
        if (value != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_CATERING_CateringScheduleInfo listElement : value) {
                if (listElement != null) {
                    jsonArray.add(listElement.serialize());
                }
            }
            jsonObject.add("value", jsonArray);
        }

        return jsonObject;
    }

    public static Api_CATERING_CateringScheduleInfo_ArrayResp deserialize(JsonObject jsonObject) {
        // Because the wrapper has one key, {} and {"value":null} differ. The first returns null;
        // the second returns an instance whose list is null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_CATERING_CateringScheduleInfo_ArrayResp result = new Api_CATERING_CateringScheduleInfo_ArrayResp();

        JsonElement valueObj = jsonObject.get("value");
        if (valueObj != null && !valueObj.isJsonNull()) {
            JsonArray jsonArray = valueObj.getAsJsonArray();
            int length = jsonArray.size();
            // Capacity is sized to the array, but the list can end up holding nulls for entries
            // written as {}, which the entry reader maps to null.
            result.value = new ArrayList<Api_CATERING_CateringScheduleInfo>(length);
            for (int i = 0; i < length; i++) {
                JsonObject listElement = jsonArray.get(i).getAsJsonObject();
                if (listElement != null && !listElement.isJsonNull()) {
                    result.value.add(Api_CATERING_CateringScheduleInfo.deserialize(listElement));
                }
            }
        }

        return result;
    }
}
