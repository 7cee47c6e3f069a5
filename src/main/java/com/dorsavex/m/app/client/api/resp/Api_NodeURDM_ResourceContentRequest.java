/*
 * Carries a page id and a list of resource-slot ids, and converts them to and from a Gson
 * JsonObject. serialize writes pageId only when set and writes the ids as an array of JSON
 * strings. deserialize(String) parses text and passes it to deserialize(JsonObject), which
 * rebuilds both fields. Unlike the object lists in the sibling classes, a JSON null id is kept as
 * a null entry, so the list length matches the array length.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeURDM_ResourceContentRequest implements JsonSerializable {
    /**
     * 页面id
     */
    public String pageId;

    /**
     * 资源位id列表
     */
    public List<String> resourceIdList;

    @Override
    public JsonObject serialize() {
        JsonObject _value = new JsonObject();
        if (pageId != null) {
            _value.addProperty("pageId", pageId);
        }
        if (resourceIdList != null) {
            JsonArray _valueResourceIdList = new JsonArray();
            // Each id becomes a JSON string primitive in list order; no null check is made on the
            // entries here.
            for (final String $item : resourceIdList) {
                _valueResourceIdList.add(new JsonPrimitive($item));
            }
            _value.add("resourceIdList", _valueResourceIdList);
        }
        return _value;
    }

    public static Api_NodeURDM_ResourceContentRequest deserialize(String _value) {
        // Null or empty text gives null; a top level that is not a JSON object throws.
        return _value == null || _value.length() == 0 ? null : deserialize(new JsonParser().parse(_value).getAsJsonObject());
    }

    public static Api_NodeURDM_ResourceContentRequest deserialize(JsonObject _value) {
        // An empty object {} returns null rather than an instance with both fields null.
        if (_value == null || _value.isJsonNull() || _value.size() == 0) {
            return null;
        }


        Api_NodeURDM_ResourceContentRequest _instance = new Api_NodeURDM_ResourceContentRequest();

        JsonElement pageId = _value.get("pageId");
        if (pageId != null && !pageId.isJsonNull()) {
            _instance.pageId = pageId.getAsString();
        }
        JsonElement resourceIdList = _value.get("resourceIdList");
        if (resourceIdList != null && !resourceIdList.isJsonNull()) {
            final JsonArray _itemsVar = resourceIdList.getAsJsonArray();
            final int $len = _itemsVar.size();
            _instance.resourceIdList = new ArrayList<>($len);
            for (int $i = 0; $i < $len; ++$i) {
                if (!_itemsVar.get($i).isJsonNull()) {
                    // getAsString also accepts non-string primitives, so a JSON number 7 is stored
                    // as "7".
                    _instance.resourceIdList.add(_itemsVar.get($i).getAsString());
                } else {
                    // Inserting at $i is the same as appending: each earlier pass added exactly
                    // one entry, so the size equals $i. For example, ["a", null, "b"] reads back
                    // as ["a", null, "b"].
                    _instance.resourceIdList.add($i, null);
                }
            }
        }
        return _instance;
    }
}
