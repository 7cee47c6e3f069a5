/*
 * Converts one optional "text" string between a Gson JsonObject and this plain object in both
 * directions. Parsing goes from string to JsonObject to a copy of the field, and serialize writes
 * the field back only when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 文字信息
 */
public class Api_SECONDFLOOR_TextInfo implements JsonSerializable {
    /**
     * 描述
     */
    public String text;

    /**
     * json string反序列化
     */
    public static Api_SECONDFLOOR_TextInfo deserialize(String jsonString) {
        Api_SECONDFLOOR_TextInfo obj = null;
        // A null or zero-length string returns null without parsing; any other input that is
        // malformed JSON or not a top-level object makes Gson throw here.
        if (jsonString != null && jsonString.length() != 0) {

            obj = deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }

        return obj;
    }

    /**
     * 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // A null field is left out, so a missing or JSON-null "text" comes back as an object with
        // no key at all.
        if (this.text != null) {
            jo.addProperty("text", this.text);
        }

        return jo;
    }

    /**
     * json反序列化
     */
    public static Api_SECONDFLOOR_TextInfo deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull()){
            Api_SECONDFLOOR_TextInfo obj = new Api_SECONDFLOOR_TextInfo();
            JsonElement je;

            je = jsonObject.get("text");
            if (je != null && !je.isJsonNull()){
                obj.text = je.getAsString();
            }

            return obj;
        }else {
            return null;
        }
    }
}
