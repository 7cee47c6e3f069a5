/*
 * Wraps a top-level list of category tree nodes under the key "value" and converts it to and from
 * a Gson JsonObject. Each element is serialized and deserialized by
 * Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item, which recurses into the child nodes, so one call here
 * processes the whole tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response implements JsonSerializable {

    /** 品类集合
     *  */
    public List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item> value;

    public Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response() {
    }

    public static Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list produces {}, which deserialize(JsonObject) turns back into null rather than
        // into an empty response.
        if (value != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item item : value) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("value", jsonArray);
        }
        return jsonObject;
    }

    public static Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response deserialize(JsonObject jsonObject) {
        // A response whose "value" is JSON null still has one key, so it passes this check and
        // yields an instance whose list is null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response retObj = new Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response();
        {
            JsonElement jsonElement = jsonObject.get("value");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                retObj.value = new ArrayList<>(jsonArray.size());
                for (int i = 0, size = jsonArray.size(); i < size; ++i) {
                    // Null entries are skipped and non-object entries make getAsJsonObject throw;
                    // an entry that is {} adds a null item to the list.
                    JsonObject object = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (object != null && !object.isJsonNull()) {
                        retObj.value.add(Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item.deserialize(object));
                    }
                }
            }
        }
        return retObj;
    }
}
