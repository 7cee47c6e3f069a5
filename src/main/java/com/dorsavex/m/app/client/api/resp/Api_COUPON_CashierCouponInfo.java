/*
 * Carries one coupon entry (an id, a value and three display strings) and converts it to and from
 * Gson JSON. deserialize(String) parses the text and delegates to deserialize(JsonObject), which
 * copies each present, non-null key into a new instance. serialize() reverses this, skipping null
 * strings but always writing id and value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_CashierCouponInfo implements JsonSerializable {
	public int id;
	public String name;
	public String amountDesc;
	public String userTimeDesc;
	public int value;
	public String description;

    /**
     * Deserialize Api_COUPON_CashierCouponInfo from a JSON string.
     *
     * @param jsonString JSON string
     * @return Api_COUPON_CashierCouponInfo
     */
    public static Api_COUPON_CashierCouponInfo deserialize(String jsonString) {
    	// Null or empty text returns null. Malformed JSON or a root that is not an object throws
    	// instead.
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
		// id and value are ints and always written, so an instance whose source JSON lacked them
		// emits 0 for both.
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
		return jsonObject;
    }

	/**
	 * Deserialize Api_COUPON_CashierCouponInfo from a JSONObject.
	 *
	 * @param jsonObject JSONObject
	 * @return Api_COUPON_CashierCouponInfo
	 */
	public static Api_COUPON_CashierCouponInfo deserialize(JsonObject jsonObject) {
		// A key-less object such as "{}" returns null, not an instance with id 0.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_COUPON_CashierCouponInfo instance = new Api_COUPON_CashierCouponInfo();
			JsonElement element = null;
			// A missing or JSON-null key leaves the field at its default. getAsInt also accepts a
			// numeric string such as "7", while other text throws NumberFormatException.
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
			return instance;
		}
	}
}
