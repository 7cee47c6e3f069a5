/*
 * Carries the result of an SMS code send (flag, mobile number, failure text) and maps it to and
 * from a Gson JsonObject. The String form of deserialize parses the text and delegates to the
 * JsonObject form. Null strings are left out on write while hasSendSmsCode is always written, so a
 * serialized instance reads back as non-null.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 短信验证码发送对象
 */
public class Api_USER_SendSmsCodeResp implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 发送失败的提示文案
	 */
	public String errMsg;
	/**
	 * 短信验证码是否发送成功
	 */
	public boolean hasSendSmsCode;
	/**
	 * 手机号
	 */
	public String mobile;

	public static Api_USER_SendSmsCodeResp deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.mobile != null) {
			json.addProperty("mobile", mobile);
		}
		json.addProperty("hasSendSmsCode", hasSendSmsCode);
		if (this.errMsg != null) {
			json.addProperty("errMsg", errMsg);
		}
		return json;
	}

	public static Api_USER_SendSmsCodeResp deserialize(com.google.gson.JsonObject json) {
		// Returns null for a null or empty object. Any other object gives an instance, even if
		// none of its keys match.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_USER_SendSmsCodeResp instance = new Api_USER_SendSmsCodeResp();
		com.google.gson.JsonElement jsonElementMobile = json.get("mobile");
		if (jsonElementMobile != null && !jsonElementMobile.isJsonNull()) {
			instance.mobile = jsonElementMobile.getAsString();
		}
		com.google.gson.JsonElement jsonElementHasSendSmsCode = json.get("hasSendSmsCode");
		// A missing or null flag stays false, so an absent value reads as not sent. getAsBoolean
		// parses non-boolean primitives as text, so a value of 1 also reads as false.
		if (jsonElementHasSendSmsCode != null && !jsonElementHasSendSmsCode.isJsonNull()) {
			instance.hasSendSmsCode = jsonElementHasSendSmsCode.getAsBoolean();
		}
		com.google.gson.JsonElement jsonElementErrMsg = json.get("errMsg");
		if (jsonElementErrMsg != null && !jsonElementErrMsg.isJsonNull()) {
			instance.errMsg = jsonElementErrMsg.getAsString();
		}
		return instance;
	}
}
