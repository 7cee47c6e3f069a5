/*
 * Packs three integer identifiers into a JSON object and reads them back; all three keys are
 * always written because int fields cannot be null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CollectThumbSkuStockRequest implements JsonSerializable {
    /**集赞活动id**/
    public int collectThumbId;
    /**spuId**/
    public int spuId;
    /**轮次id**/
    public int roundId;

    public static Api_COLLECTTHUMB_CollectThumbSkuStockRequest deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        // Every value is written even when it is 0, so a receiver cannot tell an unset id from an
        // explicit 0; for instance, a default instance serializes as collectThumbId 0, spuId 0 and
        // roundId 0.
        JsonObject obj = new JsonObject();
        obj.addProperty("collectThumbId", collectThumbId);
        obj.addProperty("spuId", spuId);
        obj.addProperty("roundId", roundId);
        return obj;
    }

    /**
     * Each id is read only when its key is present and non-null, so input lacking roundId leaves
     * it at 0 while the other two are still filled.
     */
    public static Api_COLLECTTHUMB_CollectThumbSkuStockRequest deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CollectThumbSkuStockRequest v = new Api_COLLECTTHUMB_CollectThumbSkuStockRequest();
        element = jsonObject.get("collectThumbId");
        if(element != null && !element.isJsonNull()) {
            v.collectThumbId = element.getAsInt();
        }
        element = jsonObject.get("spuId");
        if(element != null && !element.isJsonNull()) {
            v.spuId = element.getAsInt();
        }
        element = jsonObject.get("roundId");
        if(element != null && !element.isJsonNull()) {
            v.roundId = element.getAsInt();
        }
        return v;
    }
    
}
