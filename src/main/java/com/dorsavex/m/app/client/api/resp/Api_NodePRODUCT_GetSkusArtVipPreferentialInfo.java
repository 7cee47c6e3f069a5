/*
 * Converts a pair made of an integer id and one nested part to and from Gson JSON, passing the
 * part to its own type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GetSkusArtVipPreferentialInfo implements JsonSerializable {
    
    public int skuId;
    public Api_NodeSOCIAL_ArtProductVipPreferentialInfo vipPreferentialInfo;
    
    public static Api_NodePRODUCT_GetSkusArtVipPreferentialInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // The int is written on every call, even when it was never set, so the output is never {}
        // and a serialized object always reads back as a model.
        json.addProperty("skuId", skuId);
        if (vipPreferentialInfo != null) {
            json.add("vipPreferentialInfo", vipPreferentialInfo.serialize());
            }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetSkusArtVipPreferentialInfo deserialize(JsonObject json) {
        // Only null or {} give null, so {"skuId":0} is non-empty and yields a model.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetSkusArtVipPreferentialInfo model = new Api_NodePRODUCT_GetSkusArtVipPreferentialInfo();
        
        JsonElement skuIdElement = json.get("skuId");
        if (skuIdElement != null && !skuIdElement.isJsonNull()) {
            // A missing or JSON null skuId leaves 0, which cannot be told apart from an explicit
            // 0; a non-numeric string makes getAsInt throw.
            model.skuId = skuIdElement.getAsInt();
        }
        JsonElement vipPreferentialInfoElement = json.get("vipPreferentialInfo");
        if (vipPreferentialInfoElement != null && !vipPreferentialInfoElement.isJsonNull()) {
            model.vipPreferentialInfo = Api_NodeSOCIAL_ArtProductVipPreferentialInfo.deserialize(vipPreferentialInfoElement.getAsJsonObject());
            }
        
        return model;
    }
    
    }
