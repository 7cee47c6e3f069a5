/*
 * Describes the result of validating an entered deposit: whether the amount is allowed,
 * descriptive text, bid-quota figures before and after paying, and display flags. Values move
 * between the model and Gson JSON. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), which reads each key on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_ValidateDepositResponse implements JsonSerializable{
	/**
	 * A response missing this key leaves it false, the same as an explicit false.
	 */
	public boolean legalDepositAmount;
	/**
	 * This is left out of the output when it is null.
	 */
	public String depositDesc;
	/** 输入的保证金 */
	public int inputDeposit;
	/** 输入保证金增加的出价权 */
	public int addBidPriceQuota;
	/** 输入保证金后剩余的出价权 */
	public int remainBidPriceQuota;
	/** 输入保证金后发生的出价权 */
	public int afterPayRemainQuota;
	/** 输入保证金后发生的出价权前面的描述 */
	public String afterPayQuotaPrefix;
	/** 输入保证金后是否是无限出价权 */
	public boolean afterPayUnLimitQuota;
	/** 是否显示代拍模式介绍navigator */
	public boolean showIntroductionBtn;
	public static Api_AUCTIONCLIENT_ValidateDepositResponse deserialize(String json) {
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
		// Booleans and ints are written on every call, while the two strings are added only when
		// non-null, so the output always has at least seven of its nine properties.
		jsonObject.addProperty("legalDepositAmount",legalDepositAmount);
		if(null == depositDesc){

		}else{
			jsonObject.addProperty("depositDesc",depositDesc);
		}
		jsonObject.addProperty("inputDeposit",inputDeposit);
		jsonObject.addProperty("addBidPriceQuota",addBidPriceQuota);
		jsonObject.addProperty("remainBidPriceQuota",remainBidPriceQuota);
		jsonObject.addProperty("afterPayRemainQuota",afterPayRemainQuota);
		if(null == afterPayQuotaPrefix){

		}else{
			jsonObject.addProperty("afterPayQuotaPrefix",afterPayQuotaPrefix);
		}
		jsonObject.addProperty("afterPayUnLimitQuota",afterPayUnLimitQuota);
		jsonObject.addProperty("showIntroductionBtn",showIntroductionBtn);
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_ValidateDepositResponse deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_ValidateDepositResponse model = new Api_AUCTIONCLIENT_ValidateDepositResponse();
		if(null !=  jsonObject.get("legalDepositAmount") && !jsonObject.get("legalDepositAmount").isJsonNull()){
			// When the value is a JSON string, getAsBoolean gives true only for the text true,
			// ignoring case, and false for anything else, so a value like yes reads as false.
			model.legalDepositAmount = jsonObject.get("legalDepositAmount").getAsBoolean();
		}
		if(null !=  jsonObject.get("depositDesc") && !jsonObject.get("depositDesc").isJsonNull()){
			model.depositDesc = jsonObject.get("depositDesc").getAsString();
		}
		if(null !=  jsonObject.get("inputDeposit") && !jsonObject.get("inputDeposit").isJsonNull()){
			model.inputDeposit = jsonObject.get("inputDeposit").getAsInt();
		}
		if(null !=  jsonObject.get("addBidPriceQuota") && !jsonObject.get("addBidPriceQuota").isJsonNull()){
			model.addBidPriceQuota = jsonObject.get("addBidPriceQuota").getAsInt();
		}
		if(null !=  jsonObject.get("remainBidPriceQuota") && !jsonObject.get("remainBidPriceQuota").isJsonNull()){
			model.remainBidPriceQuota = jsonObject.get("remainBidPriceQuota").getAsInt();
		}
		if(null !=  jsonObject.get("afterPayRemainQuota") && !jsonObject.get("afterPayRemainQuota").isJsonNull()){
			// The quota ints are copied as sent, and nothing here ties afterPayRemainQuota to
			// remainBidPriceQuota plus addBidPriceQuota or to the afterPayUnLimitQuota flag.
			model.afterPayRemainQuota = jsonObject.get("afterPayRemainQuota").getAsInt();
		}
		if(null !=  jsonObject.get("afterPayQuotaPrefix") && !jsonObject.get("afterPayQuotaPrefix").isJsonNull()){
			model.afterPayQuotaPrefix = jsonObject.get("afterPayQuotaPrefix").getAsString();
		}
		if(null !=  jsonObject.get("afterPayUnLimitQuota") && !jsonObject.get("afterPayUnLimitQuota").isJsonNull()){
			model.afterPayUnLimitQuota = jsonObject.get("afterPayUnLimitQuota").getAsBoolean();
		}
		if(null !=  jsonObject.get("showIntroductionBtn") && !jsonObject.get("showIntroductionBtn").isJsonNull()){
			model.showIntroductionBtn = jsonObject.get("showIntroductionBtn").getAsBoolean();
		}
		return model;
	}
}
