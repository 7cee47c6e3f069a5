/*
 * Carries four integer identifiers for a create call and converts them to and from a Gson
 * JsonObject. Every key is always written, and each is read back only when it is present and
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CreateUserCollectThumbRequest implements JsonSerializable {
    /**集赞id**/
    public int collectThumbId;
    /**轮次id**/
    public int roundId;
    /**spuId**/
    public int spuId;
    /**skuId**/
    public int skuId;

    /**
     * Returns null for null or zero-length input; JSON text that is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_COLLECTTHUMB_CreateUserCollectThumbRequest deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        // Keys are written in field order and are always present, so a default instance becomes an
        // object with collectThumbId, roundId, spuId and skuId all 0.
        JsonObject obj = new JsonObject();
        obj.addProperty("collectThumbId", collectThumbId);
        obj.addProperty("roundId", roundId);
        obj.addProperty("spuId", spuId);
        obj.addProperty("skuId", skuId);
        return obj;
    }

    /**
     * Each key is read on its own, so input lacking skuId still fills the other three and leaves
     * skuId at 0.
     */
    public static Api_COLLECTTHUMB_CreateUserCollectThumbRequest deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CreateUserCollectThumbRequest v = new Api_COLLECTTHUMB_CreateUserCollectThumbRequest();
        element = jsonObject.get("collectThumbId");
        if(element != null && !element.isJsonNull()) {
            v.collectThumbId = element.getAsInt();
        }
        element = jsonObject.get("roundId");
        if(element != null && !element.isJsonNull()) {
            v.roundId = element.getAsInt();
        }
        element = jsonObject.get("spuId");
        if(element != null && !element.isJsonNull()) {
            v.spuId = element.getAsInt();
        }
        element = jsonObject.get("skuId");
        if(element != null && !element.isJsonNull()) {
            v.skuId = element.getAsInt();
        }
        return v;
    }
    
}
