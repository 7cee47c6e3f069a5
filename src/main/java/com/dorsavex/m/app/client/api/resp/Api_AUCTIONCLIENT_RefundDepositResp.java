/*
 * Converts a refund result, made of an int amount, a handle time and an account link, between a
 * model and Gson JSON. The time travels as text in the pattern yyyy-MM-dd HH:mm:ss. It is
 * formatted on the way out and parsed on the way in, each time with a new SimpleDateFormat.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_AUCTIONCLIENT_RefundDepositResp implements JsonSerializable{
	public int refundDeposit;
	public Date handleTime;
	public String myAccountUrl;
	public static Api_AUCTIONCLIENT_RefundDepositResp deserialize(String json) {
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
		jsonObject.addProperty("refundDeposit",refundDeposit);
		if(null == handleTime){

		}else{
			// The English locale keeps the digits in ASCII form, and the format uses the JVM
			// default time zone, so the same instant reads back only when both sides use the same
			// zone.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
			String value = format.format(handleTime);
			jsonObject.addProperty("handleTime",value);
		}
		if(null == myAccountUrl){

		}else{
			jsonObject.addProperty("myAccountUrl",myAccountUrl);
		}
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_RefundDepositResp deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_RefundDepositResp model = new Api_AUCTIONCLIENT_RefundDepositResp();
		if(null !=  jsonObject.get("refundDeposit") && !jsonObject.get("refundDeposit").isJsonNull()){
			model.refundDeposit = jsonObject.get("refundDeposit").getAsInt();
		}
		if(null !=  jsonObject.get("handleTime") && !jsonObject.get("handleTime").isJsonNull()){
			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
				model.handleTime = format.parse(jsonObject.get("handleTime").getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(null !=  jsonObject.get("myAccountUrl") && !jsonObject.get("myAccountUrl").isJsonNull()){
			model.myAccountUrl = jsonObject.get("myAccountUrl").getAsString();
		}
		return model;
	}
}
