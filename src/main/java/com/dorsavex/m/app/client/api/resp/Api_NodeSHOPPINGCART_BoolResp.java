/*
 * Wraps a single boolean and converts it to and from a Gson JsonObject. String input is parsed
 * first and then passed to the JsonObject reader.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_BoolResp implements JsonSerializable {

    public boolean value;


    public static Api_NodeSHOPPINGCART_BoolResp deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // value is always written, so serialize never returns "{}" and false is sent explicitly.
        ret.addProperty("value", value);
        return ret;
    }

    public static Api_NodeSHOPPINGCART_BoolResp deserialize(JsonObject json) {
        // "{}" gives null rather than an instance holding false, so callers must check for null
        // before reading value. A present but JSON-null "value" yields an instance with false.
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_BoolResp ret = new Api_NodeSHOPPINGCART_BoolResp();
        JsonElement value = json.get("value");
        if (null != value && !value.isJsonNull()) {
            ret.value = value.getAsBoolean();
        }
        return ret;
    }

}
