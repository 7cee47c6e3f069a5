/*
 * Converts pre-sale activity data between a Gson JsonObject and public fields, made up of four
 * ints and one status string. The String entry point parses text and hands off to the JsonObject
 * one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_PreSaleInfo implements JsonSerializable {

	public int activityId;
	public String activityStatus;
	public int minDepositAmount;
	public int maxDepositAmount;
	public int price;

	public static Api_CMS_PreSaleInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		return Api_CMS_PreSaleInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// The four int fields are always written and default to 0 if never set, so the output is
		// never empty and a round trip always yields an instance.
		JsonObject result = new JsonObject();
		result.addProperty("activityId", this.activityId);
		if(this.activityStatus!=null)
			result.addProperty("activityStatus", this.activityStatus);
		result.addProperty("minDepositAmount", this.minDepositAmount);
		result.addProperty("maxDepositAmount", this.maxDepositAmount);
		result.addProperty("price", this.price);
		return result;
	}

	public static Api_CMS_PreSaleInfo deserialize(JsonObject jobj) {
		// Null, JSON null or an empty object yields null.
		if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
			return null;
		}
        Api_CMS_PreSaleInfo obj = new Api_CMS_PreSaleInfo();

		JsonElement jEl_activityId = jobj.get("activityId");
		if (jEl_activityId != null && !jEl_activityId.isJsonNull()) {
			obj.activityId = jEl_activityId.getAsInt();
		}
		JsonElement jEl_activityStatus = jobj.get("activityStatus");
		if (jEl_activityStatus != null && !jEl_activityStatus.isJsonNull()) {
			obj.activityStatus = jEl_activityStatus.getAsString();
		}
		JsonElement jEl_minDepositAmount = jobj.get("minDepositAmount");
		if (jEl_minDepositAmount != null && !jEl_minDepositAmount.isJsonNull()) {
			// getAsInt narrows a number beyond int range instead of rejecting it, and a JSON
			// number such as 99.9 becomes 99.
			obj.minDepositAmount = jEl_minDepositAmount.getAsInt();
		}
		JsonElement jEl_maxDepositAmount = jobj.get("maxDepositAmount");
		if (jEl_maxDepositAmount != null && !jEl_maxDepositAmount.isJsonNull()) {
			obj.maxDepositAmount = jEl_maxDepositAmount.getAsInt();
		}
		JsonElement jEl_price = jobj.get("price");
		if (jEl_price != null && !jEl_price.isJsonNull()) {
			obj.price = jEl_price.getAsInt();
		}

	    return obj;
	}
}
