/*
 * Models a user's sign-in state and nests its rule description as an Api_USER_SignInRuleInfo,
 * which both directions delegate to. serialize writes all four primitive fields every time and
 * adds signInRuleInfo only when it is set. deserialize fills each field whose key is present and
 * non-null and leaves the rest at Java defaults. The JsonObject overload has no empty-object
 * check, so {} yields an instance with userId 0 and both flags false instead of null.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 签到对象
 */
public class Api_USER_SignInInfo implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 连续签到天数
	 */
	public int continousSignInDays;
	/**
	 * 是否开通通知
	 */
	public boolean isSignInNotificationEnabled;
	/**
	 * 今天是否签到
	 */
	public boolean isTodaySigned;
	/**
	 * 签到规则说明
	 */
	public Api_USER_SignInRuleInfo signInRuleInfo;
	/**
	 * 签到用户id
	 */
	public long userId;

	public static Api_USER_SignInInfo deserialize(String jsonString) {
		// Null or empty text short-circuits to null. Otherwise the parsed value must be a JSON
		// object, or getAsJsonObject throws.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		json.addProperty("userId", userId);
		json.addProperty("continousSignInDays", continousSignInDays);
		json.addProperty("isSignInNotificationEnabled", isSignInNotificationEnabled);
		json.addProperty("isTodaySigned", isTodaySigned);
		if (this.signInRuleInfo != null) {
			// The nested rule is embedded as a JSON object under signInRuleInfo, not as a string.
			json.add("signInRuleInfo", signInRuleInfo.serialize());
		}
		return json;
	}

	public static Api_USER_SignInInfo deserialize(com.google.gson.JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_USER_SignInInfo instance = new Api_USER_SignInInfo();
		com.google.gson.JsonElement jsonElementUserId = json.get("userId");
		if (jsonElementUserId != null && !jsonElementUserId.isJsonNull()) {
			instance.userId = jsonElementUserId.getAsLong();
		}
		com.google.gson.JsonElement jsonElementContinousSignInDays = json.get("continousSignInDays");
		if (jsonElementContinousSignInDays != null && !jsonElementContinousSignInDays.isJsonNull()) {
			// A missing or null count stays 0, the same value as a real streak of zero days.
			instance.continousSignInDays = jsonElementContinousSignInDays.getAsInt();
		}
		com.google.gson.JsonElement jsonElementIsSignInNotificationEnabled = json.get("isSignInNotificationEnabled");
		if (jsonElementIsSignInNotificationEnabled != null && !jsonElementIsSignInNotificationEnabled.isJsonNull()) {
			instance.isSignInNotificationEnabled = jsonElementIsSignInNotificationEnabled.getAsBoolean();
		}
		com.google.gson.JsonElement jsonElementIsTodaySigned = json.get("isTodaySigned");
		if (jsonElementIsTodaySigned != null && !jsonElementIsTodaySigned.isJsonNull()) {
			instance.isTodaySigned = jsonElementIsTodaySigned.getAsBoolean();
		}
		com.google.gson.JsonElement jsonElementSignInRuleInfo = json.get("signInRuleInfo");
		// The nested value must be a JSON object, since any other non-null type makes
		// getAsJsonObject throw. An empty object still yields a rule instance, because
		// Api_USER_SignInRuleInfo does not reject {}.
		if (jsonElementSignInRuleInfo != null && !jsonElementSignInRuleInfo.isJsonNull()) {
			instance.signInRuleInfo = Api_USER_SignInRuleInfo.deserialize(jsonElementSignInRuleInfo.getAsJsonObject());
		}
		return instance;
	}
}
