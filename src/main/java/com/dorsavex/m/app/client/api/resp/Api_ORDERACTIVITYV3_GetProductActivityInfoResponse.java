/*
 * Wraps the list of product activity entries and converts it to and from a Gson JsonObject with
 * one key, activityInfoList. Each entry is serialized and deserialized by the entry type itself,
 * in list order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV3_GetProductActivityInfoResponse implements JsonSerializable {
    public List<Api_ORDERACTIVITYV3_ProductActivityInfo> activityInfoList;

    public static Api_ORDERACTIVITYV3_GetProductActivityInfoResponse deserialize(String json) {
        // Null or empty text returns null rather than an empty response.
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out; null entries are skipped, so a list of three with one
        // null writes two objects.
        if (activityInfoList != null) {
            final JsonArray jsonArray = new JsonArray();
            for (Api_ORDERACTIVITYV3_ProductActivityInfo e : activityInfoList) {
                if (e != null) jsonArray.add(e.serialize());
            }
            jsonObject.add("activityInfoList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV3_GetProductActivityInfoResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_GetProductActivityInfoResponse retValue = new Api_ORDERACTIVITYV3_GetProductActivityInfoResponse();
        JsonElement elem = null;
        elem = jsonObject.get("activityInfoList");
        if (elem != null && !elem.isJsonNull()) {
            JsonArray jsonArray = elem.getAsJsonArray();
            // An absent or JSON null activityInfoList leaves the field null, while [] yields an
            // empty list; each array element must be a JSON object.
            retValue.activityInfoList = new ArrayList<>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) retValue.activityInfoList.add(Api_ORDERACTIVITYV3_ProductActivityInfo.deserialize(item));
            }
        }

        return retValue;
    }

}
