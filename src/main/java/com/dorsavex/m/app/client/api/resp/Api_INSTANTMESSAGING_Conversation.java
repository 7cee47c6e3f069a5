/*
 * Holds one conversation summary and converts it to and from a Gson JsonObject. The last message
 * is nested through Api_INSTANTMESSAGING_Message's own serialize and deserialize. The string
 * overload of deserialize only parses the text and hands the object to the JsonObject overload,
 * which reads each field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 即时消息会话
 *
 */
public class Api_INSTANTMESSAGING_Conversation implements JsonSerializable {


    /**
     * 用户id
     */
    public long targetUserId;

    /**
     * 有几条消息未读
     */
    public int unreadCount;

    /**
     * 最后一条消息
     */
    public Api_INSTANTMESSAGING_Message lastMessage;


    /**
     * Returns null for a null or empty string; any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_INSTANTMESSAGING_Conversation deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }else{
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("targetUserId", targetUserId);
        obj.addProperty("unreadCount", unreadCount);
        // With no message the key is left out rather than written as null, while the two numbers
        // are always written, even when 0.
        if (null != lastMessage)
            obj.add("lastMessage", lastMessage.serialize());
        return obj;
    }

    /**
     * An empty object yields null, not an instance with defaults. Missing or null keys keep 0 or
     * null, so {"targetUserId":7} gives unreadCount 0 and no last message.
     */
    public static Api_INSTANTMESSAGING_Conversation deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() ==0){
            return null;
        }else{
            Api_INSTANTMESSAGING_Conversation obj = new Api_INSTANTMESSAGING_Conversation();

            JsonElement element = jsonObject.get("targetUserId");
            if(element != null && !element.isJsonNull()){
                obj.targetUserId = element.getAsLong();
            }

            element = jsonObject.get("unreadCount");
            if(element != null && !element.isJsonNull()){
                obj.unreadCount = element.getAsInt();
            }

            element = jsonObject.get("lastMessage");
            if(element != null && !element.isJsonNull()){
                obj.lastMessage = Api_INSTANTMESSAGING_Message.deserialize(element.getAsJsonObject());
            }

            return obj;
        }

    }
}
