/*
 * Wraps a list of internal user records under the "value" key and converts it to and from Gson
 * JSON, passing each element to the record type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_InternalUserInfo_ArrayResp implements JsonSerializable {
    public List<Api_USER_InternalUserInfo> value;

    public static Api_USER_InternalUserInfo_ArrayResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.value != null) {
            JsonArray valueArray = new JsonArray();
            for (Api_USER_InternalUserInfo element : this.value) {
                // Null list entries are skipped, so the written array can be shorter than the
                // list.
                if (element != null) {
                    valueArray.add(element.serialize());
                }
            }
            obj.add("value", valueArray);
        }
        return obj;
    }

    public static Api_USER_InternalUserInfo_ArrayResp deserialize(JsonObject obj) {
        // No size check, so {} returns a wrapper whose value is null, while {"value":[]} gives an
        // empty list; callers must handle both.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_InternalUserInfo_ArrayResp result = new Api_USER_InternalUserInfo_ArrayResp();
        JsonElement valueElement = obj.get("value");
        if (valueElement != null && !valueElement.isJsonNull()) {
            JsonArray valueArray = valueElement.getAsJsonArray();
            int len = valueArray.size();
            // Capacity matches the JSON array, but skipped null entries can leave the list
            // shorter: [null, {"id":5}] gives one item.
            result.value = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                // JSON null entries are skipped; any other entry must be a JSON object. getAsJsonObject
                // throws for anything else, so one bad entry fails the whole response.
                JsonElement element = valueArray.get(i);
                if (element != null && !element.isJsonNull()) {
                    // The record deserializer returns null only for a null object, so every
                    // non-null entry, even {}, adds one item.
                    result.value.add(Api_USER_InternalUserInfo.deserialize(element.getAsJsonObject()));
                }
            }
        }
        return result;
    }
}
