/*
 * Carries the outcome of a receiver submission as three strings (result, error message, error
 * code) and converts it to and from a Gson JsonObject. Every field is a String, so serialize
 * writes only the non-null ones. An instance with all three null therefore serializes to {}, which
 * deserialize maps back to null rather than to an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 收款人信息
 */
public class Api_USER_SubmitReceiverResp implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 错误code
	 */
	public String errCode;
	/**
	 * 错误原因
	 */
	public String errMsg;
	/**
	 * 是否成功
	 */
	public String submitResult;

	public static Api_USER_SubmitReceiverResp deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.submitResult != null) {
			json.addProperty("submitResult", submitResult);
		}
		if (this.errMsg != null) {
			json.addProperty("errMsg", errMsg);
		}
		if (this.errCode != null) {
			json.addProperty("errCode", errCode);
		}
		return json;
	}

	public static Api_USER_SubmitReceiverResp deserialize(com.google.gson.JsonObject json) {
		// A null or empty object returns null.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_USER_SubmitReceiverResp instance = new Api_USER_SubmitReceiverResp();
		com.google.gson.JsonElement jsonElementSubmitResult = json.get("submitResult");
		if (jsonElementSubmitResult != null && !jsonElementSubmitResult.isJsonNull()) {
			// getAsString also accepts JSON numbers and booleans, so a submitResult of true reads
			// as the string "true" and an errCode of 42 reads as "42".
			instance.submitResult = jsonElementSubmitResult.getAsString();
		}
		com.google.gson.JsonElement jsonElementErrMsg = json.get("errMsg");
		if (jsonElementErrMsg != null && !jsonElementErrMsg.isJsonNull()) {
			instance.errMsg = jsonElementErrMsg.getAsString();
		}
		com.google.gson.JsonElement jsonElementErrCode = json.get("errCode");
		if (jsonElementErrCode != null && !jsonElementErrCode.isJsonNull()) {
			instance.errCode = jsonElementErrCode.getAsString();
		}
		return instance;
	}
}
