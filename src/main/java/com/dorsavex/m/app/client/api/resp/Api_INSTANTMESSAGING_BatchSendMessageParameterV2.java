/*
 * Holds a batch of messages, a sender id and a list of chat ids, and converts them to and from
 * Gson objects. Each message is handed to the MessageBrief class, while to stays a flat list of
 * strings. Unlike the image classes, deserialize(JsonObject) returns null for an empty object and
 * skips JSON null message elements. serialize keeps null chat ids as JSON null, and deserialize
 * reads them back as null, so positions in to are preserved.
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

public class Api_INSTANTMESSAGING_BatchSendMessageParameterV2 implements JsonSerializable {
    public List<Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief> messages;
    /**
     * 说明：message发送者id
     */
    public String from;
    /**
     * 说明：进行会话的chatId集合
     */
    public List<String> to;

    public static Api_INSTANTMESSAGING_BatchSendMessageParameterV2 deserialize(String json) {
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Null message entries are dropped, so [m, null] serializes to a one-element array.
        if(messages!=null) {
            JsonArray array = new JsonArray();
            for(Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief item : messages) {
                if(item!=null) {
                    array.add(item.serialize());
                }
            }
            json.add("messages", array);
        }

        if(from!=null) {
            json.addProperty("from", from);
        }

        if(to!=null) {
            JsonArray array = new JsonArray();
            for(String item : to) {
                // Null chat ids become JSON null rather than being skipped, so ["a", null] is
                // written as ["a", null] and indexes still line up.
                array.add(item==null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("to", array);
        }

        return json;
    }

    public static Api_INSTANTMESSAGING_BatchSendMessageParameterV2 deserialize(JsonObject json) {
        // An empty object {} returns null here, so callers get null rather than an instance with
        // every field unset.
        if(json==null || json.isJsonNull() || json.size()==0) {
            return null;
        }

        Api_INSTANTMESSAGING_BatchSendMessageParameterV2 bean = new Api_INSTANTMESSAGING_BatchSendMessageParameterV2();

        JsonElement messages = json.get("messages");
        if(messages!=null && !messages.isJsonNull()) {
            JsonArray array = messages.getAsJsonArray();
            int count = array.size();
            bean.messages = new ArrayList<Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief>(count);
            for(int i=0;i<count;i++) {
                // JSON null elements are skipped, so [m1, null, m2] gives two messages. An element
                // that is an empty object reaches MessageBrief.deserialize, which returns null,
                // and that null is added to the list.
                JsonObject obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if(obj!=null && !obj.isJsonNull()) {
                    bean.messages.add(Api_INSTANTMESSAGING_BatchSendMessageParameterV2_MessageBrief.deserialize(obj));
                }
            }
        }

        JsonElement from = json.get("from");
        if(from!=null && !from.isJsonNull()) {
            bean.from = from.getAsString();
        }

        JsonElement to = json.get("to");
        if(to!=null && !to.isJsonNull()) {
            JsonArray array = to.getAsJsonArray();
            int count = array.size();
            bean.to = new ArrayList<String>(count);
            for(int i=0;i<count;i++) {
                if(!array.get(i).isJsonNull()) {
                    bean.to.add(array.get(i).getAsString());
                } else {
                    // add(i, null) appends, because one entry is added per loop and the list size
                    // equals i at this point; ["a", null, "b"] reads back as a, null, b.
                    bean.to.add(i,null);
                }
            }
        }

        return bean;
    }
}
