/*
 * Holds one user coupon entry (ids, a value, display strings, a status and a disable reason) and
 * converts it to and from Gson JSON. It is the element type of yitCouponList in
 * Api_COUPON_CashierUserCardResp, whose methods call serialize() and deserialize(JsonObject) once
 * per entry. deserialize(String) parses the text and delegates to the JsonObject overload.
 * serialize() writes strings only when non-null and writes the three int fields always.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_CashierUserCouponInfo implements JsonSerializable {
	public int id;
	public String name;
	public String amountDesc;
	public String userTimeDesc;
	public int value;
	public String description;
	/**
	 * Stored separately from id. Both are ints, both are always serialized, and both default to 0
	 * when the JSON lacks them.
	 */
	public int userCouponId;
	public String disableReason;
	public String status;
	public String couponType;

    /**
     * Deserialize Api_COUPON_CashierUserCouponInfo from a JSON string.
     *
     * @param jsonString JSON string
     * @return Api_COUPON_CashierUserCouponInfo
     */
    public static Api_COUPON_CashierUserCouponInfo deserialize(String jsonString) {
    	// Null or empty text returns null. Any other text must parse to a JSON object, or the call
    	// throws.
    	if (jsonString == null || jsonString.length() == 0) {
    		return null;
    	} else {
    		JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
    		return deserialize(jsonObject);
    	}
    }

    /**
     * Serialize the object to a JSONObject.
     *
     * @return JsonObject
     */
    @Override
    public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Ints are written even when 0, so a default instance serializes to exactly
		// {"id":0,"value":0,"userCouponId":0}.
		jsonObject.addProperty("id", this.id);
		if (this.name != null) {
			jsonObject.addProperty("name", this.name);
		}
		if (this.amountDesc != null) {
			jsonObject.addProperty("amountDesc", this.amountDesc);
		}
		if (this.userTimeDesc != null) {
			jsonObject.addProperty("userTimeDesc", this.userTimeDesc);
		}
		jsonObject.addProperty("value", this.value);
		if (this.description != null) {
			jsonObject.addProperty("description", this.description);
		}
		jsonObject.addProperty("userCouponId", this.userCouponId);
		if (this.disableReason != null) {
			jsonObject.addProperty("disableReason", this.disableReason);
		}
		if (this.status != null) {
			jsonObject.addProperty("status", this.status);
		}
		if (this.couponType != null) {
			jsonObject.addProperty("couponType", this.couponType);
		}
		return jsonObject;
    }

	/**
	 * Deserialize Api_COUPON_CashierUserCouponInfo from a JSONObject.
	 *
	 * @param jsonObject JSONObject
	 * @return Api_COUPON_CashierUserCouponInfo
	 */
	public static Api_COUPON_CashierUserCouponInfo deserialize(JsonObject jsonObject) {
		// Returning null for a key-less object is what makes Api_COUPON_CashierUserCardResp add a
		// null list entry for {}.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_COUPON_CashierUserCouponInfo instance = new Api_COUPON_CashierUserCouponInfo();
			JsonElement element = null;
			// Each key is read only when it is present and not JSON null. Otherwise the field
			// keeps its default: 0 for ints and null for strings.
			element = jsonObject.get("id");
			if (element != null && !element.isJsonNull()) {
				instance.id = element.getAsInt();
			}
			element = jsonObject.get("name");
			if (element != null && !element.isJsonNull()) {
				instance.name = element.getAsString();
			}
			element = jsonObject.get("amountDesc");
			if (element != null && !element.isJsonNull()) {
				instance.amountDesc = element.getAsString();
			}
			element = jsonObject.get("userTimeDesc");
			if (element != null && !element.isJsonNull()) {
				instance.userTimeDesc = element.getAsString();
			}
			element = jsonObject.get("value");
			if (element != null && !element.isJsonNull()) {
				instance.value = element.getAsInt();
			}
			element = jsonObject.get("description");
			if (element != null && !element.isJsonNull()) {
				instance.description = element.getAsString();
			}
			element = jsonObject.get("userCouponId");
			if (element != null && !element.isJsonNull()) {
				instance.userCouponId = element.getAsInt();
			}
			element = jsonObject.get("disableReason");
			if (element != null && !element.isJsonNull()) {
				instance.disableReason = element.getAsString();
			}
			element = jsonObject.get("status");
			if (element != null && !element.isJsonNull()) {
				instance.status = element.getAsString();
			}
			element = jsonObject.get("couponType");
			if (element != null && !element.isJsonNull()) {
				instance.couponType = element.getAsString();
			}
			return instance;
		}
	}
}
