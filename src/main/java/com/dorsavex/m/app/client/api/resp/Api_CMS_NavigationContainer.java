/*
 * Describes a navigation container and converts it to and from a Gson JsonObject. It holds sticky,
 * background-change and history-replacement flags, a spacing int, alignment, colour and show-type
 * strings, and a list of Api_CMS_CmsNavigation entries. Deserialize builds a new instance from the
 * keys that are present and not null and passes each list element to
 * Api_CMS_CmsNavigation.deserialize. Serialize calls each element's own serialize. The flags and
 * spacing are always written, so input that omits them reads and rewrites as false and 0.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_NavigationContainer implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 *  吸顶
	 */
	public boolean isStickyTop;
	/**
	 * 排列方式
	 */
	public String alignType;
	/**
	 *  默认字体颜色
	 */
	public String defaultFontColor;
	/**
	 *  选中字体颜色
	 */
	public String checkedFontColor;
	/**
	 *  改变背景色
	 */
	public boolean isChangeBackgroundColor;
	/**
	 *  替换当前历史页面
	 */
	public boolean replaceCurrentHistory;
	/**
	 * 间隔
	 */
	public int spacing;
	/**
	 * 选中状态的下划线颜色
	 */
	public String selectedUnderlineColor;
	/**
	 * 排列方式
	 */
	public String showType;
	/**
	 * Null means the key was absent or JSON null, and an empty list means an empty array arrived.
	 * Serialize keeps this difference by writing [] only for a non-null list.
	 */
	public java.util.List<Api_CMS_CmsNavigation> navigations;

	public static Api_CMS_NavigationContainer deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	/**
	 * The flags and spacing are always added, so the output is never empty and never triggers
	 * deserialize's null return for {}.
	 */
	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		jObject.addProperty("isStickyTop", isStickyTop);

		if (alignType != null) {
			jObject.addProperty("alignType", alignType);
		}

		if (defaultFontColor != null) {
			jObject.addProperty("defaultFontColor", defaultFontColor);
		}

		if (checkedFontColor != null) {
			jObject.addProperty("checkedFontColor", checkedFontColor);
		}

		jObject.addProperty("isChangeBackgroundColor", isChangeBackgroundColor);

		jObject.addProperty("replaceCurrentHistory", replaceCurrentHistory);

		jObject.addProperty("spacing", spacing);

		if (selectedUnderlineColor != null) {
			jObject.addProperty("selectedUnderlineColor", selectedUnderlineColor);
		}

		if (showType != null) {
			jObject.addProperty("showType", showType);
		}

		// Null elements are dropped, so a list of three with one null writes a two-element array
		// and the later entries shift down.
		if (navigations != null) {
			com.google.gson.JsonArray navigationsArray = new com.google.gson.JsonArray();
			for (var element : navigations) {
				if (element != null) {
					navigationsArray.add(element.serialize());
				}
			}
			jObject.add("navigations", navigationsArray);
		}
		return jObject;
	}

	/**
	 * Returns null for null or {}. A flag that holds a primitive other than a boolean is read with
	 * Boolean.parseBoolean on its text, so 1 or "yes" becomes false and only "true" in any case
	 * becomes true.
	 */
	public static Api_CMS_NavigationContainer deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_NavigationContainer object = new Api_CMS_NavigationContainer();
		com.google.gson.JsonElement jIsStickyTop = jObject.get("isStickyTop");
		if (jIsStickyTop != null && !jIsStickyTop.isJsonNull()) {
			object.isStickyTop = jIsStickyTop.getAsBoolean();
		}

		com.google.gson.JsonElement jAlignType = jObject.get("alignType");
		if (jAlignType != null && !jAlignType.isJsonNull()) {
			object.alignType = jAlignType.getAsString();
		}

		com.google.gson.JsonElement jDefaultFontColor = jObject.get("defaultFontColor");
		if (jDefaultFontColor != null && !jDefaultFontColor.isJsonNull()) {
			object.defaultFontColor = jDefaultFontColor.getAsString();
		}

		com.google.gson.JsonElement jCheckedFontColor = jObject.get("checkedFontColor");
		if (jCheckedFontColor != null && !jCheckedFontColor.isJsonNull()) {
			object.checkedFontColor = jCheckedFontColor.getAsString();
		}

		com.google.gson.JsonElement jIsChangeBackgroundColor = jObject.get("isChangeBackgroundColor");
		if (jIsChangeBackgroundColor != null && !jIsChangeBackgroundColor.isJsonNull()) {
			object.isChangeBackgroundColor = jIsChangeBackgroundColor.getAsBoolean();
		}

		com.google.gson.JsonElement jReplaceCurrentHistory = jObject.get("replaceCurrentHistory");
		if (jReplaceCurrentHistory != null && !jReplaceCurrentHistory.isJsonNull()) {
			object.replaceCurrentHistory = jReplaceCurrentHistory.getAsBoolean();
		}

		com.google.gson.JsonElement jSpacing = jObject.get("spacing");
		if (jSpacing != null && !jSpacing.isJsonNull()) {
			object.spacing = jSpacing.getAsInt();
		}

		com.google.gson.JsonElement jSelectedUnderlineColor = jObject.get("selectedUnderlineColor");
		if (jSelectedUnderlineColor != null && !jSelectedUnderlineColor.isJsonNull()) {
			object.selectedUnderlineColor = jSelectedUnderlineColor.getAsString();
		}

		com.google.gson.JsonElement jShowType = jObject.get("showType");
		if (jShowType != null && !jShowType.isJsonNull()) {
			object.showType = jShowType.getAsString();
		}

		com.google.gson.JsonElement jNavigations = jObject.get("navigations");
		if (jNavigations != null && !jNavigations.isJsonNull()) {
			// getAsJsonArray throws IllegalStateException when the key holds anything other than
			// an array.
			com.google.gson.JsonArray array = jNavigations.getAsJsonArray();
			int count = array.size();
			// The capacity is the array size, but the list can end up shorter because JSON null
			// entries are skipped.
			object.navigations = new java.util.ArrayList<Api_CMS_CmsNavigation>(count);
			for (int i = 0; i < count; i++) {
				// A JSON null entry becomes null here and is not added. A non-object entry such as
				// a string makes getAsJsonObject throw. Whatever Api_CMS_CmsNavigation.deserialize
				// returns is added as it is.
				com.google.gson.JsonObject jOb = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (jOb != null && !jOb.isJsonNull()) {
					object.navigations.add(Api_CMS_CmsNavigation.deserialize(jOb));
				}
			}
		}

		return object;
	}
}
