/*
 * Maps one refund transaction record (two identifier strings, a timestamp, an amount, a message, a
 * status string and a point count) to and from a Gson JsonObject. The timestamp is the only field
 * that is converted: it is written and read as text in the pattern yyyy-MM-dd HH:mm:ss. Each call
 * builds a new SimpleDateFormat, so no formatter instance is shared. deserialize(String) parses
 * text and forwards the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_RMA_RefundRecord implements JsonSerializable {

	public String tradeNumber;
	public String refundNumber;
	public Date refundTime;
	public double refundAmount;
	public String refundMessage;
	public String status;
	public int refundedPointAmount;

	public static Api_RMA_RefundRecord deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	/**
	 * Null strings and a null refundTime are omitted. refundAmount and refundedPointAmount are
	 * always written, as 0.0 and 0 when unset.
	 */
	@Override
	public JsonObject serialize(){
		JsonObject obj = new JsonObject();
		if (this.tradeNumber!=null)
			obj.addProperty("tradeNumber", tradeNumber);
		if (this.refundNumber!=null)
			obj.addProperty("refundNumber", refundNumber);
		if (this.refundTime!=null)
			obj.addProperty("refundTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(refundTime));
		obj.addProperty("refundAmount", refundAmount);
		if (this.refundMessage!=null)
			obj.addProperty("refundMessage", refundMessage);
		if (this.status!=null)
			obj.addProperty("status", status);
		obj.addProperty("refundedPointAmount", refundedPointAmount);
		return obj;
	}

	public static Api_RMA_RefundRecord deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_RefundRecord ret = new Api_RMA_RefundRecord();
		//tradeNumber
		JsonElement el_tradeNumber = obj.get("tradeNumber");
		if (el_tradeNumber != null && !el_tradeNumber.isJsonNull())
			ret.tradeNumber = el_tradeNumber.getAsString();
		//refundNumber
		JsonElement el_refundNumber = obj.get("refundNumber");
		if (el_refundNumber != null && !el_refundNumber.isJsonNull())
			ret.refundNumber = el_refundNumber.getAsString();
		//refundTime
		JsonElement el_refundTime = obj.get("refundTime");
		// Only ParseException is caught here. Other failures, such as getAsString on an object or
		// array value, propagate to the caller.
		if (el_refundTime != null && !el_refundTime.isJsonNull())
			try {
				ret.refundTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(el_refundTime.getAsString());
			} catch (ParseException e) {
				// A timestamp that does not match the pattern is printed and skipped, leaving
				// refundTime null. The fields after it are still read.
				e.printStackTrace();
			}
		//refundAmount
		JsonElement el_refundAmount = obj.get("refundAmount");
		if (el_refundAmount != null && !el_refundAmount.isJsonNull())
			ret.refundAmount = el_refundAmount.getAsDouble();
		//refundMessage
		JsonElement el_refundMessage = obj.get("refundMessage");
		if (el_refundMessage != null && !el_refundMessage.isJsonNull())
			ret.refundMessage = el_refundMessage.getAsString();
		//status
		JsonElement el_status = obj.get("status");
		if (el_status != null && !el_status.isJsonNull())
			ret.status = el_status.getAsString();
		//refundedPointAmount
		JsonElement el_refundedPointAmount = obj.get("refundedPointAmount");
		if (el_refundedPointAmount != null && !el_refundedPointAmount.isJsonNull())
			ret.refundedPointAmount = el_refundedPointAmount.getAsInt();

		return ret;
	}
}
