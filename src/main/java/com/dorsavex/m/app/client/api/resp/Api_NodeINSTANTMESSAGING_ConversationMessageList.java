/*
 * Holds one page of instant-messaging messages together with nextReqMessageId, and maps both to
 * and from JSON. Messages are serialized and deserialized one by one through the message type's
 * own methods. The String deserialize parses text and forwards to the JsonObject overload.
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
 * 消息记录
 *
 */
public class Api_NodeINSTANTMESSAGING_ConversationMessageList implements JsonSerializable {
    
    /**
     * Order matches the JSON array, minus JSON-null elements, which deserialize skips.
     */
    public List<Api_NodeINSTANTMESSAGING_Message> messageList;
    
    /**
     * 客户端请求下一页的消息ID
     */
    public long nextReqMessageId;
    
    
    public static Api_NodeINSTANTMESSAGING_ConversationMessageList deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (messageList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeINSTANTMESSAGING_Message item : messageList) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            out.add("messageList", arr);
        }
        // Always written, so an id absent on input comes back out as 0. Being a long, it holds
        // values above 2147483647 that an int could not.
        out.addProperty("nextReqMessageId", nextReqMessageId);
        return out;
    }

    public static Api_NodeINSTANTMESSAGING_ConversationMessageList deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeINSTANTMESSAGING_ConversationMessageList ret = new Api_NodeINSTANTMESSAGING_ConversationMessageList();
        JsonElement jEle;
        jEle = jObj.get("messageList");
        if (jEle != null && !jEle.isJsonNull()) {
            JsonArray arr = jEle.getAsJsonArray();
            List<Api_NodeINSTANTMESSAGING_Message> list = ret.messageList = new ArrayList<Api_NodeINSTANTMESSAGING_Message>(arr.size());
            // The loop bound is cached in im, and each element is read by index and passed to the
            // message's deserialize only if it is a non-null object.
            for (int i = 0, im = arr.size(); i < im; i++) {
                JsonObject jo = null;
                if (!arr.get(i).isJsonNull()) {
                    jo = arr.get(i).getAsJsonObject();
                }
                if (jo != null && !jo.isJsonNull()) {
                    list.add(Api_NodeINSTANTMESSAGING_Message.deserialize(jo));
                }
            }
        }
        jEle = jObj.get("nextReqMessageId");
        if (jEle != null && !jEle.isJsonNull()) {
            // A fractional number is truncated by getAsLong, so 12.9 becomes 12.
            ret.nextReqMessageId = jEle.getAsLong();
        }
        return ret;
    }

}
