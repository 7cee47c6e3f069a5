/*
 * Converts one recommended feed item between public fields and a Gson JsonObject. serialize always
 * emits entityId and score, and emits the four string fields only when non-null. deserialize
 * copies each present, non-null key into a new instance and leaves the rest at their defaults,
 * with the String overload parsing text first and delegating to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALREC_FeedEntity implements JsonSerializable{

    public int entityId;

    
    public String entityType;

    
    public String expId;

    
    public String traceId;

    
    public String recallId;

    
    public double score;

    
    

    public Api_NodeSOCIALREC_FeedEntity(){

    }

    /**
     * Returns null for null or empty text; otherwise the parsed root must be a JSON object or
     * getAsJsonObject throws.
     */
    public static Api_NodeSOCIALREC_FeedEntity deserialize(String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }else{
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            return deserialize(jsonElement.getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // entityId and score are primitives with no null state, so they are written even when
        // unset, as 0 and 0.0.
        jsonObject.addProperty("entityId",entityId);
        if(entityType != null){
            jsonObject.addProperty("entityType",entityType);
        }
        if(expId != null){
            jsonObject.addProperty("expId",expId);
        }
        if(traceId != null){
            jsonObject.addProperty("traceId",traceId);
        }
        if(recallId != null){
            jsonObject.addProperty("recallId",recallId);
        }
        jsonObject.addProperty("score",score);
        return jsonObject;
    }

    public static Api_NodeSOCIALREC_FeedEntity deserialize(JsonObject jsonObject){
        // An empty object yields null. Because serialize always writes two keys, the output of
        // serialize never reaches this branch and round-trips to an instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }else{
            Api_NodeSOCIALREC_FeedEntity item = new Api_NodeSOCIALREC_FeedEntity();
            {
                JsonElement jsonElement = jsonObject.get("entityId");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    // A missing or JSON-null entityId leaves 0, so an absent id cannot be told
                    // apart from an explicit zero.
                    item.entityId = jsonElement.getAsInt();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("entityType");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.entityType = jsonElement.getAsString();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("expId");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.expId = jsonElement.getAsString();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("traceId");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.traceId = jsonElement.getAsString();
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("recallId");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.recallId = jsonElement.getAsString();
                }
            }

            {
                // A missing or JSON-null score leaves 0.0, indistinguishable afterwards from an
                // explicit score of 0.
                JsonElement jsonElement = jsonObject.get("score");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.score = jsonElement.getAsDouble();
                }
            }

            return item;
        }
    }

}
