/*
 * Holds a sign-in notification payload (pop-up flag, title, content, jump url) and converts it to
 * and from a Gson JsonObject. The String overload of deserialize parses the text and delegates to
 * the JsonObject overload. serialize always writes isNotification and adds each string only when
 * it is non-null. So an instance with only defaults serializes to {"isNotification":false} and
 * still reads back as a non-null object.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 签到通知数据
 */
public class Api_USER_SignNotification implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 是否弹窗
	 */
	public boolean isNotification;
	/**
	 * 通知内容
	 */
	public String notificationContent;
	/**
	 * 通知标题
	 */
	public String title;
	/**
	 * 跳转的url
	 */
	public String url;

	public static Api_USER_SignNotification deserialize(String jsonString) {
		// Null or empty text returns null before parsing. A top-level value that is not an object
		// makes getAsJsonObject throw.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		json.addProperty("isNotification", isNotification);
		if (this.title != null) {
			json.addProperty("title", title);
		}
		if (this.notificationContent != null) {
			json.addProperty("notificationContent", notificationContent);
		}
		if (this.url != null) {
			json.addProperty("url", url);
		}
		return json;
	}

	public static Api_USER_SignNotification deserialize(com.google.gson.JsonObject json) {
		// An empty object means no notification and returns null. An object with only unknown keys
		// still yields an instance with defaults.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_USER_SignNotification instance = new Api_USER_SignNotification();
		com.google.gson.JsonElement jsonElementIsNotification = json.get("isNotification");
		// A missing or null flag leaves isNotification false. Non-boolean primitives go through
		// Boolean.parseBoolean on their text, so only a "true" string in any case reads as true.
		if (jsonElementIsNotification != null && !jsonElementIsNotification.isJsonNull()) {
			instance.isNotification = jsonElementIsNotification.getAsBoolean();
		}
		com.google.gson.JsonElement jsonElementTitle = json.get("title");
		if (jsonElementTitle != null && !jsonElementTitle.isJsonNull()) {
			instance.title = jsonElementTitle.getAsString();
		}
		com.google.gson.JsonElement jsonElementNotificationContent = json.get("notificationContent");
		if (jsonElementNotificationContent != null && !jsonElementNotificationContent.isJsonNull()) {
			instance.notificationContent = jsonElementNotificationContent.getAsString();
		}
		com.google.gson.JsonElement jsonElementUrl = json.get("url");
		if (jsonElementUrl != null && !jsonElementUrl.isJsonNull()) {
			instance.url = jsonElementUrl.getAsString();
		}
		return instance;
	}
}
