/*
 * Moves two int deposit figures, the refund amount and the total valid deposit, between a model
 * and Gson JSON; deserialize(String) parses the text and then delegates to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_RefundDepositReq implements JsonSerializable{
	public int refundDeposit;
	public int totalValidDeposit;
	public static Api_AUCTIONCLIENT_RefundDepositReq deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}else{
			JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
			return deserialize(jsonObject);
		}
	}
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Both ints are written unconditionally, so a fresh instance serializes to two zero-valued
		// properties.
		jsonObject.addProperty("refundDeposit",refundDeposit);
		jsonObject.addProperty("totalValidDeposit",totalValidDeposit);
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_RefundDepositReq deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_RefundDepositReq model = new Api_AUCTIONCLIENT_RefundDepositReq();
		// Each key is read only when it is present and non-null; otherwise the int stays 0, so a
		// missing key and an explicit 0 look the same after parsing.
		if(null !=  jsonObject.get("refundDeposit") && !jsonObject.get("refundDeposit").isJsonNull()){
			model.refundDeposit = jsonObject.get("refundDeposit").getAsInt();
		}
		if(null !=  jsonObject.get("totalValidDeposit") && !jsonObject.get("totalValidDeposit").isJsonNull()){
			model.totalValidDeposit = jsonObject.get("totalValidDeposit").getAsInt();
		}
		return model;
	}
}
