/*
 * Holds five score values kept as strings and converts them to and from Gson JSON; the String
 * deserialize parses text and hands the object to the JsonObject overload, which copies each key
 * that is present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_NodeCRM_SupplierScore implements JsonSerializable {
    /**
     * Scores are kept as strings, and neither method parses them as numbers: a JSON number such as
     * 4.8 is read through getAsString and kept as the text "4.8".
     */
    public  String score;
    
    public  String commentScore;
    
    public  String logisticsScore;
    
    public  String rmaScore;
    
    public  String businessScore;
    
    public static Api_NodeCRM_SupplierScore deserialize(String data) {
    	if (data == null || data.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
    	JsonObject json = new JsonObject();
    	
    	// Each field is written only when non-null, so an instance with all five null serializes
    	// to {}. deserialize then returns null for that, which means a round trip turns an empty
    	// instance into null.
    	if (score != null) {
    		json.addProperty("score", score);
    	}
    	
    	if (commentScore != null) {
    		json.addProperty("commentScore", commentScore);
    	}
    	
    	if (logisticsScore != null) {
    		json.addProperty("logisticsScore", logisticsScore);
    	}
    	
    	if (rmaScore != null) {
    		json.addProperty("rmaScore", rmaScore);
    	}
    	
    	if (businessScore != null) {
    		json.addProperty("businessScore", businessScore);
    	}
    	
        return json;
    }
    
    public static Api_NodeCRM_SupplierScore deserialize(JsonObject json) {
    	if (json == null || json.isJsonNull() || json.size() == 0) {
    		return null;
    	}
    	
    	Api_NodeCRM_SupplierScore out = new Api_NodeCRM_SupplierScore();
    	
    	// Keys other than the five known names are ignored, and a missing or JSON-null key leaves
    	// its field null.
    	JsonElement json_score = json.get("score");
    	if (json_score != null && !json_score.isJsonNull()) {
    		out.score = json_score.getAsString();
    	}
    	
    	JsonElement json_commentScore = json.get("commentScore");
    	if (json_commentScore != null && !json_commentScore.isJsonNull()) {
    		out.commentScore = json_commentScore.getAsString();
    	}
    	
    	JsonElement json_logisticsScore = json.get("logisticsScore");
    	if (json_logisticsScore != null && !json_logisticsScore.isJsonNull()) {
    		out.logisticsScore = json_logisticsScore.getAsString();
    	}
    	
    	JsonElement json_rmaScore = json.get("rmaScore");
    	if (json_rmaScore != null && !json_rmaScore.isJsonNull()) {
    		out.rmaScore = json_rmaScore.getAsString();
    	}
    	
    	JsonElement json_businessScore = json.get("businessScore");
    	if (json_businessScore != null && !json_businessScore.isJsonNull()) {
    		out.businessScore = json_businessScore.getAsString();
    	}
    	
        return out;
    }
}
