/*
 * Converts two per-user product values, a cart count and a collected flag, between Gson objects
 * and public primitive fields; serialize always writes both, and the JsonObject deserialize
 * returns null for an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductUser implements JsonSerializable {
    public int shopCartCount;
    public boolean isCollected;

    public static Api_NodeSOCIAL_ArtProductUser deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

	@Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("shopCartCount", shopCartCount);
        jsonObject.addProperty("isCollected", isCollected);

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductUser deserialize(JsonObject rootJsonObject){
        // Because both fields are primitives, serialize never produces {}, so its output always
        // deserializes back to a non-null instance.
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductUser mNode = new Api_NodeSOCIAL_ArtProductUser();
        //shopCartCount:int
        JsonElement jsonElement = rootJsonObject.get("shopCartCount");
        // getAsInt on a fractional number truncates, so 3.7 yields 3. A non-numeric string throws
        // NumberFormatException.
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.shopCartCount = jsonElement.getAsInt();
        //isCollected:boolean
        jsonElement = rootJsonObject.get("isCollected");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.isCollected = jsonElement.getAsBoolean();

        return mNode;
    }
}
