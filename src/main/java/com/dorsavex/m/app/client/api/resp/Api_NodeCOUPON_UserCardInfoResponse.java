/*
 * Holds one coupon card a user owns and moves it between public fields and a Gson JsonObject. Its
 * fields are a card id, nested card-info and piece-info objects, text descriptions and a status,
 * an order number, and several long-valued times plus a countdown. serialize omits null strings
 * and null nested objects but always writes every long, and each nested object converts itself
 * through its own serialize and deserialize. The String deserialize parses text and passes the
 * object to the JsonObject overload, which fills a new instance one key at a time.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_NodeCOUPON_UserCardInfoResponse implements JsonSerializable {
    /**
     * Because serialize always writes the six long fields, any serialized instance has at least
     * six keys, so deserializing that output never takes the empty-object null path.
     */
    public  long userCardId;
    
    public  Api_NodeCOUPON_CardInfoResponse cardInfoResponse;
    
    public  String useTimeDesc;
    
    public  String useTimeRemindDesc;
    
    public  long receiveTime;
    
    public  long useStartTime;
    
    public  long useEndTime;
    
    public  String cardStatus;
    
    public  String orderNumber;
    
    public  long useTime;
    
    public  Api_NodeCOUPON_CardPieceInfo cardPieceInfo;
    
    public  long countDown;
    
    public static Api_NodeCOUPON_UserCardInfoResponse deserialize(String data) {
    	if (data == null || data.length() == 0) {
    		return null;
    	}
    	// Only null and "" return null before parsing; other text that is not a JSON object throws
    	// from getAsJsonObject.
    	return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
    	JsonObject json = new JsonObject();
    	
    	json.addProperty("userCardId", userCardId);
    	
    	if (cardInfoResponse != null) {
    		json.add("cardInfoResponse", cardInfoResponse.serialize());
    	}
    	
    	if (useTimeDesc != null) {
    		json.addProperty("useTimeDesc", useTimeDesc);
    	}
    	
    	if (useTimeRemindDesc != null) {
    		json.addProperty("useTimeRemindDesc", useTimeRemindDesc);
    	}
    	
    	json.addProperty("receiveTime", receiveTime);
    	
    	json.addProperty("useStartTime", useStartTime);
    	
    	json.addProperty("useEndTime", useEndTime);
    	
    	if (cardStatus != null) {
    		json.addProperty("cardStatus", cardStatus);
    	}
    	
    	if (orderNumber != null) {
    		json.addProperty("orderNumber", orderNumber);
    	}
    	
    	json.addProperty("useTime", useTime);
    	
    	if (cardPieceInfo != null) {
    		json.add("cardPieceInfo", cardPieceInfo.serialize());
    	}
    	
    	// countDown is written as its raw long, including 0 when the source JSON lacked the key.
    	json.addProperty("countDown", countDown);
    	
        return json;
    }
    
    public static Api_NodeCOUPON_UserCardInfoResponse deserialize(JsonObject json) {
    	// Returns null for an empty object, and list readers such as QueryUserCardInCenterRes add
    	// that null to their lists unchanged.
    	if (json == null || json.isJsonNull() || json.size() == 0) {
    		return null;
    	}
    	
    	Api_NodeCOUPON_UserCardInfoResponse out = new Api_NodeCOUPON_UserCardInfoResponse();
    	
    	JsonElement json_userCardId = json.get("userCardId");
    	if (json_userCardId != null && !json_userCardId.isJsonNull()) {
    		// A missing or null key leaves 0, which a caller cannot tell apart from a real 0.
    		out.userCardId = json_userCardId.getAsLong();
    	}
    	
    	JsonElement json_cardInfoResponse = json.get("cardInfoResponse");
    	if (json_cardInfoResponse != null && !json_cardInfoResponse.isJsonNull()) {
    		// The nested value has to be a JSON object; a string or number under this key makes
    		// getAsJsonObject throw instead of being skipped.
    		out.cardInfoResponse = Api_NodeCOUPON_CardInfoResponse.deserialize(json_cardInfoResponse.getAsJsonObject());
    	}
    	
    	JsonElement json_useTimeDesc = json.get("useTimeDesc");
    	if (json_useTimeDesc != null && !json_useTimeDesc.isJsonNull()) {
    		out.useTimeDesc = json_useTimeDesc.getAsString();
    	}
    	
    	JsonElement json_useTimeRemindDesc = json.get("useTimeRemindDesc");
    	if (json_useTimeRemindDesc != null && !json_useTimeRemindDesc.isJsonNull()) {
    		out.useTimeRemindDesc = json_useTimeRemindDesc.getAsString();
    	}
    	
    	JsonElement json_receiveTime = json.get("receiveTime");
    	if (json_receiveTime != null && !json_receiveTime.isJsonNull()) {
    		out.receiveTime = json_receiveTime.getAsLong();
    	}
    	
    	JsonElement json_useStartTime = json.get("useStartTime");
    	if (json_useStartTime != null && !json_useStartTime.isJsonNull()) {
    		out.useStartTime = json_useStartTime.getAsLong();
    	}
    	
    	JsonElement json_useEndTime = json.get("useEndTime");
    	if (json_useEndTime != null && !json_useEndTime.isJsonNull()) {
    		out.useEndTime = json_useEndTime.getAsLong();
    	}
    	
    	JsonElement json_cardStatus = json.get("cardStatus");
    	if (json_cardStatus != null && !json_cardStatus.isJsonNull()) {
    		out.cardStatus = json_cardStatus.getAsString();
    	}
    	
    	JsonElement json_orderNumber = json.get("orderNumber");
    	if (json_orderNumber != null && !json_orderNumber.isJsonNull()) {
    		out.orderNumber = json_orderNumber.getAsString();
    	}
    	
    	JsonElement json_useTime = json.get("useTime");
    	if (json_useTime != null && !json_useTime.isJsonNull()) {
    		out.useTime = json_useTime.getAsLong();
    	}
    	
    	JsonElement json_cardPieceInfo = json.get("cardPieceInfo");
    	if (json_cardPieceInfo != null && !json_cardPieceInfo.isJsonNull()) {
    		out.cardPieceInfo = Api_NodeCOUPON_CardPieceInfo.deserialize(json_cardPieceInfo.getAsJsonObject());
    	}
    	
    	JsonElement json_countDown = json.get("countDown");
    	if (json_countDown != null && !json_countDown.isJsonNull()) {
    		out.countDown = json_countDown.getAsLong();
    	}
    	
        return out;
    }
}
