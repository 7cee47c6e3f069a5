/*
 * Maps a request holding one int, one string and an int array to and from a Gson JsonObject. The
 * string overload of deserialize returns null for null or empty text, and otherwise parses the
 * text and hands the top-level object to the JsonObject overload, which builds the instance field
 * by field. serialize does the reverse, and its output can be fed back into that overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_DeleteActivitySpuRequest implements JsonSerializable  {
    public int id;
    public String spuIds;
    public int[] categoryIds;

    /**
     * Gson throws rather than returning null when the text is not valid JSON or its top level is
     * not an object.
     */
    public static Api_ORDERACTIVITYV2_DeleteActivitySpuRequest deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // id is a primitive, so it is always written, as 0 when unset. spuIds and categoryIds are
        // left out when null, so an absent key and a JSON null read back the same way.
        json.addProperty("id", id);
        if(spuIds != null) json.addProperty("spuIds", spuIds);
        if(categoryIds != null){
            JsonArray jsonArr = new JsonArray();
            for(int idx = 0, count = categoryIds.length; idx < count; ++idx){
                jsonArr.add(new JsonPrimitive(categoryIds[idx]));
            }
            json.add("categoryIds", jsonArr);
        }
        return json;
    }

    public static Api_ORDERACTIVITYV2_DeleteActivitySpuRequest deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_DeleteActivitySpuRequest instance = new Api_ORDERACTIVITYV2_DeleteActivitySpuRequest();
        JsonElement jsonElement;

        jsonElement = json.get("id");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.id = jsonElement.getAsInt();
        jsonElement = json.get("spuIds");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.spuIds = jsonElement.getAsString();
        jsonElement = json.get("categoryIds");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArr = jsonElement.getAsJsonArray();
            final int listCount = jsonArr.size();
            // The array is sized from the JSON array, so an empty JSON array gives a zero-length
            // array rather than null; for example, [4, 7] becomes {4, 7}.
            instance.categoryIds = new int[listCount];
            for(int idx = 0; idx < listCount; ++idx){
                instance.categoryIds[idx] = jsonArr.get(idx).getAsInt();
            }
        }

        return instance;
    }
}
