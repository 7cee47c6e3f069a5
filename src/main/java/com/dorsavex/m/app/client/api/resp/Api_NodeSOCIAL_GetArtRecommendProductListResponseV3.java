/*
 * Converts a recommended-product list response to and from Gson JSON trees. The String deserialize
 * parses raw text and hands the object to the JsonObject overload, and serialize builds a tree
 * back from the fields. Each list item is first read as a generic dynamic entity. Its nested
 * "entity" object is then decoded into a concrete type chosen by the entity's typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 implements JsonSerializable {
    /**
     * After deserialize, this holds only items that were non-null JSON objects with a non-null
     * "entity" member. It stays null when "list" is absent or JSON null.
     */
    public List<Api_DynamicEntity> list;

    public String sessionId;
    /**
     * Stays false when "hasMore" is absent or JSON null.
     */
    public boolean hasMore;

    public static Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 deserialize(String jsonStr) {
        // Null or empty text yields null; any other text must parse to a JSON object, or Gson
        // throws.
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (list != null) {
            JsonArray arr = new JsonArray();
            for (Api_DynamicEntity i : list) {
                if (i != null) {
                    arr.add(i.serialize());
                }
            }
            o.add("list", arr);
        }

        if (sessionId != null) {
            o.addProperty("sessionId", sessionId);
        }
        // This is written even when false, so the output always has at least one key, and passing
        // it back to deserialize never hits the empty-object null return.
        o.addProperty("hasMore", hasMore);
        return o;
    }

    public static Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 deserialize(JsonObject o) {
        // An empty object "{}" is treated like null, so it yields null rather than a response with
        // default fields.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 result = new Api_NodeSOCIAL_GetArtRecommendProductListResponseV3();

        JsonElement listElement = o.get("list");
        if (listElement != null && !listElement.isJsonNull()) {
            JsonArray listArray = listElement.getAsJsonArray();
            final int listSize = listArray.size();
            // The capacity follows the JSON array, but skipped items shorten the list: three
            // elements with one JSON null give two entries.
            result.list = new ArrayList<Api_DynamicEntity>(listSize);
            for (int index = 0; index < listSize; index++) {
                JsonObject item = ((listArray.get(index).isJsonNull()) ? null : listArray.get(index).getAsJsonObject());
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(item);
                // Items without a usable "entity" are dropped entirely, even though the generic
                // wrapper was already decoded.
                JsonElement entityElement= item.getAsJsonObject().get("entity");
                if(entityElement == null || entityElement.isJsonNull() ) {
                    continue;
                }
                // Type names outside these four still add the entry, keeping whatever
                // Api_DynamicEntity.deserialize left in its entity field.
                if("ArtProductInfo".equals(entity.typeName)){
                    entity.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(entityElement.getAsJsonObject());
                }
                else if("Advertisement".equals(entity.typeName)){
                    entity.entity = Api_NodeSOIACLRECOMMEND_Advertisement.deserialize(entityElement.getAsJsonObject());
                }
                else if("UserAdvertisement".equals(entity.typeName)){
                    entity.entity = Api_NodeSOIACLRECOMMEND_UserAdvertisement.deserialize(entityElement.getAsJsonObject());
                }
                else if("DailyRecommendArtProductCardInfoList".equals(entity.typeName)){
                    entity.entity = Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList.deserialize(entityElement.getAsJsonObject());
                }

                result.list.add(entity);
            }
        }
        JsonElement sessionIdElement = o.get("sessionId");
        if (sessionIdElement != null && !sessionIdElement.isJsonNull()) {
            result.sessionId = sessionIdElement.getAsString();
        }
        JsonElement hasMoreElement = o.get("hasMore");
        if (hasMoreElement != null && !hasMoreElement.isJsonNull()) {
            result.hasMore = hasMoreElement.getAsBoolean();
        }

        return result;
    }

}
