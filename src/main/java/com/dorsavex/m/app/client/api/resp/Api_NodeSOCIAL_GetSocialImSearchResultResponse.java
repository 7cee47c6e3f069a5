/*
 * Wraps a search result: a list of dynamically typed entries, a nested session response and an
 * extra payload string. Parsing goes from string to JsonObject to fields; list elements pass
 * through Api_DynamicEntity.deserialize, then have their entity payload read as a product record
 * when the type name matches.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetSocialImSearchResultResponse implements JsonSerializable {
    public List<Api_DynamicEntity> list;
    public Api_NodeSEARCHART_SessionResponse sessionResponse;
    /**
     * Kept as a raw string and left out of the output when null.
     */
    public String extrapayload;

    public static Api_NodeSOCIAL_GetSocialImSearchResultResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the key while an empty one writes [], and null entries are skipped.
        // Because every field is a reference, an instance with all fields null serializes to {},
        // which deserialize turns back into null.
        if (list != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_DynamicEntity v : list) {
                if (v == null) continue;
                jsonArray.add(v.serialize());
            }
            jsonObject.add("list", jsonArray);
        }
        if (sessionResponse != null) {
            jsonObject.add("sessionResponse", sessionResponse.serialize());
        }
        if (extrapayload != null) {
            jsonObject.addProperty("extrapayload", extrapayload);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetSocialImSearchResultResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetSocialImSearchResultResponse item = new Api_NodeSOCIAL_GetSocialImSearchResultResponse();
        JsonElement tmp;
        tmp = jsonObject.get("list");
        if (tmp != null && !tmp.isJsonNull()) {
            JsonArray array = tmp.getAsJsonArray();
            item.list = new ArrayList<>(array.size());
            for (int i = 0, n = array.size(); i < n; i++) {
                JsonObject child = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (child == null || child.isJsonNull()) continue;
                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(child);
                // An element lacking a non-null entity key is dropped after being parsed, so the
                // result can be shorter than the input array.
                JsonElement entityJE = child.getAsJsonObject().get("entity");
                if (entityJE == null || entityJE.isJsonNull()) continue;
                // A null typeName simply fails the match; entries with other type names are added
                // without retyping their payload.
                if ("SocialImProductInfo".equals(entity.typeName)) {
                    entity.entity = Api_NodeSOCIAL_SocialImProductInfo.deserialize(entityJE.getAsJsonObject());
                }
                item.list.add(entity);
            }
        }
        tmp = jsonObject.get("sessionResponse");
        if (tmp != null && !tmp.isJsonNull()) {
            item.sessionResponse = Api_NodeSEARCHART_SessionResponse.deserialize(tmp.getAsJsonObject());
        }
        tmp = jsonObject.get("extrapayload");
        if (tmp != null && !tmp.isJsonNull()) {
            item.extrapayload = tmp.getAsString();
        }

        return item;
    }
}
