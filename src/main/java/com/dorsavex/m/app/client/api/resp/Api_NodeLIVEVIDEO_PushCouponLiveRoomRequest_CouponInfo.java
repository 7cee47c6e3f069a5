/*
 * Converts a coupon record of one string and three ints between JSON and public fields. The string
 * overload parses text and delegates to the JsonObject overload, and serialize mirrors it key for
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo implements JsonSerializable {
	
	public int couponId;

	public String code;

	public int qty;

	public int res;
	
	
		public static Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		// The three int fields are written unconditionally, so a zero value still appears and the
		// output always has at least three keys.
		o.addProperty("couponId", couponId);
		if (code != null)
			o.addProperty("code", code);
		o.addProperty("qty", qty);
		o.addProperty("res", res);
		return o;
	}
	public static Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo deserialize(JsonObject jsonObject) {
		// Null or empty input returns null. Any key that is absent or JSON null keeps the field's
		// default: 0 for the ints and null for code.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo instance = new Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo();
		JsonElement jsonElement_couponId = jsonObject.get("couponId");
		if(jsonElement_couponId != null && !jsonElement_couponId.isJsonNull()) {
			// getAsInt reads a JSON number; an object value makes Gson throw instead of leaving
			// the default.
			instance.couponId = jsonElement_couponId.getAsInt();
		}
		JsonElement jsonElement_code = jsonObject.get("code");
		if(jsonElement_code != null && !jsonElement_code.isJsonNull()) {
			instance.code = jsonElement_code.getAsString();
		}
		JsonElement jsonElement_qty = jsonObject.get("qty");
		if(jsonElement_qty != null && !jsonElement_qty.isJsonNull()) {
			instance.qty = jsonElement_qty.getAsInt();
		}
		JsonElement jsonElement_res = jsonObject.get("res");
		if(jsonElement_res != null && !jsonElement_res.isJsonNull()) {
			instance.res = jsonElement_res.getAsInt();
		}
			
		return instance;
	}
}
