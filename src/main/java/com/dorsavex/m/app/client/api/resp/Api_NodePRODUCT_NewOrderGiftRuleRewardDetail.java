/*
 * Converts one reward entry, with a type code, its display name and a list of reward strings,
 * between fields and a Gson JsonObject. serialize emits each field only when it is set.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills
 * each field whose key is present and not JSON null. The gift-rule detail calls that JsonObject
 * deserializer for each entry in its list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_NewOrderGiftRuleRewardDetail implements JsonSerializable {
    public String rewardType;
    public String rewardTypeName;
    public List<String> rewardStrList;

    public Api_NodePRODUCT_NewOrderGiftRuleRewardDetail() {
    }

    public static Api_NodePRODUCT_NewOrderGiftRuleRewardDetail deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.rewardType != null) {
            jsonObject.addProperty("rewardType", this.rewardType);
        }

        if (this.rewardTypeName != null) {
            jsonObject.addProperty("rewardTypeName", this.rewardTypeName);
        }

        if (this.rewardStrList != null) {
            JsonArray jsonArray = new JsonArray();

            for(String item : this.rewardStrList) {
                // Unlike the object lists, null strings are kept as JSON null, so positions in the
                // array match positions in the list.
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }

            jsonObject.add("rewardStrList", jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_NewOrderGiftRuleRewardDetail deserialize(JsonObject jsonObject) {
        // Returns null for an empty object, so a reward with no set fields does not survive a
        // round trip.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_NewOrderGiftRuleRewardDetail ret = new Api_NodePRODUCT_NewOrderGiftRuleRewardDetail();
        {
            JsonElement p = jsonObject.get("rewardType");
            if (p != null && !p.isJsonNull()) {
                ret.rewardType = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("rewardTypeName");
            if (p != null && !p.isJsonNull()) {
                ret.rewardTypeName = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("rewardStrList");
            if (p != null && !p.isJsonNull()) {
                JsonArray jsonArray = p.getAsJsonArray();
                int size = jsonArray.size();
                ret.rewardStrList = new ArrayList(size);
                // Each step appends exactly one element, so add(i, null) inserts at the current
                // end and indexes stay aligned with the JSON array.
                for (int i = 0; i < size; ++i) {
                    if (jsonArray.get(i).isJsonNull()) {
                        ret.rewardStrList.add(i, null);
                    } else {
                        // Non-string primitives such as numbers are read through getAsString. A
                        // nested object here throws.
                        ret.rewardStrList.add(jsonArray.get(i).getAsString());
                    }
                }
            }
        }
        return ret;
    }
}
