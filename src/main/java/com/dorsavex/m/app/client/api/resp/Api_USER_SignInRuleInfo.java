/*
 * Describes sign-in rules as a title, a list of text lines, a cycle length and two award amounts,
 * converted to and from Gson JsonObjects. Api_USER_SignInInfo embeds it and calls both conversion
 * methods. The list is written and read in order, with null items kept as JSON null in both
 * directions, so ["a", null, "b"] survives a round trip with the same size and positions. The
 * three int fields are always written, while ruleTitle and the list are left out when null.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 签到规则
 */
public class Api_USER_SignInRuleInfo implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 签到奖励周期天数
	 */
	public int awardDaysCycle;
	/**
	 * 连续签到的额外奖励
	 */
	public int extraAward;
	/**
	 * 每日签到的常规奖励
	 */
	public int normalAward;
	/**
	 * Lines of rule text. Null items are allowed and keep their place.
	 */
	public java.util.List<String> ruleContentList;
	/**
	 * 规则标题
	 */
	public String ruleTitle;

	public static Api_USER_SignInRuleInfo deserialize(String jsonString) {
		// Null or empty text returns null without parsing.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.ruleTitle != null) {
			json.addProperty("ruleTitle", ruleTitle);
		}
		// A null item is written as JSON null. The array keeps list order.
		if (this.ruleContentList != null) {
			com.google.gson.JsonArray array = new com.google.gson.JsonArray();
			for (String item :ruleContentList) {
				array.add(item == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(item));
			}
			json.add("ruleContentList", array);
		}
		json.addProperty("awardDaysCycle", awardDaysCycle);
		json.addProperty("normalAward", normalAward);
		json.addProperty("extraAward", extraAward);
		return json;
	}

	public static Api_USER_SignInRuleInfo deserialize(com.google.gson.JsonObject json) {
		// There is no empty-object check here, so {} yields an instance with zero awards and a
		// null title and list.
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_USER_SignInRuleInfo instance = new Api_USER_SignInRuleInfo();
		com.google.gson.JsonElement jsonElementRuleTitle = json.get("ruleTitle");
		if (jsonElementRuleTitle != null && !jsonElementRuleTitle.isJsonNull()) {
			instance.ruleTitle = jsonElementRuleTitle.getAsString();
		}
		com.google.gson.JsonElement jsonElementRuleContentList = json.get("ruleContentList");
		// An absent or null ruleContentList leaves the list null. An empty JSON array instead
		// produces an empty list.
		if (jsonElementRuleContentList != null && !jsonElementRuleContentList.isJsonNull()) {
			com.google.gson.JsonArray array = jsonElementRuleContentList.getAsJsonArray();
			int size = array.size();
			instance.ruleContentList = new java.util.ArrayList<String>(size);
			for (int i = 0; i < size; i++) {
				if (array.get(i) != null && !array.get(i).isJsonNull()) {
					instance.ruleContentList.add(array.get(i).getAsString());
				} else {
					// Every earlier pass added exactly one item, so the list size equals i and
					// add(i, null) appends. With ["a", null], the second pass inserts at index 1,
					// which is the end.
					instance.ruleContentList.add(i, null);
				}
			}
		}
		com.google.gson.JsonElement jsonElementAwardDaysCycle = json.get("awardDaysCycle");
		if (jsonElementAwardDaysCycle != null && !jsonElementAwardDaysCycle.isJsonNull()) {
			// Missing or null int values stay 0.
			instance.awardDaysCycle = jsonElementAwardDaysCycle.getAsInt();
		}
		com.google.gson.JsonElement jsonElementNormalAward = json.get("normalAward");
		if (jsonElementNormalAward != null && !jsonElementNormalAward.isJsonNull()) {
			instance.normalAward = jsonElementNormalAward.getAsInt();
		}
		com.google.gson.JsonElement jsonElementExtraAward = json.get("extraAward");
		if (jsonElementExtraAward != null && !jsonElementExtraAward.isJsonNull()) {
			instance.extraAward = jsonElementExtraAward.getAsInt();
		}
		return instance;
	}
}
