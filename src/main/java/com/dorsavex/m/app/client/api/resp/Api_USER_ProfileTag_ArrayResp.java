/*
 * Wraps a list of Api_USER_ProfileTag under the key value and converts it to and from a Gson
 * JsonObject, handing each element to Api_USER_ProfileTag's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_ProfileTag_ArrayResp implements JsonSerializable {
    /**
     * value is null when the key is missing or JSON null, and empty when the JSON array is empty.
     */
    public List<Api_USER_ProfileTag> value;

    public static Api_USER_ProfileTag_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_ProfileTag_ArrayResp.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (value != null) {
            JsonArray arr = new JsonArray();
            for (Api_USER_ProfileTag val : value) {
                // Null entries are dropped, so a list of four with two nulls serializes to a
                // two-element array and reads back as a list of two.
                if (val != null) {
                    arr.add(val.serialize());
                }
            }
            obj.add("value", arr);
        }
        return obj;
    }

    public static Api_USER_ProfileTag_ArrayResp deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_ProfileTag_ArrayResp model = new Api_USER_ProfileTag_ArrayResp();
        {
            JsonElement el = obj.get("value");
            if (el != null && !el.isJsonNull()) {
                JsonArray arr = el.getAsJsonArray();
                int length = arr.size();
                model.value = new ArrayList<Api_USER_ProfileTag>(length);
                for (int i = 0; i < length; i++) {
                    // Each element must be a JSON object; a JSON null or any other value makes
                    // getAsJsonObject throw and the whole read fails.
                    JsonObject el_obj = arr.get(i).getAsJsonObject();
                    if (el_obj != null && !el_obj.isJsonNull()) {
                        model.value.add(Api_USER_ProfileTag.deserialize(el_obj));
                    }
                }
            }
        }
        return model;
    }
}
