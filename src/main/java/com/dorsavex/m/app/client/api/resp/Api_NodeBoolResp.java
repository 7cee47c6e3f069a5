/*
 * Wraps a single boolean result and converts it to and from a Gson JSON object under the key
 * "value".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeBoolResp implements JsonSerializable {
    public boolean value;

    public static Api_NodeBoolResp deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // Written even when false, so the output is never an empty object.
        _json.addProperty("value", value);
        return _json;
    }
    public static Api_NodeBoolResp deserialize(JsonObject pJson) {
        // {} returns null, while {"other":1} returns a model whose value stays false, so callers
        // must handle both a null result and a defaulted flag.
        if (pJson == null || pJson.isJsonNull() || pJson.size() == 0) return null;
        Api_NodeBoolResp _model = new Api_NodeBoolResp();
        JsonElement _jsonFields_value = pJson.get("value");
        if(_jsonFields_value != null && !_jsonFields_value.isJsonNull()) {
            _model.value = _jsonFields_value.getAsBoolean();
        }

        return _model;
    }
}
