/*
 * Wraps a list of reason objects under the single JSON key value, handing each element to the
 * reason class for its own conversion. serialize builds the array from the list and deserialize
 * rebuilds the list from the array, with the String overload parsing text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Api_RMA_RmaReason_ArrayResp implements JsonSerializable {

    /**
     * Null means no value key is written; an empty list is written as [].
     */
    public List<Api_RMA_RmaReason> value;

    public static Api_RMA_RmaReason_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject r = new JsonObject();

        if (value != null) {
            JsonArray temp = new JsonArray();
            for (Api_RMA_RmaReason item : value) {
                // Null entries are dropped, so the list [a, null, b] becomes a two-element array
                // and reads back as two items, shifting b to index 1.
                if (item != null) {
                    temp.add(item.serialize());
                }
            }
            r.add("value", temp);
        }

        return r;
    }

    public static Api_RMA_RmaReason_ArrayResp deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_RMA_RmaReason_ArrayResp r = new Api_RMA_RmaReason_ArrayResp();

        JsonElement __jehe_value = jobj.get("value");
        if (__jehe_value != null && !__jehe_value.isJsonNull()) {
            JsonArray __jha_value = __jehe_value.getAsJsonArray();
            int __jha_count_value = __jha_value.size();
            // Presized to the array length; each element must be a JSON object and is converted by
            // the reason class's deserialize.
            r.value = new ArrayList<Api_RMA_RmaReason>(__jha_count_value);
            for (int i = 0; i < __jha_count_value; i++) {
                JsonObject __jo_value = __jha_value.get(i).getAsJsonObject();
                if (__jo_value != null && !__jo_value.isJsonNull()) {
                    r.value.add(Api_RMA_RmaReason.deserialize(__jo_value));
                }
            }
        }

        return r;
    }
}
