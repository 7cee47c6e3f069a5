/*
 * Decodes a page of recommended artwork feed items into Api_DynamicEntity wrappers, plus a session
 * id string and a hasMore flag. The type of each wrapper's entity payload is picked from its
 * typeName. The string deserialize parses the text and delegates to the JsonObject overload.
 * serialize writes list, sessionId and hasMore back under the same keys, skipping null items and a
 * null sessionId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetArtRecommendProductListResponse implements JsonSerializable {
    public static Api_NodeSOCIAL_GetArtRecommendProductListResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonElement json = new JsonParser().parse(jsonString);
        return deserialize(json.getAsJsonObject());
    }

    /**
     * 作品列表
     */
    public List<Api_DynamicEntity> list;
    public String sessionId;
    /**
     * Always written by serialize; left false by deserialize when the key is missing or JSON null.
     */
    public boolean hasMore;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (list != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_DynamicEntity item : list) {
                if (item != null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("list", jsonArray);
        }
        if (sessionId != null)
            jsonObject.addProperty("sessionId", sessionId);
        jsonObject.addProperty("hasMore", hasMore);
        return jsonObject;
    }


    public static Api_NodeSOCIAL_GetArtRecommendProductListResponse deserialize(JsonObject json) {
        // An empty object {} returns null instead of a page with an empty list.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIAL_GetArtRecommendProductListResponse responseObject = new Api_NodeSOCIAL_GetArtRecommendProductListResponse();
        JsonElement list = json.get("list");
        if (list != null && !list.isJsonNull()) {
            JsonArray arr = list.getAsJsonArray();
            int length = arr.size();
            responseObject.list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject child = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    // Common wrapper fields come from Api_DynamicEntity.deserialize; the "entity"
                    // object is then read again from the raw child, because its concrete type
                    // depends on the decoded typeName.
                    Api_DynamicEntity entity = Api_DynamicEntity.deserialize(child);
                    JsonElement entityList = child.getAsJsonObject().get("entity");
                    // Only children with a non-null "entity" value are kept: of three array
                    // objects where one lacks "entity", the list ends up with two.
                    if (entityList != null && !entityList.isJsonNull()) {
                        // the concrete entity type is chosen by typeName
                        if ("ArtProductInfo".equals(entity.typeName)) {
                            // Matching is exact and case-sensitive; with the literal on the left,
                            // a null typeName matches no branch instead of throwing.
                            entity.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(entityList.getAsJsonObject());
                        } else if ("Advertisement".equals(entity.typeName)) {
                            entity.entity = Api_NodeSOIACLRECOMMEND_Advertisement.deserialize(entityList.getAsJsonObject());
                        } else if ("UserAdvertisement".equals(entity.typeName)) {
                            entity.entity = Api_NodeSOIACLRECOMMEND_UserAdvertisement.deserialize(entityList.getAsJsonObject());
                        } else if ("DailyRecommendArtProductCardInfo".equals(entity.typeName)) {
                            entity.entity = Api_NodeSOCIAL_DailyRecommendArtProductCardInfo.deserialize(entityList.getAsJsonObject());
                        }
                        // A typeName matching none of the four branches still adds the wrapper,
                        // with entity.entity not reassigned here.
                        responseObject.list.add(entity);
                    }
                }
            }
        }

        JsonElement sessionId = json.get("sessionId");
        if (sessionId != null && !sessionId.isJsonNull()) {
            responseObject.sessionId = sessionId.getAsString();
        }

        JsonElement hasMore = json.get("hasMore");
        if (hasMore != null && !hasMore.isJsonNull()) {
            responseObject.hasMore = hasMore.getAsBoolean();
        }
        return responseObject;
    }
}
