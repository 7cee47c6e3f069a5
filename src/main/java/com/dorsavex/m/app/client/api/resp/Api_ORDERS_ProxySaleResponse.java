/*
 * Describes the result of a proxy order exchange: our own order id, the order id created after
 * payment, a failure reason and an int success flag. serialize writes isSuccess every time and the
 * three strings only when they are non-null. deserialize copies each key that is present. The flag
 * stays a plain int with no check against 1 or 0, and a missing isSuccess reads as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ProxySaleResponse implements JsonSerializable {
	/**
	我方订单id
	*/
	public String proxyOrderId;
	/**
	支付完成后生成的订单id
	*/
	public String orderId;
	/**
	订单兑换失败的原因
	*/
	public String failReason;
	/**
	1表示订单兑换成功,0表示失败
	*/
	public int isSuccess;

	
	public static Api_ORDERS_ProxySaleResponse deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		if (proxyOrderId!=null) {
			out.addProperty("proxyOrderId", proxyOrderId);
		}
		if (orderId!=null) {
			out.addProperty("orderId", orderId);
		}
		if (failReason!=null) {
			out.addProperty("failReason", failReason);
		}
		out.addProperty("isSuccess", isSuccess);
		return out;
	}
	public static Api_ORDERS_ProxySaleResponse deserialize(JsonObject json) {
		// There is no key-count check, so {} yields an instance with null strings and isSuccess 0
		// instead of null.
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_ProxySaleResponse out = new Api_ORDERS_ProxySaleResponse();
		JsonElement e;
		e = json.get("proxyOrderId");
		if (e != null && !e.isJsonNull()) {
			out.proxyOrderId = e.getAsString();
		}
		e = json.get("orderId");
		if (e != null && !e.isJsonNull()) {
			out.orderId = e.getAsString();
		}
		e = json.get("failReason");
		if (e != null && !e.isJsonNull()) {
			out.failReason = e.getAsString();
		}
		e = json.get("isSuccess");
		if (e != null && !e.isJsonNull()) {
			out.isSuccess = e.getAsInt();
		}
		return out;
	}
}
