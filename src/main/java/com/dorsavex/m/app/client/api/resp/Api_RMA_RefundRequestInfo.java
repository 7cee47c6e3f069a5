/*
 * Carries a refund request's identifier strings, a platform string, a double amount and an int
 * point count between public fields and a flat Gson JsonObject, with no nested objects or arrays.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject). serialize produces
 * the inverse mapping with the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_RefundRequestInfo implements JsonSerializable {

	public String refundNumber;
	public String tradeNumber;
	public String platform;
	public String rmaNumber;
	public double refundAmount;
	public int refundPoint;

	/**
	 * Null or empty text returns null rather than an empty request.
	 */
	public static Api_RMA_RefundRequestInfo deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	/**
	 * The four strings are written only when non-null, while refundAmount and refundPoint are
	 * always present. A request built without them therefore sends 0.0 and 0.
	 */
	@Override
	public JsonObject serialize(){
		JsonObject obj = new JsonObject();
		if (this.refundNumber!=null)
			obj.addProperty("refundNumber", refundNumber);
		if (this.tradeNumber!=null)
			obj.addProperty("tradeNumber", tradeNumber);
		if (this.platform!=null)
			obj.addProperty("platform", platform);
		if (this.rmaNumber!=null)
			obj.addProperty("rmaNumber", rmaNumber);
		obj.addProperty("refundAmount", refundAmount);
		obj.addProperty("refundPoint", refundPoint);
		return obj;
	}

	/**
	 * A key that is absent or JSON null keeps the default, so strings omitted by serialize come
	 * back as null.
	 */
	public static Api_RMA_RefundRequestInfo deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_RefundRequestInfo ret = new Api_RMA_RefundRequestInfo();
		//refundNumber
		JsonElement el_refundNumber = obj.get("refundNumber");
		if (el_refundNumber != null && !el_refundNumber.isJsonNull())
			ret.refundNumber = el_refundNumber.getAsString();
		//tradeNumber
		JsonElement el_tradeNumber = obj.get("tradeNumber");
		if (el_tradeNumber != null && !el_tradeNumber.isJsonNull())
			ret.tradeNumber = el_tradeNumber.getAsString();
		//platform
		JsonElement el_platform = obj.get("platform");
		if (el_platform != null && !el_platform.isJsonNull())
			ret.platform = el_platform.getAsString();
		//rmaNumber
		JsonElement el_rmaNumber = obj.get("rmaNumber");
		if (el_rmaNumber != null && !el_rmaNumber.isJsonNull())
			ret.rmaNumber = el_rmaNumber.getAsString();
		//refundAmount
		JsonElement el_refundAmount = obj.get("refundAmount");
		if (el_refundAmount != null && !el_refundAmount.isJsonNull())
			ret.refundAmount = el_refundAmount.getAsDouble();
		//refundPoint
		JsonElement el_refundPoint = obj.get("refundPoint");
		// Read as an int, matching the int that serialize writes.
		if (el_refundPoint != null && !el_refundPoint.isJsonNull())
			ret.refundPoint = el_refundPoint.getAsInt();

		return ret;
	}
}
