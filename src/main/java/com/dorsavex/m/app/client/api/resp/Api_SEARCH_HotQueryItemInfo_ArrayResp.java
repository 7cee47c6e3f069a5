/*
 * Wraps a list of Api_SEARCH_HotQueryItemInfo under the key "value" and converts it to and from
 * JSON. deserialize(String) parses text and delegates to deserialize(JsonObject), which hands each
 * non-null array element to Api_SEARCH_HotQueryItemInfo.deserialize. serialize() calls serialize()
 * on each non-null item. A null list produces {}, which deserializes back to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_HotQueryItemInfo_ArrayResp implements JsonSerializable {

    public static Api_SEARCH_HotQueryItemInfo_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            // An empty list writes "value": [], which deserializes to a non-null object holding an
            // empty list.
            if (this.value != null) {
                JsonArray cp_value = new JsonArray();
                for (Api_SEARCH_HotQueryItemInfo val : this.value) {
                    if (val != null) {
                        cp_value.add(val.serialize());
                    }
                }
                json.add("value", cp_value);
            }
        return json;
    }

    public static Api_SEARCH_HotQueryItemInfo_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_HotQueryItemInfo_ArrayResp obj = new Api_SEARCH_HotQueryItemInfo_ArrayResp();
            JsonElement el_value = json.get("value");
            if (el_value != null && !el_value.isJsonNull()) {
                JsonArray arr_value = el_value.getAsJsonArray();
                int arr_value_size = arr_value.size();
                obj.value = new ArrayList<Api_SEARCH_HotQueryItemInfo>(arr_value_size);
                for (int i = 0; i < arr_value_size; i++) {
                    // A non-object element throws; JSON null elements are skipped.
                    JsonObject arr_value_item_object = (arr_value.get(i).isJsonNull()? null : arr_value.get(i).getAsJsonObject());
                    if (arr_value_item_object != null && !arr_value_item_object.isJsonNull()) {
                        // An empty element {} returns null and is still added to the list;
                        // serialize() later drops that entry.
                        Api_SEARCH_HotQueryItemInfo val = Api_SEARCH_HotQueryItemInfo.deserialize(arr_value_item_object);
                        obj.value.add(val);
                    }
                }
            }
        return obj;
    }

    public List<Api_SEARCH_HotQueryItemInfo> value;

}
