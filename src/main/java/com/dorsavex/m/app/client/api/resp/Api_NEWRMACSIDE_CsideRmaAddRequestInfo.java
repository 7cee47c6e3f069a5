/*
 * Converts an RMA add-request payload to and from JSON. The payload has scalar fields, a list of
 * attachment strings and an int array of item ids. deserialize(String) parses the text and
 * forwards it to deserialize(JsonObject), which copies the keys into a new instance, and serialize
 * writes them back. Unlike the message box classes beside it, the JsonObject reader also returns
 * null for an empty object, and null attachment entries keep their positions in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NEWRMACSIDE_CsideRmaAddRequestInfo implements JsonSerializable{

	public int orderItemId;
	public java.lang.String subOrderNo;
	public int reasonId;
	public java.lang.String reason;
	public java.lang.String detailedReason;
	public java.util.List<java.lang.String> attachmentUrl;
	public int refundAmountOfApplication;
	public int qty;
	public java.lang.String idempotentId;
	public java.lang.String receivedStatus;
	public int[] orderItemIds;

	public Api_NEWRMACSIDE_CsideRmaAddRequestInfo() {

	}

	/**
	 * Returns null for null or empty text and, through the object overload, for "{}" as well.
	 */
	public static Api_NEWRMACSIDE_CsideRmaAddRequestInfo deserialize(java.lang.String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("orderItemId", orderItemId);
		if (subOrderNo != null) json.addProperty("subOrderNo", subOrderNo);
		json.addProperty("reasonId", reasonId);
		if (reason != null) json.addProperty("reason", reason);
		if (detailedReason != null) json.addProperty("detailedReason", detailedReason);
		if (attachmentUrl != null) {
			com.google.gson.JsonArray jsonArray1 = new com.google.gson.JsonArray();
			for (java.lang.String item1 : attachmentUrl) {
				// Null URLs are written as JSON null instead of being dropped, so ["a", null]
				// keeps two elements and the indexes stay aligned with the list.
				jsonArray1.add(item1 == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(item1));
			}
			json.add("attachmentUrl", jsonArray1);
		}
		json.addProperty("refundAmountOfApplication", refundAmountOfApplication);
		json.addProperty("qty", qty);
		if (idempotentId != null) json.addProperty("idempotentId", idempotentId);
		if (receivedStatus != null) json.addProperty("receivedStatus", receivedStatus);
		// A null array leaves the key out, while an empty array writes [].
		if (orderItemIds != null) {
			com.google.gson.JsonArray jsonArray1 = new com.google.gson.JsonArray();
			for (int item1 : orderItemIds) {
				jsonArray1.add(new com.google.gson.JsonPrimitive(item1));
			}
			json.add("orderItemIds", jsonArray1);
		}
		return json;
	}

	public static Api_NEWRMACSIDE_CsideRmaAddRequestInfo deserialize(JsonObject json) {
		// An empty object yields null instead of an instance with default values, so callers must
		// handle null even for a well-formed "{}".
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NEWRMACSIDE_CsideRmaAddRequestInfo object = new Api_NEWRMACSIDE_CsideRmaAddRequestInfo();

		JsonElement element;
		element = json.get("orderItemId");
		if (element != null && !element.isJsonNull()) {
			object.orderItemId = element.getAsInt();
		}

		element = json.get("subOrderNo");
		if (element != null && !element.isJsonNull()) {
			object.subOrderNo = element.getAsString();
		}

		element = json.get("reasonId");
		if (element != null && !element.isJsonNull()) {
			object.reasonId = element.getAsInt();
		}

		element = json.get("reason");
		if (element != null && !element.isJsonNull()) {
			object.reason = element.getAsString();
		}

		element = json.get("detailedReason");
		if (element != null && !element.isJsonNull()) {
			object.detailedReason = element.getAsString();
		}

		element = json.get("attachmentUrl");
		if (element != null && !element.isJsonNull()) {
			com.google.gson.JsonArray jsonArray1 = element.getAsJsonArray();
			int size1 = jsonArray1.size();
			object.attachmentUrl = new ArrayList<>(size1);
			for (int index1 = 0; index1 < size1; index1++) {
				if (!jsonArray1.get(index1).isJsonNull()) {
					object.attachmentUrl.add(jsonArray1.get(index1).getAsString());
				} else {
					// At this point index1 always equals the list's current size, so add(index1,
					// null) appends; ["a", null, "b"] reads back as [a, null, b] with every
					// position kept.
					object.attachmentUrl.add(index1, null);
				}
			}
		}

		// refundAmountOfApplication and qty fall back to 0 when their keys are missing or JSON
		// null, the same as an explicit 0.
		element = json.get("refundAmountOfApplication");
		if (element != null && !element.isJsonNull()) {
			object.refundAmountOfApplication = element.getAsInt();
		}

		element = json.get("qty");
		if (element != null && !element.isJsonNull()) {
			object.qty = element.getAsInt();
		}

		element = json.get("idempotentId");
		if (element != null && !element.isJsonNull()) {
			object.idempotentId = element.getAsString();
		}

		element = json.get("receivedStatus");
		if (element != null && !element.isJsonNull()) {
			object.receivedStatus = element.getAsString();
		}

		element = json.get("orderItemIds");
		if (element != null && !element.isJsonNull()) {
			com.google.gson.JsonArray jsonArray1 = element.getAsJsonArray();
			int size1 = jsonArray1.size();
			// The array is sized exactly to the JSON array. Elements are read with getAsInt and no
			// null check, so each one must be numeric.
			object.orderItemIds = new int[size1];
			for (int index1 = 0; index1 < size1; index1++) {
				object.orderItemIds[index1] = jsonArray1.get(index1).getAsInt();
			}
		}

		return object;
	}

}
