/*
 * Wraps two nested objects and an spm string, converting between a JSON object and public fields
 * with Gson. The nested objects are a trial review and a trial user. deserialize(String) parses
 * the text and delegates to deserialize(JsonObject), which passes each nested object to its own
 * type's deserialize. serialize() calls each nested serialize and omits any null field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_reviewList implements JsonSerializable {
    public Api_Node_trialReview trialReview;
    public Api_Node_trialUser trialUser;
    public String spm;
    /**
     * Null or empty text returns null without parsing.
     */
    public static Api_Node_reviewList deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
        @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (trialReview != null) out.add("trialReview", trialReview.serialize());
        if (trialUser != null) out.add("trialUser", trialUser.serialize());
        if (spm != null) out.addProperty("spm", spm);  
        return out;
    }
    
            public static Api_Node_reviewList deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        // An empty object yields null. Each nested value must be a JSON object, because
        // getAsJsonObject throws otherwise.
        if (json.size() == 0) return null;
               
        Api_Node_reviewList model = new Api_Node_reviewList();
        JsonElement jsontrialReview = json.get("trialReview");
        if (jsontrialReview != null && !jsontrialReview.isJsonNull())  model.trialReview = Api_Node_trialReview.deserialize(jsontrialReview.getAsJsonObject());
        JsonElement jsonTrialUser = json.get("trialUser");
        if (jsonTrialUser != null && !jsonTrialUser.isJsonNull())  model.trialUser = Api_Node_trialUser.deserialize(jsonTrialUser.getAsJsonObject());
        JsonElement jsonSpm = json.get("spm");
        if (jsonSpm != null && !jsonSpm.isJsonNull())  model.spm = jsonSpm.getAsString();       
        return model;
        }
    
}
