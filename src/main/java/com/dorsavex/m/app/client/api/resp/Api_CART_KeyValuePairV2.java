/*
 * Converts a key/value pair of two strings to and from Gson JSON, with deserialize(String) parsing
 * text and delegating to deserialize(JsonObject); either string is omitted from the output when
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_KeyValuePairV2 implements JsonSerializable {

    public String key;
    public String value;

    public static Api_CART_KeyValuePairV2 deserialize(String json) {

        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.key != null) {
            jsonObject.addProperty("key", this.key);
        }
        if (this.value != null) {
            jsonObject.addProperty("value", this.value);
        }
        return jsonObject;
    }

    public static Api_CART_KeyValuePairV2 deserialize(JsonObject jsonObj) {
        // Unlike the size check used by the other cart types here, an empty {} still yields an
        // instance, with key and value both null; only null or JSON-null input returns null.
        if (jsonObj != null && !jsonObj.isJsonNull()) {
            Api_CART_KeyValuePairV2 object = new Api_CART_KeyValuePairV2();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("key");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // getAsString also accepts a JSON number or boolean and returns its text, so
                // {"value":5} stores "5".
                object.key = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("value");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.value = jsonEle.getAsString();
            }
            return object;
        }

        return null;
    }
}
