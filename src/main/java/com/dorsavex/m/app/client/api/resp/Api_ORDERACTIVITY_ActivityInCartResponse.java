/*
 * Holds a list of Api_ORDERACTIVITY_SelectSpuResponse entries plus two text fields, and converts
 * the whole tree to and from Gson objects. Each list element is written by that type's serialize
 * and read by its static deserialize, so the nested format is defined there. Null fields are
 * omitted on output, and absent or JSON-null keys leave fields null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_ActivityInCartResponse implements JsonSerializable {

    public List<Api_ORDERACTIVITY_SelectSpuResponse> selectSpuResponseList;

    /**
     * Kept as a String and passed through untouched in both directions, so the JSON text's
     * formatting is preserved and no numeric conversion happens.
     */
    public String totalAmount;

    public String ruleDesc;

    public static Api_ORDERACTIVITY_ActivityInCartResponse deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (selectSpuResponseList != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_ORDERACTIVITY_SelectSpuResponse selectSpuResponseListItem : selectSpuResponseList) {
                // Null elements are dropped rather than written as JSON null. A list of three with
                // one null serializes to an array of two, and reading it back gives a list of two.
                if (selectSpuResponseListItem == null) {
                    continue;
                }
                jsonarr.add(selectSpuResponseListItem.serialize());
            }
            json.add("selectSpuResponseList", jsonarr);
        }

        if (totalAmount != null) {
            json.addProperty("totalAmount", totalAmount);
        }

        if (ruleDesc != null) {
            json.addProperty("ruleDesc", ruleDesc);
        }

        return json;
    }

    public static Api_ORDERACTIVITY_ActivityInCartResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERACTIVITY_ActivityInCartResponse instance = new Api_ORDERACTIVITY_ActivityInCartResponse();
        JsonElement jsonElement;
        JsonObject jsonObject;
        JsonArray jsonarr;
        int size;

        jsonElement = json.get("selectSpuResponseList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            jsonarr = jsonElement.getAsJsonArray();
            size = jsonarr.size();
            // Presized to the array length, and an empty array gives an empty list rather than
            // null. Each element must be a JSON object, because getAsJsonObject throws
            // IllegalStateException for anything else and that aborts the whole call.
            instance.selectSpuResponseList = new ArrayList<>(size);
            for (int i = 0; i < size; i += 1) {
                jsonObject = jsonarr.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }
                instance.selectSpuResponseList.add(Api_ORDERACTIVITY_SelectSpuResponse.deserialize(jsonObject));
            }
        }

        jsonElement = json.get("totalAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.totalAmount = jsonElement.getAsString();
        }

        jsonElement = json.get("ruleDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.ruleDesc = jsonElement.getAsString();
        }

        return instance;
    }
}
