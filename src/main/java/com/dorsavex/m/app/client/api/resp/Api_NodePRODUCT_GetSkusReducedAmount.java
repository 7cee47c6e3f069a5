/*
 * Converts a pair of integers, an id and an amount, to and from Gson JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GetSkusReducedAmount implements JsonSerializable {
    
    public int skuId;
    public int reducedAmount;
    
    public static Api_NodePRODUCT_GetSkusReducedAmount deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // Both ints are always written, so even a fresh model serializes to
        // {"skuId":0,"reducedAmount":0} and never to {}.
        json.addProperty("skuId", skuId);
        json.addProperty("reducedAmount", reducedAmount);
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetSkusReducedAmount deserialize(JsonObject json) {
        // Only null or {} give null; any object with a key, even an unknown one, gives a model.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetSkusReducedAmount model = new Api_NodePRODUCT_GetSkusReducedAmount();
        
        JsonElement skuIdElement = json.get("skuId");
        if (skuIdElement != null && !skuIdElement.isJsonNull()) {
            model.skuId = skuIdElement.getAsInt();
        }
        JsonElement reducedAmountElement = json.get("reducedAmount");
        if (reducedAmountElement != null && !reducedAmountElement.isJsonNull()) {
            // A missing or JSON null amount stays 0, the same as an explicit 0; non-numeric text
            // makes getAsInt throw.
            model.reducedAmount = reducedAmountElement.getAsInt();
        }
        
        return model;
    }
    
    }
