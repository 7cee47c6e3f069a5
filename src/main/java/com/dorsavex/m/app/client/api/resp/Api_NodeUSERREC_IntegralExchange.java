/*
 * Carries a redeem type and a coupon id and converts them to and from a Gson JsonObject. The
 * String deserialize parses the text and delegates to the JsonObject overload, which returns null
 * for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSERREC_IntegralExchange implements JsonSerializable {
	/**
	 * 会员积分的兑换类型
	 */
	public String RedeemType;
	/**
	 * 兑换的优惠券ID
	 */
	public int couponsId;

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (RedeemType != null) {
			jo.addProperty("RedeemType", RedeemType);
		}
		// couponsId is written every time, so an unset id appears as 0 and reads back as 0, the
		// same as a missing key.
		jo.addProperty("couponsId", couponsId);
		return jo;
	}

	public static Api_NodeUSERREC_IntegralExchange deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	public static Api_NodeUSERREC_IntegralExchange deserialize(com.google.gson.JsonObject jo_) {
		if (jo_ == null || jo_.isJsonNull() || jo_.size() == 0)
			return null;

		Api_NodeUSERREC_IntegralExchange _fVal = new Api_NodeUSERREC_IntegralExchange();
		com.google.gson.JsonElement jo1;
		jo1 = jo_.get("RedeemType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.RedeemType = jo1.getAsString();
		};
		jo1 = jo_.get("couponsId");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.couponsId = jo1.getAsInt();
		};
		return _fVal;
	}

}
