/*
 * Records a call's status code, an int length value and a message, converted to and from a Gson
 * JSON object; the String overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * 调用状态
 */
public class Api_CallState implements JsonSerializable {
    
    // 调用码
    public int code;

    // 耗时
    public int length;

    // 调用消息
    public String msg;

    public static Api_CallState deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        // code and length are always written, even when 0; msg is written only when non-null.
        __json.addProperty("code", code);
        __json.addProperty("length", length);
        if (msg != null) {
            __json.addProperty("msg", msg);
        }
        return __json;
    }

    public static Api_CallState deserialize(JsonObject json) {
        // An empty object returns null, so callers must null-check the result even for well-formed
        // input.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CallState __value = new Api_CallState();

        JsonElement __tmp_code = json.get("code");
        if (__tmp_code != null && !__tmp_code.isJsonNull()) {
            // The code is copied without interpretation; nothing here maps it to success or
            // failure.
            __value.code = __tmp_code.getAsInt();
        }
        JsonElement __tmp_length = json.get("length");
        if (__tmp_length != null && !__tmp_length.isJsonNull()) {
            __value.length = __tmp_length.getAsInt();
        }
        JsonElement __tmp_msg = json.get("msg");
        if (__tmp_msg != null && !__tmp_msg.isJsonNull()) {
            __value.msg = __tmp_msg.getAsString();
        }
        return __value;
    }
}
