/*
 * Carries a list of generic dynamic entities and converts it to and from Gson JSON. On reading,
 * each item is first decoded generically by Api_DynamicEntity, and when its typeName is
 * ArtProductInfo its entity payload is then decoded into the concrete
 * Api_NodeSOCIAL_ArtProductInfo type. On writing, each non-null entity serializes itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * NodeSOCIAL getArtDetailProductList请求的响应
 */
public class Api_NodeSOCIAL_GetArtDetailProductListResponse implements JsonSerializable {
    /**
     * 动态实体列表
     * */
    public List<Api_DynamicEntity> list;

    public static Api_NodeSOCIAL_GetArtDetailProductListResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return Api_NodeSOCIAL_GetArtDetailProductListResponse.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (list != null) {
            JsonArray listArray = new JsonArray();
            for (Api_DynamicEntity listItem : list) {
                if (listItem != null) {
                    // Each entity serializes itself, so what appears under its entity key is
                    // decided by Api_DynamicEntity, not by this class.
                    listArray.add(listItem.serialize());
                }
            }
            jsonObject.add("list", listArray);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetArtDetailProductListResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_GetArtDetailProductListResponse result = new Api_NodeSOCIAL_GetArtDetailProductListResponse();
        {
            JsonElement _list = jsonObject.get("list");
            if (_list != null && !_list.isJsonNull()) {
                JsonArray listArray = _list.getAsJsonArray();
                final int count = listArray.size();
                result.list = new ArrayList<>(count);
                for (int idx = 0; idx < count; ++idx) {
                    JsonObject listItem = listArray.get(idx).isJsonNull() ? null : listArray.get(idx).getAsJsonObject();
                    if (listItem != null && !listItem.isJsonNull()) {
                        // The generic decode must run first because its typeName decides below
                        // whether the payload is replaced with a concrete type.
                        Api_DynamicEntity entity = Api_DynamicEntity.deserialize(listItem);
                        JsonElement element = listItem.getAsJsonObject().get("entity");
                        // Items with no entity key, or with a JSON null there, are dropped from
                        // the list, so the result can be shorter than the array.
                        if (element != null && !element.isJsonNull()) {
                            // The constant-first equals copes with a null typeName; any other type
                            // name keeps whatever payload the generic decode produced.
                            if ("ArtProductInfo".equals(entity.typeName)) {
                                entity.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(element.getAsJsonObject());
                            }
                            result.list.add(entity);
                        }
                    }
                }
            }
        }

        return result;
    }
}
