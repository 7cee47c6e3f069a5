/*
 * Holds two lists of dynamically typed entries plus a length that is read and written on its own,
 * not derived from either list. Each list element is first read through
 * Api_DynamicEntity.deserialize; when its typeName matches, its entity payload is then replaced by
 * a typed product record. serialize relies on each entry's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetRecentViewedArtProductListResponse implements JsonSerializable {
    public List<Api_DynamicEntity> list;
    public List<Api_DynamicEntity> collectAndCartList;
    /**
     * Copied as given; nothing checks it against the size of either list.
     */
    public int length;

    public static Api_NodeSOCIAL_GetRecentViewedArtProductListResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits its key, an empty list writes [], and null elements are skipped.
        if (list != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_DynamicEntity v : list) {
                if (v == null) continue;
                jsonArray.add(v.serialize());
            }
            jsonObject.add("list", jsonArray);
        }
        if (collectAndCartList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_DynamicEntity v : collectAndCartList) {
                if (v == null) continue;
                jsonArray.add(v.serialize());
            }
            jsonObject.add("collectAndCartList", jsonArray);
        }
        // Written even when zero, so serialize never produces {} and its output never deserializes
        // to null.
        jsonObject.addProperty("length", length);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetRecentViewedArtProductListResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetRecentViewedArtProductListResponse item = new Api_NodeSOCIAL_GetRecentViewedArtProductListResponse();
        JsonElement tmp;
        tmp = jsonObject.get("list");
        if (tmp != null && !tmp.isJsonNull()) {
            JsonArray array = tmp.getAsJsonArray();
            item.list = new ArrayList<>(array.size());
            for (int i = 0, n = array.size(); i < n; i++) {
                JsonObject child = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (child == null || child.isJsonNull()) continue;
                // The dynamic entry is built before the entity check below, but it is thrown away
                // if that check fails.
                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(child);
                JsonElement entityJE = child.getAsJsonObject().get("entity");
                // Elements with no entity key or a JSON null entity are dropped entirely, so three
                // input elements where one lacks entity give a list of two.
                if (entityJE == null || entityJE.isJsonNull()) continue;
                // Comparing from the literal side keeps a null typeName from throwing; it simply
                // does not match, and the entry is added without this step.
                if ("SocialImProductInfo".equals(entity.typeName)) {
                    entity.entity = Api_NodeSOCIAL_SocialImProductInfo.deserialize(entityJE.getAsJsonObject());
                }
                item.list.add(entity);
            }
        }
        tmp = jsonObject.get("collectAndCartList");
        if (tmp != null && !tmp.isJsonNull()) {
            JsonArray array = tmp.getAsJsonArray();
            item.collectAndCartList = new ArrayList<>(array.size());
            for (int i = 0, n = array.size(); i < n; i++) {
                JsonObject child = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (child == null || child.isJsonNull()) continue;
                // Same steps as for list: entries without an entity are dropped, and only the
                // SocialImProductInfo type name gets its payload typed.
                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(child);
                JsonElement entityJE = child.getAsJsonObject().get("entity");
                if (entityJE == null || entityJE.isJsonNull()) continue;
                if ("SocialImProductInfo".equals(entity.typeName)) {
                    entity.entity = Api_NodeSOCIAL_SocialImProductInfo.deserialize(entityJE.getAsJsonObject());
                }
                item.collectAndCartList.add(entity);
            }
        }
        tmp = jsonObject.get("length");
        if (tmp != null && !tmp.isJsonNull()) {
            item.length = tmp.getAsInt();
        }

        return item;
    }
}
