/*
 * Holds the outcome of checking a proxy-bid setting, which is a state string, a failure message
 * and four page links, and converts it between a model and Gson JSON. Every field is a String, so
 * each is handled the same way. A field is skipped on output when null, and read on input only
 * when its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_ValidSetProxyBidResult implements JsonSerializable{
	/**
	 * validState is kept as a plain String, and no set of allowed values is checked here.
	 */
	public String validState;
	/** 校验失败的提示文案 */
	public String failedReason;
	/** 代拍模式介绍链接 */
	public String proxyIntroductionUrl;
	/** 代拍规则页面链接 */
	public String proxyRuleUrl;
	/** 代拍协议url */
	public String proxyAgreementUrl;
	/** 代拍支付保证金的页面链接 */
	public String proxyPayDepositPageLink;
	public static Api_AUCTIONCLIENT_ValidSetProxyBidResult deserialize(String json) {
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
		// Null fields are left out, so an instance with all six fields null serializes to {},
		// which deserialize turns back into null.
		if(null == validState){

		}else{
			jsonObject.addProperty("validState",validState);
		}
		if(null == failedReason){

		}else{
			jsonObject.addProperty("failedReason",failedReason);
		}
		if(null == proxyIntroductionUrl){

		}else{
			jsonObject.addProperty("proxyIntroductionUrl",proxyIntroductionUrl);
		}
		if(null == proxyRuleUrl){

		}else{
			jsonObject.addProperty("proxyRuleUrl",proxyRuleUrl);
		}
		if(null == proxyAgreementUrl){

		}else{
			jsonObject.addProperty("proxyAgreementUrl",proxyAgreementUrl);
		}
		if(null == proxyPayDepositPageLink){

		}else{
			jsonObject.addProperty("proxyPayDepositPageLink",proxyPayDepositPageLink);
		}
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_ValidSetProxyBidResult deserialize(JsonObject	jsonObject) {
		// Returning null for an empty object means a wrapper such as
		// Api_AUCTIONCLIENT_SetProxyBidResult ends up with null for {} just as for a missing
		// result.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_ValidSetProxyBidResult model = new Api_AUCTIONCLIENT_ValidSetProxyBidResult();
		// Keys are read independently, so a partial object, such as one carrying only
		// failedReason, yields a model with the other five fields null.
		if(null !=  jsonObject.get("validState") && !jsonObject.get("validState").isJsonNull()){
			model.validState = jsonObject.get("validState").getAsString();
		}
		if(null !=  jsonObject.get("failedReason") && !jsonObject.get("failedReason").isJsonNull()){
			model.failedReason = jsonObject.get("failedReason").getAsString();
		}
		if(null !=  jsonObject.get("proxyIntroductionUrl") && !jsonObject.get("proxyIntroductionUrl").isJsonNull()){
			model.proxyIntroductionUrl = jsonObject.get("proxyIntroductionUrl").getAsString();
		}
		if(null !=  jsonObject.get("proxyRuleUrl") && !jsonObject.get("proxyRuleUrl").isJsonNull()){
			model.proxyRuleUrl = jsonObject.get("proxyRuleUrl").getAsString();
		}
		if(null !=  jsonObject.get("proxyAgreementUrl") && !jsonObject.get("proxyAgreementUrl").isJsonNull()){
			model.proxyAgreementUrl = jsonObject.get("proxyAgreementUrl").getAsString();
		}
		if(null !=  jsonObject.get("proxyPayDepositPageLink") && !jsonObject.get("proxyPayDepositPageLink").isJsonNull()){
			model.proxyPayDepositPageLink = jsonObject.get("proxyPayDepositPageLink").getAsString();
		}
		return model;
	}
}
