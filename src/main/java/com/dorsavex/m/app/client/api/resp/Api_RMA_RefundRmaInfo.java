/*
 * Maps a per-return refund entry between public fields and a flat Gson JsonObject: four strings,
 * two double amounts, two int point counts and a boolean flag. Api_RMA_RefundDetail builds its
 * rmaInfos list by calling deserialize(JsonObject) on each array element. It writes that list by
 * calling serialize on each entry. The JSON keys are exactly the field names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_RefundRmaInfo implements JsonSerializable {

	public String rmaNumber;
	public String submitter;
	public String status;
	public String productName;
	public double amount;
	public int pointAmount;
	public int refundedPointAmount;
	public double refundedAmount;
	public boolean hasRefunded;

	/**
	 * Returns null for null or empty input; JSON that is not an object makes Gson throw.
	 */
	public static Api_RMA_RefundRmaInfo deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	/**
	 * Strings are omitted when null. The amounts, point counts and hasRefunded are always written,
	 * so an unset flag goes out as false.
	 */
	@Override
	public JsonObject serialize(){
		JsonObject obj = new JsonObject();
		if (this.rmaNumber!=null)
			obj.addProperty("rmaNumber", rmaNumber);
		if (this.submitter!=null)
			obj.addProperty("submitter", submitter);
		if (this.status!=null)
			obj.addProperty("status", status);
		if (this.productName!=null)
			obj.addProperty("productName", productName);
		obj.addProperty("amount", amount);
		obj.addProperty("pointAmount", pointAmount);
		obj.addProperty("refundedPointAmount", refundedPointAmount);
		obj.addProperty("refundedAmount", refundedAmount);
		obj.addProperty("hasRefunded", hasRefunded);
		return obj;
	}

	/**
	 * Each key is looked up by name, so the order of keys in the input does not matter, and a
	 * missing key keeps the field's default.
	 */
	public static Api_RMA_RefundRmaInfo deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_RefundRmaInfo ret = new Api_RMA_RefundRmaInfo();
		//rmaNumber
		JsonElement el_rmaNumber = obj.get("rmaNumber");
		if (el_rmaNumber != null && !el_rmaNumber.isJsonNull())
			ret.rmaNumber = el_rmaNumber.getAsString();
		//submitter
		JsonElement el_submitter = obj.get("submitter");
		if (el_submitter != null && !el_submitter.isJsonNull())
			ret.submitter = el_submitter.getAsString();
		//status
		JsonElement el_status = obj.get("status");
		if (el_status != null && !el_status.isJsonNull())
			ret.status = el_status.getAsString();
		//productName
		JsonElement el_productName = obj.get("productName");
		if (el_productName != null && !el_productName.isJsonNull())
			ret.productName = el_productName.getAsString();
		//amount
		JsonElement el_amount = obj.get("amount");
		if (el_amount != null && !el_amount.isJsonNull())
			ret.amount = el_amount.getAsDouble();
		//pointAmount
		JsonElement el_pointAmount = obj.get("pointAmount");
		if (el_pointAmount != null && !el_pointAmount.isJsonNull())
			ret.pointAmount = el_pointAmount.getAsInt();
		//refundedPointAmount
		JsonElement el_refundedPointAmount = obj.get("refundedPointAmount");
		if (el_refundedPointAmount != null && !el_refundedPointAmount.isJsonNull())
			ret.refundedPointAmount = el_refundedPointAmount.getAsInt();
		//refundedAmount
		JsonElement el_refundedAmount = obj.get("refundedAmount");
		if (el_refundedAmount != null && !el_refundedAmount.isJsonNull())
			ret.refundedAmount = el_refundedAmount.getAsDouble();
		//hasRefunded
		JsonElement el_hasRefunded = obj.get("hasRefunded");
		// A JSON boolean is returned as is. A string primitive is compared case-insensitively with
		// "true", so "TRUE" reads as true, while other text or a number such as 1 reads as false.
		if (el_hasRefunded != null && !el_hasRefunded.isJsonNull())
			ret.hasRefunded = el_hasRefunded.getAsBoolean();

		return ret;
	}
}
