/*
 * Carries one page of messages plus the message id to request next, and converts both to and from
 * a Gson JsonObject. Each message goes through Api_INSTANTMESSAGING_Message's serialize and
 * deserialize, and deserialize(String) only parses and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 即时消息会话消息列表
 *
 */
public class Api_INSTANTMESSAGING_ConversationMessageList implements JsonSerializable {


    /**
     * 消息
     */
    public List<Api_INSTANTMESSAGING_Message> messageList;

    /**
     * 下页开始索引
     */
    public long nextReqMessageId;


    /**
     * Null or empty text returns null; text that is not a JSON object makes getAsJsonObject throw.
     */
    public static Api_INSTANTMESSAGING_ConversationMessageList deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // A null list omits the key, while an empty list writes an empty array. Null items are
        // dropped, so a list of three with one null writes two entries.
        if (null != messageList) {
            JsonArray arr = new JsonArray();
            for (Api_INSTANTMESSAGING_Message item : messageList) {
                if(item != null)
                    arr.add(item.serialize());
            }
            obj.add("messageList",arr);
        }
        // Always written, 0 when never set.
        obj.addProperty("nextReqMessageId", nextReqMessageId);
        return obj;
    }

    public static Api_INSTANTMESSAGING_ConversationMessageList deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_ConversationMessageList obj = new Api_INSTANTMESSAGING_ConversationMessageList();

            JsonElement element = jsonObject.get("messageList");
            if(element != null && !element.isJsonNull()){
                // A messageList value that is not an array throws here. The capacity is the array
                // size, though fewer items may be added.
                JsonArray arr = element.getAsJsonArray();
                int size = arr.size();
                obj.messageList = new ArrayList<Api_INSTANTMESSAGING_Message>(size);
                for (int i = 0; i < size; i++) {
                    // JSON null entries are skipped, but an empty object {} still passes, and
                    // Message.deserialize returns null for it. So [{"id":1}, null, {}] yields a
                    // list of two: one message and one null.
                    JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                    if(item != null && !item.isJsonNull()){
                        obj.messageList.add(Api_INSTANTMESSAGING_Message.deserialize(item));
                    }
                }
            }

            element = jsonObject.get("nextReqMessageId");
            if(element != null && !element.isJsonNull()){
                obj.nextReqMessageId = element.getAsLong();
            }

            return obj;
        }

    }
}
