/*
 * Carries a list-view activity summary, including a nested list of rule detail objects, and
 * converts it to and from a Gson JsonObject. serialize hands each non-null list element to that
 * element type's own serialize. deserialize(JsonObject) hands each array element to the element
 * type's static deserialize, so the nested type must keep the same pair of methods. The string
 * overload of deserialize returns null for null or empty text, and otherwise parses the text and
 * delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_OrderActivityForListResponse implements JsonSerializable  {
    public String name;
    public int id;
    public List<Api_ORDERACTIVITYV2_RuleDetailInfo> ruleDetailInfoList;
    public String timeDesc;
    public String status;
    public boolean isPromotion;

    public static Api_ORDERACTIVITYV2_OrderActivityForListResponse deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        if(name != null) json.addProperty("name", name);
        json.addProperty("id", id);
        if(ruleDetailInfoList != null){
            JsonArray jsonArr = new JsonArray();
            // Null elements are dropped rather than written as JSON null. A list of three with one
            // null therefore serializes as a two-element array and reads back with two entries.
            for(Api_ORDERACTIVITYV2_RuleDetailInfo listItem : ruleDetailInfoList){
                if (listItem != null) jsonArr.add(listItem.serialize());
            }
            json.add("ruleDetailInfoList", jsonArr);
        }
        if(timeDesc != null) json.addProperty("timeDesc", timeDesc);
        if(status != null) json.addProperty("status", status);
        // isPromotion is a primitive and is always written, as false by default.
        json.addProperty("isPromotion", isPromotion);
        return json;
    }

    public static Api_ORDERACTIVITYV2_OrderActivityForListResponse deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_OrderActivityForListResponse instance = new Api_ORDERACTIVITYV2_OrderActivityForListResponse();
        JsonElement jsonElement;

        jsonElement = json.get("name");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.name = jsonElement.getAsString();
        jsonElement = json.get("id");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.id = jsonElement.getAsInt();
        jsonElement = json.get("ruleDetailInfoList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArr = jsonElement.getAsJsonArray();
            final int listCount = jsonArr.size();
            // An empty JSON array produces an empty list, while a missing or null key leaves the
            // list null, so callers must check for both cases.
            instance.ruleDetailInfoList = new ArrayList<Api_ORDERACTIVITYV2_RuleDetailInfo>(listCount);
            for(int idx = 0; idx < listCount; ++idx){
                JsonObject listItem = jsonArr.get(idx).getAsJsonObject();
                if (listItem == null || listItem.isJsonNull()) continue;
                instance.ruleDetailInfoList.add(Api_ORDERACTIVITYV2_RuleDetailInfo.deserialize(listItem));
            }
        }
        jsonElement = json.get("timeDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.timeDesc = jsonElement.getAsString();
        jsonElement = json.get("status");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.status = jsonElement.getAsString();
        jsonElement = json.get("isPromotion");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.isPromotion = jsonElement.getAsBoolean();

        return instance;
    }
}
