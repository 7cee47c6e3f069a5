/*
 * Groups three lists of nested records and converts them to and from Gson JSON.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject). That method builds
 * each list by passing every array entry to the element type's own deserialize(JsonObject).
 * serialize() does the reverse through each element's serialize(). A list stays null when its key
 * is missing or JSON null, and it is written only when non-null, so a null list and an empty list
 * stay distinct across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_CashierUserCardResp implements JsonSerializable {
	public List<Api_COUPON_CashierUserCouponInfo> yitCouponList;
	public List<Api_COUPON_CashierUserShopCouponInfo> shopCouponList;
	public List<Api_COUPON_CashierUserVoucherInfo> yitVoucherList;

    /**
     * Deserialize Api_COUPON_CashierUserCardResp from a JSON string.
     *
     * @param jsonString JSON string
     * @return Api_COUPON_CashierUserCardResp
     */
    public static Api_COUPON_CashierUserCardResp deserialize(String jsonString) {
    	// Null or empty text returns null without parsing. Text whose root is not a JSON object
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
		if (this.yitCouponList != null) {
			JsonArray jsonElements = new JsonArray();
			for(Api_COUPON_CashierUserCouponInfo element: this.yitCouponList) {
				// Null elements are skipped rather than written as JsonNull, so a list [a, null,
				// b] serializes to a two-entry array and later indexes shift down.
				if (element != null) {
					jsonElements.add(element.serialize());
				}
			}
			jsonObject.add("yitCouponList", jsonElements);
		}
		if (this.shopCouponList != null) {
			JsonArray jsonElements = new JsonArray();
			for(Api_COUPON_CashierUserShopCouponInfo element: this.shopCouponList) {
				if (element != null) {
					jsonElements.add(element.serialize());
				}
			}
			jsonObject.add("shopCouponList", jsonElements);
		}
		if (this.yitVoucherList != null) {
			JsonArray jsonElements = new JsonArray();
			for(Api_COUPON_CashierUserVoucherInfo element: this.yitVoucherList) {
				if (element != null) {
					jsonElements.add(element.serialize());
				}
			}
			jsonObject.add("yitVoucherList", jsonElements);
		}
		return jsonObject;
    }

	/**
	 * Deserialize Api_COUPON_CashierUserCardResp from a JSONObject.
	 *
	 * @param jsonObject JSONObject
	 * @return Api_COUPON_CashierUserCardResp
	 */
	public static Api_COUPON_CashierUserCardResp deserialize(JsonObject jsonObject) {
		// An object with no keys returns null, so "{}" and absent data look the same to callers.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		} else {
			Api_COUPON_CashierUserCardResp instance = new Api_COUPON_CashierUserCardResp();
			JsonElement element = null;
			element = jsonObject.get("yitCouponList");
			if (element != null && !element.isJsonNull()) {
				JsonArray jsonArray = element.getAsJsonArray();
				int length = jsonArray.size();
				// An empty JSON array gives an empty list, not null.
				instance.yitCouponList = new ArrayList<Api_COUPON_CashierUserCouponInfo>(length);
				for (int i = 0; i < length; i++) {
					// JSON null entries become Java null and are dropped by the check below, so
					// [null, {...}] yields a one-element list. An entry that is neither null nor
					// an object makes getAsJsonObject throw.
					JsonObject jsonElement = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
					if (jsonElement != null && !jsonElement.isJsonNull()){
						// Api_COUPON_CashierUserCouponInfo.deserialize returns null for an empty
						// object. An entry {} therefore adds a null element here, which serialize
						// later skips.
						instance.yitCouponList.add(Api_COUPON_CashierUserCouponInfo.deserialize(jsonElement));
					}
				}
			}
			element = jsonObject.get("shopCouponList");
			if (element != null && !element.isJsonNull()) {
				JsonArray jsonArray = element.getAsJsonArray();
				int length = jsonArray.size();
				instance.shopCouponList = new ArrayList<Api_COUPON_CashierUserShopCouponInfo>(length);
				for (int i = 0; i < length; i++) {
					JsonObject jsonElement = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
					if (jsonElement != null && !jsonElement.isJsonNull()){
						instance.shopCouponList.add(Api_COUPON_CashierUserShopCouponInfo.deserialize(jsonElement));
					}
				}
			}
			element = jsonObject.get("yitVoucherList");
			if (element != null && !element.isJsonNull()) {
				JsonArray jsonArray = element.getAsJsonArray();
				int length = jsonArray.size();
				instance.yitVoucherList = new ArrayList<Api_COUPON_CashierUserVoucherInfo>(length);
				for (int i = 0; i < length; i++) {
					JsonObject jsonElement = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
					if (jsonElement != null && !jsonElement.isJsonNull()){
						instance.yitVoucherList.add(Api_COUPON_CashierUserVoucherInfo.deserialize(jsonElement));
					}
				}
			}
			return instance;
		}
	}
}
