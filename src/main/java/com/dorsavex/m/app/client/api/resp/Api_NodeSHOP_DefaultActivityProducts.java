/*
 * Converts one activity product entry to and from a Gson JsonObject: two int ids, a nested
 * Api_NodePRODUCTCARD_SpuActivityInfo and a string field. The shop home responses use it for each
 * item of their defaultActivityProducts lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOP_DefaultActivityProducts implements JsonSerializable {
    /**
     * Both ids are 0 when their keys are absent, and serialize always writes them, 0 included.
     */
    public int spuId;

    public int activityId;

    public com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCARD_SpuActivityInfo spuInfo;

    public String spm34;


    public static Api_NodeSHOP_DefaultActivityProducts deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        jsonObject.addProperty("spuId", Integer.valueOf(this.spuId));
        
        jsonObject.addProperty("activityId", Integer.valueOf(this.activityId));
        
        // The nested object is serialized by its own class and left out entirely when null.
        if(this.spuInfo != null) jsonObject.add("spuInfo", this.spuInfo.serialize());
        
        if(this.spm34 != null) {
            jsonObject.addProperty("spm34", this.spm34);
        }

        return jsonObject;
    }

    /**
     * Returns null for null, JSON null or {}, so an entry with no keys never yields an instance.
     */
    public static Api_NodeSHOP_DefaultActivityProducts deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSHOP_DefaultActivityProducts result = new Api_NodeSHOP_DefaultActivityProducts();

        JsonElement el_spuId = jsonObject.get("spuId");
        if(el_spuId != null && !el_spuId.isJsonNull()) {
            // getAsInt also reads a numeric string, so "7" gives 7.
            result.spuId = el_spuId.getAsInt();
        }
        
        JsonElement el_activityId = jsonObject.get("activityId");
        if(el_activityId != null && !el_activityId.isJsonNull()) {
            result.activityId = el_activityId.getAsInt();
        }
        
        JsonElement el_spuInfo = jsonObject.get("spuInfo");
        if(el_spuInfo != null && !el_spuInfo.isJsonNull()) {
            // A non-object value under spuInfo makes getAsJsonObject throw; what an empty object
            // maps to is up to the nested class's deserialize.
            result.spuInfo = Api_NodePRODUCTCARD_SpuActivityInfo.deserialize(el_spuInfo.getAsJsonObject());
        }
        
        JsonElement el_spm34 = jsonObject.get("spm34");
        if(el_spm34 != null && !el_spm34.isJsonNull()) {
            result.spm34 = el_spm34.getAsString();
        }

        return result;
    }
}
