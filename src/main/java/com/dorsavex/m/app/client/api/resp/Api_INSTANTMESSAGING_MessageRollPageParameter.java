/*
 * Holds the paging request for rolling through messages, the message id to start from and how many
 * to fetch, and converts it to and from a Gson JsonObject. deserialize(String) parses the text and
 * hands off to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 消息滚动请求列表参数
 *
 */
public class Api_INSTANTMESSAGING_MessageRollPageParameter implements JsonSerializable {


    /**
     * 开始的消息id
     */
    public long nextReqMessageId;

    /**
     * 取多少条
     */
    public int count;


    /**
     * Null or empty input gives null; JSON that is not an object throws in getAsJsonObject.
     */
    public static Api_INSTANTMESSAGING_MessageRollPageParameter deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Both values are always written, so a fresh instance serializes to
        // {"nextReqMessageId":0,"count":0}.
        obj.addProperty("nextReqMessageId", nextReqMessageId);
        obj.addProperty("count", count);
        return obj;
    }

    /**
     * An empty object returns null, and a missing or null key leaves its field at 0.
     */
    public static Api_INSTANTMESSAGING_MessageRollPageParameter deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_MessageRollPageParameter obj = new Api_INSTANTMESSAGING_MessageRollPageParameter();

            JsonElement element = jsonObject.get("nextReqMessageId");
            if(element != null && !element.isJsonNull()){
                obj.nextReqMessageId = element.getAsLong();
            }

            element = jsonObject.get("count");
            if(element != null && !element.isJsonNull()){
                obj.count = element.getAsInt();
            }

            return obj;
        }

    }
}
