/*
 * Holds a coupon id, a code, a quantity and a result value, each mapped to a JSON key of the same
 * name. serialize always writes the three int fields and writes code only when it is set. The
 * string overload of deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo implements JsonSerializable {
	
	/**
	 * 优惠券Id
	 */
	public int couponId;
	
	/**
	 * 优惠券推荐码
	 */
	public String code;
	
	/**
	 * 推送的优惠券数量
	 */
	public int qty;
	
	/**
	 * 优惠券结果
	 */
	public int res;
	

	public static Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo deserialize(String body) {
		if(body == null || body.length() == 0){
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonObject jsonobj = parser.parse(body).getAsJsonObject();
		Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo ret = deserialize(jsonobj);
		return ret;
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject jsonobj = new JsonObject();
		// Because couponId, qty and res are written even at 0, any serialized instance has at
		// least three keys and never reads back as null.
		jsonobj.addProperty("couponId", couponId);
		if (code != null)
			jsonobj.addProperty("code", code);
		jsonobj.addProperty("qty", qty);
		jsonobj.addProperty("res", res);
		return jsonobj;
	}
	
	public static Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo deserialize(JsonObject jsobject) {

		if (jsobject == null
				|| jsobject.isJsonNull()
				|| jsobject.size() == 0)
			return null;

		Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo obj = new Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo();

		JsonElement elem;
		elem = jsobject.get("couponId");;
		if (!(elem == null || elem.isJsonNull())) {
			// An absent int key leaves its field at 0, so {"code":"A1"} reads back with couponId,
			// qty and res all 0.
			obj.couponId  = elem.getAsInt();
		}
		elem = jsobject.get("code");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.code = elem.getAsString();
		}
		elem = jsobject.get("qty");;
		if (!(elem == null || elem.isJsonNull())) {
			obj.qty  = elem.getAsInt();
		}
		elem = jsobject.get("res");;
		if (!(elem == null || elem.isJsonNull())) {
			// res is read as a plain int; nothing in this class gives meaning to particular
			// values.
			obj.res  = elem.getAsInt();
		}
		
		return obj;
	}

}
