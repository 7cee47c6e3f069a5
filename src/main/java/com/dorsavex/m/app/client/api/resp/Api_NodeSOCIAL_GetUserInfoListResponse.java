/*
 * Wraps a list of user detail cells, each converted by the cell type's own serialize and
 * deserialize; the string overload parses the text and passes it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetUserInfoListResponse implements JsonSerializable {
    public List<Api_NodeSOCIALUSER_UserDetailCell> list;

    public static Api_NodeSOCIAL_GetUserInfoListResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // With list null the result is {}, which deserialize maps back to null; an empty list
        // writes "list": [] and comes back as an empty list.
        if (list != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIALUSER_UserDetailCell v : list) {
                if (v == null) continue;
                jsonArray.add(v.serialize());
            }
            jsonObject.add("list", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetUserInfoListResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetUserInfoListResponse item = new Api_NodeSOCIAL_GetUserInfoListResponse();
        JsonElement tmp;
        tmp = jsonObject.get("list");
        if (tmp != null && !tmp.isJsonNull()) {
            // Throws if list is not an array. JSON null entries are skipped, so [cell, null, cell]
            // yields two cells; an entry that is neither null nor an object throws from
            // getAsJsonObject.
            JsonArray array = tmp.getAsJsonArray();
            item.list = new ArrayList<>(array.size());
            for (int i = 0, n = array.size(); i < n; i++) {
                JsonObject child = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (child == null || child.isJsonNull()) continue;
                item.list.add(Api_NodeSOCIALUSER_UserDetailCell.deserialize(child));
            }
        }

        return item;
    }
}
