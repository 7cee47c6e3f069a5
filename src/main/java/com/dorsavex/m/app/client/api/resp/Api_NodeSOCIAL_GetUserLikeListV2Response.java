/*
 * Converts between a Gson JsonObject holding an integer count plus an array of like-list entities
 * and this model. deserialize(String) parses the text and passes the root object to
 * deserialize(JsonObject). serialize builds the object back. Each list entry is handed to the
 * entity's own serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetUserLikeListV2Response implements JsonSerializable {
    public int count;

    public List<Api_NodeSOCIALUSER_UserLikeListEntity> userLikeList;

    public static Api_NodeSOCIAL_GetUserLikeListV2Response deserialize(String jsonObject) {
        // Null or zero-length text gives null. Text that is not JSON, or whose root is not an
        // object, makes Gson throw instead.
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // count is always written, so an unset count goes out as 0 rather than being left out.
        jsonObject.addProperty("count", count);
        if (this.userLikeList != null) {
            JsonArray userLikeListArray = new JsonArray();
            for (Api_NodeSOCIALUSER_UserLikeListEntity userLikeList_item : userLikeList) {
                // Null entries are dropped, so a list of three with one null becomes a JSON array
                // of two.
                if (userLikeList_item == null) continue;
                userLikeListArray.add(userLikeList_item.serialize());
            }
            jsonObject.add("userLikeList", userLikeListArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetUserLikeListV2Response deserialize(JsonObject jsonObject) {
        // An empty object {} gives null, not a model with default values, so callers must
        // null-check even when parsing succeeds.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_GetUserLikeListV2Response model = new Api_NodeSOCIAL_GetUserLikeListV2Response();
        JsonElement countElement = jsonObject.get("count");
        // A missing key and an explicit JSON null both leave count at 0. A numeric string such as
        // "5" is read as 5 by getAsInt, and a non-numeric one throws.
        if (countElement != null && !countElement.isJsonNull()) {
            model.count = countElement.getAsInt();
        }
        JsonElement userLikeListElement = jsonObject.get("userLikeList");
        if (userLikeListElement != null && !userLikeListElement.isJsonNull()) {
            JsonArray userLikeListArray = userLikeListElement.getAsJsonArray();
            model.userLikeList = new ArrayList<>(userLikeListArray.size());
            for (int i = 0; i < userLikeListArray.size(); i++) {
                // Null slots are skipped, so list positions need not match array positions. An
                // element that is not an object makes getAsJsonObject throw.
                JsonObject userLikeList_Item = userLikeListArray.get(i).isJsonNull() ? null : userLikeListArray.get(i).getAsJsonObject();
                if (userLikeList_Item == null || userLikeList_Item.isJsonNull())
                    continue;
                model.userLikeList.add(Api_NodeSOCIALUSER_UserLikeListEntity.deserialize(userLikeList_Item));
            }
        }
        return model;
    }
}
