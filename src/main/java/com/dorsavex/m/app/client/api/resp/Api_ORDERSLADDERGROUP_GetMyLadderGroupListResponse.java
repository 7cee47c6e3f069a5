/*
 * Models one page of ladder-group entries with a total count and converts it to and from JSON.
 * Each entry goes through Api_ORDERSLADDERGROUP_LadderGroupListEntity's own serialize and
 * deserialize, so this class only builds or walks the array around them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse implements JsonSerializable {

    public List<Api_ORDERSLADDERGROUP_LadderGroupListEntity> ladderGroupList;

    public int totalCount;


    public static Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out and an empty list writes []; null entries are skipped.
        if (ladderGroupList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERSLADDERGROUP_LadderGroupListEntity obj : ladderGroupList) {
                if (obj != null)
                    array.add(obj.serialize());
            }
            jsonObject.add("ladderGroupList", array);
        }
        // totalCount is a primitive, so it is always written, as 0 when never set.
        jsonObject.addProperty("totalCount", totalCount);
        return jsonObject;
    }

    public static Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse obj = new Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse();
        JsonElement element = jsonObject.get("ladderGroupList");
        // When the key is absent or null the list stays null, while [] gives an empty list, so
        // callers must handle both.
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int size = array.size();
            obj.ladderGroupList = new ArrayList<Api_ORDERSLADDERGROUP_LadderGroupListEntity>(size);
            for (int i = 0; i < size; i++) {
                JsonElement o = array.get(i);
                // Null slots are dropped, so for [e1, null, e2] the list holds two entries;
                // totalCount is read from its own key and is not checked against the list size.
                if (o != null && !o.isJsonNull())
                    obj.ladderGroupList.add(Api_ORDERSLADDERGROUP_LadderGroupListEntity.deserialize(o.getAsJsonObject()));
            }
        }
        element = jsonObject.get("totalCount");
        if (element != null && !element.isJsonNull()) {
            obj.totalCount = element.getAsInt();
        }
        return obj;
    }

}
