/*
 * Wraps a list of collected-post items in a JSON object under the single key "value". It converts
 * to and from Gson trees by handing each element to the item type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp implements JsonSerializable {
    public List<Api_NodeCOLLECTPOSTSERVICE_CollectPostItem> value;

    public static Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null list omits "value" entirely, giving {}; null items are left out of the array.
        if (this.value != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeCOLLECTPOSTSERVICE_CollectPostItem item : this.value) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("value", array);
        }
        return object;
    }

    public static Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp deserialize(JsonObject object) {
        // Null or {} returns null, so a wrapper whose list was null serializes to {} and comes
        // back as null, not as an empty wrapper.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }
        Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp resp = new Api_NodeCOLLECTPOSTSERVICE_CollectPostItem_ArrayResp();
        JsonElement jsonElement;
        jsonElement = object.get("value");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                    JsonArray array = jsonElement.getAsJsonArray();
                    int length = array.size();
                    resp.value = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        // JSON null entries are skipped, and non-object entries make
                        // getAsJsonObject throw IllegalStateException; e.g. [a, null] gives a
                        // one-item list.
                        JsonObject tmp = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                        if (tmp == null || tmp.isJsonNull()) {
                            continue;
                        }
                        resp.value.add(Api_NodeCOLLECTPOSTSERVICE_CollectPostItem.deserialize(tmp));
                    }
            }
        return resp;
    }
}
