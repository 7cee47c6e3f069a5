/*
 * Holds one activity-notice bar and converts it to and from a Gson JsonObject. serialize writes
 * each non-null field under its own key and always writes the boolean flag. The static deserialize
 * reads the same keys back and leaves absent or JSON-null keys at their Java defaults. Nested
 * descriptions and notifyInfo are handed to their own types' serialize and deserialize, so key
 * names there and here must stay in step for a round trip.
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

/**
 * 活动提醒条目数据
 */
public class Api_NodePRODUCT_ActivityNoticeBar implements JsonSerializable {
    /**
     * Entries may be null; they survive a round trip in their original positions as JSON nulls.
     */
    public List<String> tags;
    /**
     * Null entries are dropped on serialize and JSON-null elements are skipped on deserialize, so
     * positions are not kept.
     */
    public List<Api_NodeCOMMON_TextInfo> descriptions;
    public String timeDesc;
    public boolean showVipAdvanceBuyIcon;
    public String vipPersuadeBuyText;
    public Api_NodePRODUCT_ActivityNoticeNotifyInfo notifyInfo;
    public String moreText;
    
    /**
     * Parses the text with Gson and passes the resulting object to the JsonObject overload. Null
     * or empty text returns null, while text that is not a JSON object makes getAsJsonObject
     * throw.
     */
    public static Api_NodePRODUCT_ActivityNoticeBar deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(tags != null) {
            JsonArray jsonArray = new JsonArray();
            for(String tmpObject : tags) {
                jsonArray.add(tmpObject == null ? JsonNull.INSTANCE : new JsonPrimitive(tmpObject));
            }
            jsonObject.add("tags", jsonArray);
        }
        if(descriptions != null) {
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeCOMMON_TextInfo tmpObject : descriptions) {
                if(tmpObject != null) jsonArray.add(tmpObject.serialize());
            }
            jsonObject.add("descriptions", jsonArray);
        }
        if(timeDesc != null) jsonObject.addProperty("timeDesc", timeDesc);
        // Written even when false, so a serialized bar is never an empty object.
        jsonObject.addProperty("showVipAdvanceBuyIcon", showVipAdvanceBuyIcon);
        if(vipPersuadeBuyText != null) jsonObject.addProperty("vipPersuadeBuyText", vipPersuadeBuyText);
        if(notifyInfo != null) jsonObject.add("notifyInfo", notifyInfo.serialize());
        if(moreText != null) jsonObject.addProperty("moreText", moreText);
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeBar deserialize(JsonObject jsonObject) {
        // An object with no keys is treated like a missing one and yields null rather than an
        // empty bar.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeBar entity = new Api_NodePRODUCT_ActivityNoticeBar();
        JsonElement jsonElement = jsonObject.get("tags");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // The list is created whenever the key holds a non-null value, so an empty JSON array
            // gives an empty list, not null.
            entity.tags = new ArrayList<String>(jsonArraySize);
            for(int index=0; index<jsonArraySize; ++index) {
                if(!jsonArray.get(index).isJsonNull()) {
                    entity.tags.add(jsonArray.get(index).getAsString());
                }else{
                    // Inserting at index is the same as appending here, because every earlier
                    // iteration added exactly one element; for ["a", null, "b"] the list becomes
                    // a, null, b.
                    entity.tags.add(index, null);
                }
            }
        }
        jsonElement = jsonObject.get("descriptions");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            entity.descriptions = new ArrayList<Api_NodeCOMMON_TextInfo>(jsonArraySize);
            for(int index=0; index<jsonArraySize; ++index) {
                // A JSON-null element becomes a null object and is skipped below; a non-null
                // element that is not an object makes getAsJsonObject throw.
                JsonObject object = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
                if(object != null && !object.isJsonNull()) {
                    entity.descriptions.add(Api_NodeCOMMON_TextInfo.deserialize(object));
                }
            }
        }
        jsonElement = jsonObject.get("timeDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.timeDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("showVipAdvanceBuyIcon");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.showVipAdvanceBuyIcon = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("vipPersuadeBuyText");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.vipPersuadeBuyText = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("notifyInfo");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.notifyInfo = Api_NodePRODUCT_ActivityNoticeNotifyInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("moreText");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.moreText = jsonElement.getAsString();
        }
        return entity;
    }
    
}
