/*
 * Converts a four-string result record between Gson JsonObject form and public fields.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), and serialize
 * writes back only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_LiveVideoCouponResult implements JsonSerializable {

    public String code;

    public String couponStatus;

    public String disableReason;

    public String receiveToast;


    public static Api_NodeCOUPON_LiveVideoCouponResult deserialize(String json) {
    	// Null or empty text gives null. Text that parses to a non-object makes getAsJsonObject
    	// throw.
    	if(json == null || json.length() == 0) { return null; }
    	JsonParser parser = new JsonParser();
    	JsonObject obj = parser.parse(json).getAsJsonObject();
    	return Api_NodeCOUPON_LiveVideoCouponResult.deserialize(obj);
	}

    @Override
    public JsonObject serialize() {
        // With every field null this returns {}, and passing that back into
        // deserialize(JsonObject) yields null rather than an empty instance.
        JsonObject data = new JsonObject();

        if(this.code != null) {
            data.addProperty("code", this.code);
        }

        if(this.couponStatus != null) {
            data.addProperty("couponStatus", this.couponStatus);
        }

        if(this.disableReason != null) {
            data.addProperty("disableReason", this.disableReason);
        }

        if(this.receiveToast != null) {
            data.addProperty("receiveToast", this.receiveToast);
        }

        return data;
    }

    public static Api_NodeCOUPON_LiveVideoCouponResult deserialize(JsonObject data) {
    	// An empty object returns null, which matches the all-null case of serialize.
    	if (data == null || data.isJsonNull() || data.size() == 0) { return null; }
    	Api_NodeCOUPON_LiveVideoCouponResult value = new Api_NodeCOUPON_LiveVideoCouponResult();

        JsonElement codeJson = data.get("code");
        if (codeJson != null && !codeJson.isJsonNull()) {
        	// An absent or JSON-null key leaves the field null. Number and boolean primitives are
        	// stored in their text form.
        	value.code = codeJson.getAsString();
        }

        JsonElement couponStatusJson = data.get("couponStatus");
        if (couponStatusJson != null && !couponStatusJson.isJsonNull()) {
        	value.couponStatus = couponStatusJson.getAsString();
        }

        JsonElement disableReasonJson = data.get("disableReason");
        if (disableReasonJson != null && !disableReasonJson.isJsonNull()) {
        	value.disableReason = disableReasonJson.getAsString();
        }

        JsonElement receiveToastJson = data.get("receiveToast");
        if (receiveToastJson != null && !receiveToastJson.isJsonNull()) {
        	value.receiveToast = receiveToastJson.getAsString();
        }

        return value;
    }

}
