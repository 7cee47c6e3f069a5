/*
 * Carries layout settings and converts them to and from Gson JSON objects. The settings are left
 * and right title and background colours, a radius, left and right counts, paddings and a margin
 * between sub-modules. serialize and the object form of deserialize touch the same eleven keys.
 * The string form parses the text and delegates to the object form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_CardEntranceSetting implements JsonSerializable {
	/**
	 * 左侧标题色
	 */
	public String leftTitleColor;
	/**
	 * 左侧背景色
	 */
	public String leftBackgroundColor;
	/**
	 * 右侧标题色
	 */
	public String rightTitleColor;
	/**
	 * 右侧背景色
	 */
	public String rightBackgroundColor;
	/**
	 * 圆角
	 */
	public int radius;
	/**
	 * The counts and paddings are stored exactly as read, with no range check, so zero or negative
	 * values from JSON pass through unchanged.
	 */
	public int leftCount;
	public int rightCount;
	/**
	 * 每一项外边距
	 */
	public int itemPadding;
	/**
	 * 左侧两边内边距
	 */
	public int leftPadding;
	public int rightPadding;
	/**
	 * 左右二模块之间外边距
	 */
	public int subModuleMargin;

	/**
	 * Null or empty text gives null; malformed text or a non-object root makes Gson throw.
	 */
	public static Api_NodeCMS_CardEntranceSetting deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * The seven int fields are always written, even when zero, while each colour is written only
	 * when non-null. A default instance therefore serializes to seven zero-valued keys and never
	 * to an empty object.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.leftTitleColor != null)
			json.addProperty("leftTitleColor", this.leftTitleColor);
		if (this.leftBackgroundColor != null)
			json.addProperty("leftBackgroundColor", this.leftBackgroundColor);
		if (this.rightTitleColor != null)
			json.addProperty("rightTitleColor", this.rightTitleColor);
		if (this.rightBackgroundColor != null)
			json.addProperty("rightBackgroundColor", this.rightBackgroundColor);
		json.addProperty("radius", this.radius);
		json.addProperty("leftCount", this.leftCount);
		json.addProperty("rightCount", this.rightCount);
		json.addProperty("itemPadding", this.itemPadding);
		json.addProperty("leftPadding", this.leftPadding);
		json.addProperty("rightPadding", this.rightPadding);
		json.addProperty("subModuleMargin", this.subModuleMargin);
		return json;
	}

	/**
	 * Returns null only for a null or key-less object. Each key is read independently, so
	 * {"radius":8} gives radius 8, every other int 0 and all colours null. A non-numeric value for
	 * an int key makes getAsInt throw.
	 */
	public static Api_NodeCMS_CardEntranceSetting deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_CardEntranceSetting entity = new Api_NodeCMS_CardEntranceSetting();
		JsonElement elem = null;

		elem = json.get("leftTitleColor");
		if (elem != null && !elem.isJsonNull()) entity.leftTitleColor = elem.getAsString();

		elem = json.get("leftBackgroundColor");
		if (elem != null && !elem.isJsonNull()) entity.leftBackgroundColor = elem.getAsString();

		elem = json.get("rightTitleColor");
		if (elem != null && !elem.isJsonNull()) entity.rightTitleColor = elem.getAsString();

		elem = json.get("rightBackgroundColor");
		if (elem != null && !elem.isJsonNull()) entity.rightBackgroundColor = elem.getAsString();

		elem = json.get("radius");
		if (elem != null && !elem.isJsonNull()) entity.radius = elem.getAsInt();

		elem = json.get("leftCount");
		if (elem != null && !elem.isJsonNull()) entity.leftCount = elem.getAsInt();

		elem = json.get("rightCount");
		if (elem != null && !elem.isJsonNull()) entity.rightCount = elem.getAsInt();

		elem = json.get("itemPadding");
		if (elem != null && !elem.isJsonNull()) entity.itemPadding = elem.getAsInt();

		elem = json.get("leftPadding");
		if (elem != null && !elem.isJsonNull()) entity.leftPadding = elem.getAsInt();

		elem = json.get("rightPadding");
		if (elem != null && !elem.isJsonNull()) entity.rightPadding = elem.getAsInt();

		elem = json.get("subModuleMargin");
		if (elem != null && !elem.isJsonNull()) entity.subModuleMargin = elem.getAsInt();

		return entity;
	}
}
