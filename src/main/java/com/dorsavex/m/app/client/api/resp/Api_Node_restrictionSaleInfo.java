/*
 * Maps a sale-restriction JSON object to a model and back again with Gson. The model holds a
 * summary string, an int limit, a nested restriction-area object and two string fields.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject). The nested object
 * is handed to Api_Node_restrictionInfoArea.deserialize on input and to its serialize on output,
 * so both types share the same null and empty-object rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_restrictionSaleInfo implements JsonSerializable {
    public String sumary;
    public int singlePersonRestriction;
    public Api_Node_restrictionInfoArea restrictionInfoArea;
    public String boxSpm;
    public String sendSpm;
    /**
     * Null or empty text returns null without parsing.
     */
    public static Api_Node_restrictionSaleInfo deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
        @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (sumary != null) out.addProperty("sumary", sumary);
        // singlePersonRestriction is always written. An absent key therefore reads as 0 and comes
        // back as an explicit 0.
        out.addProperty("singlePersonRestriction", singlePersonRestriction);
        if (restrictionInfoArea != null) out.add("restrictionInfoArea", restrictionInfoArea.serialize());
        if (boxSpm != null) out.addProperty("boxSpm", boxSpm);
        if (sendSpm != null) out.addProperty("sendSpm", sendSpm);  
        return out;
    }
    
            public static Api_Node_restrictionSaleInfo deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        if (json.size() == 0) return null;
               
        Api_Node_restrictionSaleInfo model = new Api_Node_restrictionSaleInfo();
        JsonElement jsonSumary = json.get("sumary");
        if (jsonSumary != null && !jsonSumary.isJsonNull())  model.sumary = jsonSumary.getAsString();
        JsonElement jsonSinglePersonRestriction = json.get("singlePersonRestriction");
        if (jsonSinglePersonRestriction != null && !jsonSinglePersonRestriction.isJsonNull())  model.singlePersonRestriction = jsonSinglePersonRestriction.getAsInt();
        JsonElement jsonRestrictionInfoArea = json.get("restrictionInfoArea");
        // The nested deserialize returns null for an empty object, so {"restrictionInfoArea": {}}
        // leaves the field null and serialize then omits the key. A non-object value makes
        // getAsJsonObject throw.
        if (jsonRestrictionInfoArea != null && !jsonRestrictionInfoArea.isJsonNull())  model.restrictionInfoArea = Api_Node_restrictionInfoArea.deserialize(jsonRestrictionInfoArea.getAsJsonObject());
        JsonElement jsonBoxSpm = json.get("boxSpm");
        if (jsonBoxSpm != null && !jsonBoxSpm.isJsonNull())  model.boxSpm = jsonBoxSpm.getAsString();
        JsonElement jsonSendSpm = json.get("sendSpm");
        if (jsonSendSpm != null && !jsonSendSpm.isJsonNull())  model.sendSpm = jsonSendSpm.getAsString();       
        return model;
        }
    
}
