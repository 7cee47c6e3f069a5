/*
 * Carries several price amounts, activity time bounds, an activity id and two string fields,
 * converting them to and from Gson JsonObjects. The string overload parses text into an object and
 * defers to the JsonObject overload, which assigns each property that is present and not JSON
 * null. serialize always emits the six numeric fields, defaulting to 0, and emits the two strings
 * only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_BillionSubsidyPrice implements JsonSerializable {
	public long dailyPrice;
	public long expectPriceFen;
	public long returnPrice;
	/**
	 * Unlike the other amounts this is a string, so a numeric JSON value 990 is read as "990" and
	 * written back as a JSON string.
	 */
	public String vipDiscountPrice;
	public long activityStartTime;
	public long activityEndTime;
	public int activityId;
	public String activityStatus;

	public static Api_CMS_BillionSubsidyPrice deserialize(String data){
		if (data == null || data.length() == 0){
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// Primitive fields have no unset state: a model built from {"activityId":7} serializes
		// with dailyPrice, returnPrice and the other numbers all present as 0.
		obj.addProperty("dailyPrice", dailyPrice);
		obj.addProperty("expectPriceFen", expectPriceFen);
		obj.addProperty("returnPrice", returnPrice);
		if (vipDiscountPrice != null) {
			obj.addProperty("vipDiscountPrice", vipDiscountPrice);
		}
		obj.addProperty("activityStartTime", activityStartTime);
		obj.addProperty("activityEndTime", activityEndTime);
		obj.addProperty("activityId", activityId);
		if (activityStatus != null) {
			obj.addProperty("activityStatus", activityStatus);
		}
		return obj;
	}

	public static Api_CMS_BillionSubsidyPrice deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BillionSubsidyPrice model = new Api_CMS_BillionSubsidyPrice();
		JsonElement tmp0 = jsonObject.get("dailyPrice");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			// getAsLong also parses a numeric string such as "1999"; a key that is absent leaves
			// the field at 0.
			model.dailyPrice = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("expectPriceFen");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.expectPriceFen = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("returnPrice");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.returnPrice = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("vipDiscountPrice");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.vipDiscountPrice = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("activityStartTime");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityStartTime = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("activityEndTime");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityEndTime = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("activityId");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityId = tmp0.getAsInt();
		}
		tmp0 = jsonObject.get("activityStatus");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityStatus = tmp0.getAsString();
		}
		return model;
	}
}
