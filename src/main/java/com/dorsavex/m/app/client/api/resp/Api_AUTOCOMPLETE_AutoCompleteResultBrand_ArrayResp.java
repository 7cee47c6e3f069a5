/*
 * Wraps a list of autocomplete brand suggestions under the key "value" and converts it to and from
 * Gson, passing each element to the brand class. The brand deserializer never returns null for a
 * non-null object, so every object element becomes a list entry. This includes {}, which becomes a
 * brand with a null name and id 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUTOCOMPLETE_AutoCompleteResultBrand_ArrayResp implements JsonSerializable {

    public List<Api_AUTOCOMPLETE_AutoCompleteResultBrand> value;

    public static Api_AUTOCOMPLETE_AutoCompleteResultBrand_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // A null list omits the key, an empty list writes [], and null entries are left out of the
        // array.
        if (value != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_AUTOCOMPLETE_AutoCompleteResultBrand i : value) {
                if (i != null) jsonArr.add(i.serialize());
            }
            jsonObj.add("value", jsonArr);
        }
        return jsonObj;
    }

    public static Api_AUTOCOMPLETE_AutoCompleteResultBrand_ArrayResp deserialize(JsonObject jsonObj) {
        // An empty outer object {} yields an instance whose value is null, not a null result.
        if (jsonObj == null || jsonObj.isJsonNull()) return null;

        Api_AUTOCOMPLETE_AutoCompleteResultBrand_ArrayResp instance = new Api_AUTOCOMPLETE_AutoCompleteResultBrand_ArrayResp();

        JsonElement jsonEle_value = jsonObj.get("value");
        if(jsonEle_value != null && !jsonEle_value.isJsonNull()) {
            JsonArray jsonArr_value = jsonEle_value.getAsJsonArray();
            int count_value = jsonArr_value.size();
            // Capacity is the raw element count. Skipped JSON nulls make the list shorter, so
            // [null, {"id":1}] gives one entry.
            instance.value = new ArrayList<>(count_value);
            for(int i = 0; i < count_value; i++) {
                // Every element must be an object or JSON null. A JSON null element is skipped,
                // like the null skip in the hot query wrapper.
                JsonElement je_value = jsonArr_value.get(i);
                if(je_value == null || je_value.isJsonNull()) continue;
                JsonObject jo_value = je_value.getAsJsonObject();
                if(jo_value == null || jo_value.isJsonNull()) continue;

                instance.value.add(Api_AUTOCOMPLETE_AutoCompleteResultBrand.deserialize(jo_value));
            }
        }

        return instance;
    }
}
