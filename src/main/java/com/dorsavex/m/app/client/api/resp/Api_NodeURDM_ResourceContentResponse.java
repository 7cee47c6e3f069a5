/*
 * Wraps the list of resource-slot entities for a page and converts it to and from a Gson
 * JsonObject. serialize writes the list as an array of each entity's own serialized object.
 * deserialize(JsonObject) rebuilds the list by passing each non-null array element to
 * Api_NodeURDM_ResourceContentEntity.deserialize. The String overload only parses the text and
 * passes the result on.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeURDM_ResourceContentResponse implements JsonSerializable {
    /**
     * 资源位详情集合
     */
    public List<Api_NodeURDM_ResourceContentEntity> resourceContentEntityList;

    @Override
    public JsonObject serialize() {
        JsonObject _value = new JsonObject();
        // A null list leaves the key out, an empty list writes [], and null entities are skipped.
        if (resourceContentEntityList != null) {
            JsonArray _valueResourceContentEntityList = new JsonArray();
            for (final Api_NodeURDM_ResourceContentEntity $item : resourceContentEntityList) {
                if ($item != null)
                    _valueResourceContentEntityList.add($item.serialize());
            }
            _value.add("resourceContentEntityList", _valueResourceContentEntityList);
        }
        return _value;
    }

    public static Api_NodeURDM_ResourceContentResponse deserialize(String _value) {
        // Null or empty text returns null without parsing; a non-object top level throws.
        return _value == null || _value.length() == 0 ? null : deserialize(new JsonParser().parse(_value).getAsJsonObject());
    }

    public static Api_NodeURDM_ResourceContentResponse deserialize(JsonObject _value) {
        // {} returns null, while {"resourceContentEntityList": []} returns an instance holding an
        // empty list.
        if (_value == null || _value.isJsonNull() || _value.size() == 0) {
            return null;
        }


        Api_NodeURDM_ResourceContentResponse _instance = new Api_NodeURDM_ResourceContentResponse();

        JsonElement resourceContentEntityList = _value.get("resourceContentEntityList");
        if (resourceContentEntityList != null && !resourceContentEntityList.isJsonNull()) {
            // The value must be a JSON array, or getAsJsonArray throws.
            final JsonArray _itemsVar = resourceContentEntityList.getAsJsonArray();
            final int $len = _itemsVar.size();
            _instance.resourceContentEntityList = new ArrayList<>($len);
            for (int $i = 0; $i < $len; ++$i) {

                // JSON null elements are skipped. An {} element passes this check, and
                // Api_NodeURDM_ResourceContentEntity.deserialize returns null for it, so [{}]
                // becomes a one-element list holding null.
                JsonObject _itemsVarItem = _itemsVar.get($i).isJsonNull() ? null : _itemsVar.get($i).getAsJsonObject();
                if (_itemsVarItem != null && !_itemsVarItem.isJsonNull())
                    _instance.resourceContentEntityList.add(Api_NodeURDM_ResourceContentEntity.deserialize(_itemsVarItem));

            }
        }
        return _instance;
    }
}
