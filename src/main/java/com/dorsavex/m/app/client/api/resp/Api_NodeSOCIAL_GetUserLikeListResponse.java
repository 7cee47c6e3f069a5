/*
 * Carries a page of user like entries and a count, with the count stored as sent rather than
 * computed from the list. The string overload parses the text and passes it to the JsonObject
 * overload; serialize writes the count first, but keys are read by name, so the order has no
 * effect on deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetUserLikeListResponse implements JsonSerializable {
    public List<Api_NodeSOCIALUSER_UserLikeList> userLikeList;
    public int count;

    public static Api_NodeSOCIAL_GetUserLikeListResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always present in the output, so serialize never yields {}, and a count of 0 with a null
        // list still round-trips to an object.
        jsonObject.addProperty("count", count);
        if (userLikeList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIALUSER_UserLikeList v : userLikeList) {
                if (v == null) continue;
                jsonArray.add(v.serialize());
            }
            jsonObject.add("userLikeList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetUserLikeListResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetUserLikeListResponse item = new Api_NodeSOCIAL_GetUserLikeListResponse();
        JsonElement tmp;
        tmp = jsonObject.get("count");
        if (tmp != null && !tmp.isJsonNull()) {
            item.count = tmp.getAsInt();
        }
        tmp = jsonObject.get("userLikeList");
        if (tmp != null && !tmp.isJsonNull()) {
            JsonArray array = tmp.getAsJsonArray();
            // Null entries are skipped, so the list can be shorter than the array and can differ
            // from count; count 5 with [a, null] gives count 5 and one entry.
            item.userLikeList = new ArrayList<>(array.size());
            for (int i = 0, n = array.size(); i < n; i++) {
                JsonObject child = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (child == null || child.isJsonNull()) continue;
                item.userLikeList.add(Api_NodeSOCIALUSER_UserLikeList.deserialize(child));
            }
        }

        return item;
    }
}
