/*
 * Maps a product's coupon card state between a Gson JsonObject and public fields: a nested
 * card-info object, three boolean flags and two strings. serialize writes each key under its field
 * name, leaves out null references and always writes the booleans; the nested object converts
 * itself through its own serialize. The String deserialize parses text and hands the object to the
 * JsonObject overload, which fills a fresh instance key by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_NodeCOUPON_ProductCardInfoResponse implements JsonSerializable {
    public  Api_NodeCOUPON_CardInfoResponse cardInfoResponse;
    
    public  boolean runOut;
    
    public  boolean userReceiveLimit;
    
    public  boolean received;
    
    public  String customizedCardMark;
    
    public  String type;
    
    public static Api_NodeCOUPON_ProductCardInfoResponse deserialize(String data) {
    	// Only null and the zero-length string return null here; any other text, even whitespace,
    	// reaches the parser, and text that is not a JSON object makes getAsJsonObject throw.
    	if (data == null || data.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
    	JsonObject json = new JsonObject();
    	
    	if (cardInfoResponse != null) {
    		json.add("cardInfoResponse", cardInfoResponse.serialize());
    	}
    	
    	// The booleans are written even when false, so the output always has at least three keys
    	// and deserialize never reads it as empty.
    	json.addProperty("runOut", runOut);
    	
    	json.addProperty("userReceiveLimit", userReceiveLimit);
    	
    	json.addProperty("received", received);
    	
    	if (customizedCardMark != null) {
    		json.addProperty("customizedCardMark", customizedCardMark);
    	}
    	
    	if (type != null) {
    		json.addProperty("type", type);
    	}
    	
        return json;
    }
    
    public static Api_NodeCOUPON_ProductCardInfoResponse deserialize(JsonObject json) {
    	// An empty object yields null rather than an instance with defaults, so callers have to
    	// null-check the result.
    	if (json == null || json.isJsonNull() || json.size() == 0) {
    		return null;
    	}
    	
    	Api_NodeCOUPON_ProductCardInfoResponse out = new Api_NodeCOUPON_ProductCardInfoResponse();
    	
    	JsonElement json_cardInfoResponse = json.get("cardInfoResponse");
    	// An absent or JSON-null key leaves the field at its default (null or false); a present
    	// value of the wrong JSON type is not skipped, and the getAs call throws.
    	if (json_cardInfoResponse != null && !json_cardInfoResponse.isJsonNull()) {
    		out.cardInfoResponse = Api_NodeCOUPON_CardInfoResponse.deserialize(json_cardInfoResponse.getAsJsonObject());
    	}
    	
    	JsonElement json_runOut = json.get("runOut");
    	if (json_runOut != null && !json_runOut.isJsonNull()) {
    		out.runOut = json_runOut.getAsBoolean();
    	}
    	
    	JsonElement json_userReceiveLimit = json.get("userReceiveLimit");
    	if (json_userReceiveLimit != null && !json_userReceiveLimit.isJsonNull()) {
    		out.userReceiveLimit = json_userReceiveLimit.getAsBoolean();
    	}
    	
    	JsonElement json_received = json.get("received");
    	if (json_received != null && !json_received.isJsonNull()) {
    		out.received = json_received.getAsBoolean();
    	}
    	
    	JsonElement json_customizedCardMark = json.get("customizedCardMark");
    	if (json_customizedCardMark != null && !json_customizedCardMark.isJsonNull()) {
    		out.customizedCardMark = json_customizedCardMark.getAsString();
    	}
    	
    	JsonElement json_type = json.get("type");
    	if (json_type != null && !json_type.isJsonNull()) {
    		out.type = json_type.getAsString();
    	}
    	
        return out;
    }
}
