/*
 * Pairs a message type string with an ordered list of content entries and converts both to and
 * from a Gson JsonObject. Each entry is handed to Api_WECHATBOT_WechatContent for its own
 * conversion, and array order is kept in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_WECHATBOT_WechatMessage implements JsonSerializable {
    public String MsgType;
    public List<Api_WECHATBOT_WechatContent> message;

    public static Api_WECHATBOT_WechatMessage deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonString);
        return deserialize(el.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (MsgType != null)
            ret.addProperty("MsgType", MsgType);
        // Null entries are skipped, so the written array can be shorter than the list, and each
        // entry after a null moves down one position. An empty list still writes an empty array.
        if (message != null) {
            JsonArray messageArr = new JsonArray();
            for (Api_WECHATBOT_WechatContent element : message) {
                if (element != null)
                    messageArr.add(element.serialize());
            }
            ret.add("message", messageArr);
        }
        return ret;
    }

    public static Api_WECHATBOT_WechatMessage deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_WECHATBOT_WechatMessage ret = new Api_WECHATBOT_WechatMessage();
        JsonElement MsgTypeEl = jsonObject.get("MsgType");
        if (MsgTypeEl != null && !MsgTypeEl.isJsonNull())
            ret.MsgType = MsgTypeEl.getAsString();
        JsonElement messageEl = jsonObject.get("message");
        // The list is created whenever the key holds a non-null value, so an empty array gives an
        // empty list while a missing key leaves message null. A value that is not an array, or an
        // array element that is not an object, makes the getAs call throw.
        if (messageEl != null && !messageEl.isJsonNull()) {
            JsonArray messageArr = messageEl.getAsJsonArray();
            int messageArrSize = messageArr.size();
            ret.message = new ArrayList<>(messageArrSize);
            for (int i = 0; i < messageArrSize; i++) {
                JsonElement element = messageArr.get(i);
                JsonObject elementObject = element.getAsJsonObject();
                if (elementObject != null && !elementObject.isJsonNull())
                    ret.message.add(Api_WECHATBOT_WechatContent.deserialize(elementObject));
            }
        }
        return ret;
    }
}
