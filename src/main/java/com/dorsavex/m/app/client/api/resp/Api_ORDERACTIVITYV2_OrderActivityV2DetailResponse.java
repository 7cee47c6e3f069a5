/*
 * Holds the detail view of an activity, made of scalar fields plus a list of rule configurations,
 * and maps it to and from a Gson JsonObject using the field names as keys. deserialize(String)
 * returns null for null or empty text, and otherwise parses the text and hands the top-level
 * object to deserialize(JsonObject). That overload reads each key in declaration order and passes
 * list elements to the nested type's static deserialize. serialize mirrors this by calling
 * serialize on each non-null list element, so its output reads back with the same values, apart
 * from dropped null elements and unset primitives, which come back as 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_OrderActivityV2DetailResponse implements JsonSerializable  {
    public int id;
    public String name;
    public String typeDesc;
    public String startTime;
    public String endTime;
    public int warmUpDay;
    public String status;
    public boolean isPromotion;
    public String url;
    public String note;
    public String createTime;
    public int spuCount;
    public String type;
    public List<Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo> ruleConfigList;
    public boolean multi;
    public boolean multiGift;

    public static Api_ORDERACTIVITYV2_OrderActivityV2DetailResponse deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // id, warmUpDay, spuCount, isPromotion, multi and multiGift are primitives and are always
        // written, so a newly constructed instance serializes with 0 and false for them. The
        // string fields and ruleConfigList are left out when null.
        json.addProperty("id", id);
        if(name != null) json.addProperty("name", name);
        if(typeDesc != null) json.addProperty("typeDesc", typeDesc);
        if(startTime != null) json.addProperty("startTime", startTime);
        if(endTime != null) json.addProperty("endTime", endTime);
        json.addProperty("warmUpDay", warmUpDay);
        if(status != null) json.addProperty("status", status);
        json.addProperty("isPromotion", isPromotion);
        if(url != null) json.addProperty("url", url);
        if(note != null) json.addProperty("note", note);
        if(createTime != null) json.addProperty("createTime", createTime);
        json.addProperty("spuCount", spuCount);
        if(type != null) json.addProperty("type", type);
        if(ruleConfigList != null){
            JsonArray jsonArr = new JsonArray();
            for(Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo listItem : ruleConfigList){
                // Null list entries are skipped, so the array can be shorter than the list; for
                // example, a list of [a, null, b] is written as two objects.
                if (listItem != null) jsonArr.add(listItem.serialize());
            }
            json.add("ruleConfigList", jsonArr);
        }
        json.addProperty("multi", multi);
        json.addProperty("multiGift", multiGift);
        return json;
    }

    public static Api_ORDERACTIVITYV2_OrderActivityV2DetailResponse deserialize(JsonObject json){
        // Returns null for a null argument instead of an empty instance, which is how the string
        // overload also yields null for null or empty text.
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_OrderActivityV2DetailResponse instance = new Api_ORDERACTIVITYV2_OrderActivityV2DetailResponse();
        JsonElement jsonElement;

        jsonElement = json.get("id");
        // Keys that are absent or set to JSON null leave the field at its Java default. getAsInt
        // and getAsBoolean throw from Gson when a value cannot be converted, for example an int
        // key holding a JSON object, and this fails the whole parse.
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.id = jsonElement.getAsInt();
        jsonElement = json.get("name");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.name = jsonElement.getAsString();
        jsonElement = json.get("typeDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.typeDesc = jsonElement.getAsString();
        jsonElement = json.get("startTime");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.startTime = jsonElement.getAsString();
        jsonElement = json.get("endTime");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.endTime = jsonElement.getAsString();
        jsonElement = json.get("warmUpDay");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.warmUpDay = jsonElement.getAsInt();
        jsonElement = json.get("status");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.status = jsonElement.getAsString();
        jsonElement = json.get("isPromotion");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.isPromotion = jsonElement.getAsBoolean();
        jsonElement = json.get("url");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.url = jsonElement.getAsString();
        jsonElement = json.get("note");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.note = jsonElement.getAsString();
        jsonElement = json.get("createTime");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.createTime = jsonElement.getAsString();
        jsonElement = json.get("spuCount");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.spuCount = jsonElement.getAsInt();
        jsonElement = json.get("type");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.type = jsonElement.getAsString();
        jsonElement = json.get("ruleConfigList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArr = jsonElement.getAsJsonArray();
            final int listCount = jsonArr.size();
            // The list is presized to the array length. An empty array gives an empty list, while
            // an absent key leaves ruleConfigList null.
            instance.ruleConfigList = new ArrayList<Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo>(listCount);
            for(int idx = 0; idx < listCount; ++idx){
                JsonObject listItem = jsonArr.get(idx).getAsJsonObject();
                if (listItem == null || listItem.isJsonNull()) continue;
                instance.ruleConfigList.add(Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo.deserialize(listItem));
            }
        }
        jsonElement = json.get("multi");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.multi = jsonElement.getAsBoolean();
        jsonElement = json.get("multiGift");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.multiGift = jsonElement.getAsBoolean();

        return instance;
    }
}
