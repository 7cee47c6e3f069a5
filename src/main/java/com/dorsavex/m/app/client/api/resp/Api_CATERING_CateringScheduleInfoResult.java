/*
 * Wraps a list of schedule entries together with a prompt string and converts both to and from
 * Gson. Each entry is written and read through Api_CATERING_CateringScheduleInfo, so per-entry
 * rules, such as {} reading as null, come from that class. Null entries are dropped on output, but
 * null results from entry parsing are kept on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CATERING_CateringScheduleInfoResult implements JsonSerializable {
    public List<Api_CATERING_CateringScheduleInfo> cateringScheduleInfoList;

    public String prompt;

    /**
     * 反序列化单个对象
     */
    public static Api_CATERING_CateringScheduleInfoResult deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (cateringScheduleInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_CATERING_CateringScheduleInfo listElement : cateringScheduleInfoList) {
                // Skipping null entries shortens the array: [a, null, b] is written as two
                // objects, so indexes can shift on a round trip.
                if (listElement != null) {
                    jsonArray.add(listElement.serialize());
                }
            }
            jsonObject.add("cateringScheduleInfoList", jsonArray);
        }

        if (prompt != null) {
            jsonObject.addProperty("prompt", prompt);
        }

        return jsonObject;
    }

    public static Api_CATERING_CateringScheduleInfoResult deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than a result with no list and no prompt.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_CATERING_CateringScheduleInfoResult result = new Api_CATERING_CateringScheduleInfoResult();

        JsonElement cateringScheduleInfoListObj = jsonObject.get("cateringScheduleInfoList");
        if (cateringScheduleInfoListObj != null && !cateringScheduleInfoListObj.isJsonNull()) {
            JsonArray jsonArray = cateringScheduleInfoListObj.getAsJsonArray();
            int length = jsonArray.size();
            result.cateringScheduleInfoList = new ArrayList<Api_CATERING_CateringScheduleInfo>(length);
            for (int i = 0; i < length; i++) {
                // Each array element must itself be an object. An entry written as {} becomes a
                // null slot because the entry reader returns null for it, so [{}, {"storeId":3}]
                // reads as [null, entry with storeId 3].
                JsonObject listElement = jsonArray.get(i).getAsJsonObject();
                if (listElement != null && !listElement.isJsonNull()) {
                    result.cateringScheduleInfoList.add(Api_CATERING_CateringScheduleInfo.deserialize(listElement));
                }
            }
        }

        JsonElement promptObj = jsonObject.get("prompt");
        if (promptObj != null && !promptObj.isJsonNull()) {
            result.prompt = promptObj.getAsString();
        }

        return result;
    }
}
