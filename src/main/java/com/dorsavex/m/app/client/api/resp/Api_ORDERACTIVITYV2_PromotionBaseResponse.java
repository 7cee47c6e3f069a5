/*
 * Carries error information in two forms, a list of message strings and a list of structured error
 * objects, and maps both to and from a Gson JsonObject. Message strings are converted directly,
 * while each structured error is handed to that type's serialize and static
 * deserialize(JsonObject). The string overload of deserialize returns null for null or empty text,
 * and otherwise parses the text and delegates.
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

public class Api_ORDERACTIVITYV2_PromotionBaseResponse implements JsonSerializable  {
    public List<String> errorMsgList;
    public List<Api_ORDERACTIVITYV2_PromotionError> errorList;

    public static Api_ORDERACTIVITYV2_PromotionBaseResponse deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        if(errorMsgList != null){
            JsonArray jsonArr = new JsonArray();
            for(String lisItem : errorMsgList){
                // Unlike in the object list below, null messages are kept as JSON null so that
                // positions survive serialization; ["a", null] stays two entries.
                jsonArr.add(lisItem == null ? JsonNull.INSTANCE : new JsonPrimitive(lisItem));
            }
            json.add("errorMsgList", jsonArr);
        }
        if(errorList != null){
            JsonArray jsonArr = new JsonArray();
            for(Api_ORDERACTIVITYV2_PromotionError listItem : errorList){
                // Null error objects are dropped, so this array can be shorter than errorList.
                if (listItem != null) jsonArr.add(listItem.serialize());
            }
            json.add("errorList", jsonArr);
        }
        return json;
    }

    public static Api_ORDERACTIVITYV2_PromotionBaseResponse deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_PromotionBaseResponse instance = new Api_ORDERACTIVITYV2_PromotionBaseResponse();
        JsonElement jsonElement;

        jsonElement = json.get("errorMsgList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArr = jsonElement.getAsJsonArray();
            final int listCount = jsonArr.size();
            instance.errorMsgList = new ArrayList<String>(listCount);
            for(int idx = 0; idx < listCount; ++idx){
                // add(idx, null) appends, because exactly idx entries have been added by this
                // point. For example, ["a", null, "b"] reads back as a three-element list with
                // null in the middle.
                if(jsonArr.get(idx) != null && !jsonArr.get(idx).isJsonNull()) instance.errorMsgList.add(jsonArr.get(idx).getAsString());
                else instance.errorMsgList.add(idx, null);
            }
        }
        jsonElement = json.get("errorList");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArr = jsonElement.getAsJsonArray();
            final int listCount = jsonArr.size();
            instance.errorList = new ArrayList<Api_ORDERACTIVITYV2_PromotionError>(listCount);
            for(int idx = 0; idx < listCount; ++idx){
                JsonObject listItem = jsonArr.get(idx).getAsJsonObject();
                if (listItem == null || listItem.isJsonNull()) continue;
                instance.errorList.add(Api_ORDERACTIVITYV2_PromotionError.deserialize(listItem));
            }
        }

        return instance;
    }
}
