/*
 * Describes a coupon from the user's side and converts it to and from Gson JSON. It pairs a nested
 * coupon object with received, over and exhausted flags, a per-user number, an exceed flag, total
 * and received counts, and two date strings. serialize writes reference fields only when set and
 * every primitive always; deserialize reads each key that is present and not JSON null. The String
 * overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_NodeCOUPON_UserCouponResponse implements JsonSerializable {
    public  boolean received;
    
    public  Api_NodeCOUPON_CouponResponse couponResponse;
    
    /**
     * The dates stay strings exactly as received; neither method parses them or checks their
     * format.
     */
    public  String startDate;
    
    public  String endDate;
    
    public  boolean activityOver;
    
    public  boolean exhaust;
    
    public  int eachUserNumber;
    
    public  boolean isExceed;
    
    /**
     * The counts and flags are stored independently; nothing here checks that receivedNumber stays
     * within totalNumber or ties isExceed to eachUserNumber.
     */
    public  int totalNumber;
    
    public  int receivedNumber;
    
    public static Api_NodeCOUPON_UserCouponResponse deserialize(String data) {
    	// Null and "" give null; any other input has to parse to a JSON object.
    	if (data == null || data.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
    	JsonObject json = new JsonObject();
    	
    	json.addProperty("received", received);
    	
    	if (couponResponse != null) {
    		json.add("couponResponse", couponResponse.serialize());
    	}
    	
    	if (startDate != null) {
    		json.addProperty("startDate", startDate);
    	}
    	
    	if (endDate != null) {
    		json.addProperty("endDate", endDate);
    	}
    	
    	json.addProperty("activityOver", activityOver);
    	
    	json.addProperty("exhaust", exhaust);
    	
    	json.addProperty("eachUserNumber", eachUserNumber);
    	
    	json.addProperty("isExceed", isExceed);
    	
    	json.addProperty("totalNumber", totalNumber);
    	
    	json.addProperty("receivedNumber", receivedNumber);
    	
        return json;
    }
    
    public static Api_NodeCOUPON_UserCouponResponse deserialize(JsonObject json) {
    	// Any non-empty object yields an instance, even one with no known keys: {"x":1} leaves
    	// every field at null, false or 0.
    	if (json == null || json.isJsonNull() || json.size() == 0) {
    		return null;
    	}
    	
    	Api_NodeCOUPON_UserCouponResponse out = new Api_NodeCOUPON_UserCouponResponse();
    	
    	JsonElement json_received = json.get("received");
    	if (json_received != null && !json_received.isJsonNull()) {
    		out.received = json_received.getAsBoolean();
    	}
    	
    	JsonElement json_couponResponse = json.get("couponResponse");
    	if (json_couponResponse != null && !json_couponResponse.isJsonNull()) {
    		// Only a JSON object is accepted here; a present value of another type throws from
    		// getAsJsonObject.
    		out.couponResponse = Api_NodeCOUPON_CouponResponse.deserialize(json_couponResponse.getAsJsonObject());
    	}
    	
    	JsonElement json_startDate = json.get("startDate");
    	if (json_startDate != null && !json_startDate.isJsonNull()) {
    		out.startDate = json_startDate.getAsString();
    	}
    	
    	JsonElement json_endDate = json.get("endDate");
    	if (json_endDate != null && !json_endDate.isJsonNull()) {
    		out.endDate = json_endDate.getAsString();
    	}
    	
    	JsonElement json_activityOver = json.get("activityOver");
    	if (json_activityOver != null && !json_activityOver.isJsonNull()) {
    		out.activityOver = json_activityOver.getAsBoolean();
    	}
    	
    	JsonElement json_exhaust = json.get("exhaust");
    	if (json_exhaust != null && !json_exhaust.isJsonNull()) {
    		out.exhaust = json_exhaust.getAsBoolean();
    	}
    	
    	JsonElement json_eachUserNumber = json.get("eachUserNumber");
    	if (json_eachUserNumber != null && !json_eachUserNumber.isJsonNull()) {
    		// A missing key keeps 0, so an absent per-user number and a number of 0 look the same
    		// to callers.
    		out.eachUserNumber = json_eachUserNumber.getAsInt();
    	}
    	
    	JsonElement json_isExceed = json.get("isExceed");
    	if (json_isExceed != null && !json_isExceed.isJsonNull()) {
    		out.isExceed = json_isExceed.getAsBoolean();
    	}
    	
    	JsonElement json_totalNumber = json.get("totalNumber");
    	if (json_totalNumber != null && !json_totalNumber.isJsonNull()) {
    		out.totalNumber = json_totalNumber.getAsInt();
    	}
    	
    	JsonElement json_receivedNumber = json.get("receivedNumber");
    	if (json_receivedNumber != null && !json_receivedNumber.isJsonNull()) {
    		out.receivedNumber = json_receivedNumber.getAsInt();
    	}
    	
        return out;
    }
}
