/*
 * Holds no fields, so serialize always returns an empty JSON object and deserialize only chooses
 * between null and a new empty instance, ignoring every key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_Message_TIMElem implements JsonSerializable {
    public static Api_INSTANTMESSAGING_Message_TIMElem deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_Message_TIMElem deserialize(JsonObject jsonObject) {
        // Because serialize produces {}, which this check maps to null, a round trip of any
        // instance yields null. Input with any key at all, such as {"a":1}, yields a new instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_Message_TIMElem object = new Api_INSTANTMESSAGING_Message_TIMElem();
        return object;
    }
}
