/*
 * Maps one live-video coupon record, including a nested coupon object, between Gson JsonObject
 * form and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which fills a new instance one key at a time. The "couponResponse"
 * object is passed to Api_NodeCOUPON_CouponResponse.deserialize, and serialize calls the nested
 * object's own serialize on the way back. Booleans and ints are always written, while strings and
 * the nested object are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_LiveVideoCouponResponse implements JsonSerializable {

    public boolean received;

    /**
     * Carried as a nested JSON object under the same key. It is left null when the key is absent
     * or JSON null.
     */
    public Api_NodeCOUPON_CouponResponse couponResponse;

    /**
     * Kept as the raw string from the JSON. Neither method parses it or checks its format, and the
     * same holds for endDate and pushTime.
     */
    public String startDate;

    public String endDate;

    public boolean activityOver;

    public boolean exhaust;

    public int eachUserNumber;

    /**
     * The JSON keys keep the "is" prefix exactly ("isExceed", "isNew"). Renaming a field does not
     * change its key, but the literals in serialize and deserialize must stay in step.
     */
    public boolean isExceed;

    public int totalNumber;

    public int receivedNumber;

    public boolean isNew;

    public String pushTime;

    public String couponStatus;


    public static Api_NodeCOUPON_LiveVideoCouponResponse deserialize(String json) {
    	// Null or empty text returns null. Non-object JSON makes getAsJsonObject throw, and
    	// malformed text makes parse throw.
    	if(json == null || json.length() == 0) { return null; }
    	JsonParser parser = new JsonParser();
    	JsonObject obj = parser.parse(json).getAsJsonObject();
    	return Api_NodeCOUPON_LiveVideoCouponResponse.deserialize(obj);
	}

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();

        data.addProperty("received", this.received);

        if(this.couponResponse != null) {
            // The nested type produces its own object, which is attached as a child under
            // "couponResponse" rather than merged into this one.
            data.add("couponResponse", this.couponResponse.serialize());
        }

        if(this.startDate != null) {
            data.addProperty("startDate", this.startDate);
        }

        if(this.endDate != null) {
            data.addProperty("endDate", this.endDate);
        }

        // These primitives are written unconditionally, so false and 0 go out as real values
        // instead of being dropped, and the output is never an empty object.
        data.addProperty("activityOver", this.activityOver);

        data.addProperty("exhaust", this.exhaust);

        data.addProperty("eachUserNumber", this.eachUserNumber);

        data.addProperty("isExceed", this.isExceed);

        data.addProperty("totalNumber", this.totalNumber);

        data.addProperty("receivedNumber", this.receivedNumber);

        data.addProperty("isNew", this.isNew);

        if(this.pushTime != null) {
            data.addProperty("pushTime", this.pushTime);
        }

        if(this.couponStatus != null) {
            data.addProperty("couponStatus", this.couponStatus);
        }

        return data;
    }

    public static Api_NodeCOUPON_LiveVideoCouponResponse deserialize(JsonObject data) {
    	// An empty object returns null instead of an instance with defaults.
    	if (data == null || data.isJsonNull() || data.size() == 0) { return null; }
    	Api_NodeCOUPON_LiveVideoCouponResponse value = new Api_NodeCOUPON_LiveVideoCouponResponse();

        JsonElement receivedJson = data.get("received");
        if (receivedJson != null && !receivedJson.isJsonNull()) {
        	value.received = receivedJson.getAsBoolean();
        }

        JsonElement couponResponseJson = data.get("couponResponse");
        if (couponResponseJson != null && !couponResponseJson.isJsonNull()) {
        	// getAsJsonObject throws IllegalStateException if the value is a string, number or
        	// array. Whatever the nested deserialize returns is stored as is.
        	value.couponResponse = Api_NodeCOUPON_CouponResponse.deserialize(couponResponseJson.getAsJsonObject());
        }

        JsonElement startDateJson = data.get("startDate");
        if (startDateJson != null && !startDateJson.isJsonNull()) {
        	value.startDate = startDateJson.getAsString();
        }

        JsonElement endDateJson = data.get("endDate");
        if (endDateJson != null && !endDateJson.isJsonNull()) {
        	value.endDate = endDateJson.getAsString();
        }

        JsonElement activityOverJson = data.get("activityOver");
        if (activityOverJson != null && !activityOverJson.isJsonNull()) {
        	value.activityOver = activityOverJson.getAsBoolean();
        }

        JsonElement exhaustJson = data.get("exhaust");
        if (exhaustJson != null && !exhaustJson.isJsonNull()) {
        	value.exhaust = exhaustJson.getAsBoolean();
        }

        JsonElement eachUserNumberJson = data.get("eachUserNumber");
        if (eachUserNumberJson != null && !eachUserNumberJson.isJsonNull()) {
        	// eachUserNumber, totalNumber and receivedNumber are read independently of each other.
        	// Nothing here checks how they relate, and each one stays 0 when its key is absent.
        	value.eachUserNumber = eachUserNumberJson.getAsInt();
        }

        JsonElement isExceedJson = data.get("isExceed");
        if (isExceedJson != null && !isExceedJson.isJsonNull()) {
        	value.isExceed = isExceedJson.getAsBoolean();
        }

        JsonElement totalNumberJson = data.get("totalNumber");
        if (totalNumberJson != null && !totalNumberJson.isJsonNull()) {
        	value.totalNumber = totalNumberJson.getAsInt();
        }

        JsonElement receivedNumberJson = data.get("receivedNumber");
        if (receivedNumberJson != null && !receivedNumberJson.isJsonNull()) {
        	value.receivedNumber = receivedNumberJson.getAsInt();
        }

        JsonElement isNewJson = data.get("isNew");
        if (isNewJson != null && !isNewJson.isJsonNull()) {
        	value.isNew = isNewJson.getAsBoolean();
        }

        JsonElement pushTimeJson = data.get("pushTime");
        if (pushTimeJson != null && !pushTimeJson.isJsonNull()) {
        	value.pushTime = pushTimeJson.getAsString();
        }

        JsonElement couponStatusJson = data.get("couponStatus");
        if (couponStatusJson != null && !couponStatusJson.isJsonNull()) {
        	value.couponStatus = couponStatusJson.getAsString();
        }

        return value;
    }

}
