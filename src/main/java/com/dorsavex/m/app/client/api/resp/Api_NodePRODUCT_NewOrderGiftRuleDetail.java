/*
 * Maps a gift-rule detail, made of a subtitle and a list of reward entries, to and from a Gson
 * JsonObject. serialize writes only the non-null fields and hands each reward to
 * Api_NodePRODUCT_NewOrderGiftRuleRewardDetail.serialize. The two deserialize overloads run the
 * other way: the String one parses text and passes the object to the JsonObject one, which calls
 * the reward type's deserialize for each entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_NewOrderGiftRuleDetail implements JsonSerializable {
    public String subTitle;
    public List<Api_NodePRODUCT_NewOrderGiftRuleRewardDetail> rewardList;

    public Api_NodePRODUCT_NewOrderGiftRuleDetail() {
    }

    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object, because
     * getAsJsonObject throws for an array or a primitive.
     */
    public static Api_NodePRODUCT_NewOrderGiftRuleDetail deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.subTitle != null) {
            jsonObject.addProperty("subTitle", this.subTitle);
        }

        if (this.rewardList != null) {
            JsonArray jsonArray = new JsonArray();

            // Null rewards are dropped, so a list of three with one null serializes to a
            // two-element array.
            for(Api_NodePRODUCT_NewOrderGiftRuleRewardDetail item : this.rewardList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }

            jsonObject.add("rewardList", jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_NewOrderGiftRuleDetail deserialize(JsonObject jsonObject) {
        // An empty object counts as absent: a fresh instance serializes to {} and that reads back
        // as null, not as an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_NewOrderGiftRuleDetail ret = new Api_NodePRODUCT_NewOrderGiftRuleDetail();
        {
            JsonElement p = jsonObject.get("subTitle");
            if (p != null && !p.isJsonNull()) {
                ret.subTitle = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("rewardList");
            if (p != null && !p.isJsonNull()) {
                JsonArray jsonArray = p.getAsJsonArray();
                int size = jsonArray.size();
                ret.rewardList = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        // JSON nulls are skipped, but an entry {} still adds an element, because
                        // the reward deserializer returns null for an empty object.
                        ret.rewardList.add(Api_NodePRODUCT_NewOrderGiftRuleRewardDetail.deserialize(item));
                    }
                }
            }
        }
        return ret;
    }
}
