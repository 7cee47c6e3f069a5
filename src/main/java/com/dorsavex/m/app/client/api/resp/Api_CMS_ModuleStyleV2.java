/*
 * Holds one style block, with a background colour and image and the margin, padding and corner
 * radius for each side, and converts it to and from a Gson JsonObject. The string deserialize
 * parses the text and hands the object to the JsonObject deserialize, which copies each key that
 * is present and not JSON null into a new instance. Serialize writes the same keys back out. The
 * two strings are written only when non-null, but all twelve int values are always written, so an
 * int missing from the input reads back as 0 and is then written as 0.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_ModuleStyleV2 implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 背景颜色
	 */
	public String backgroundColor;
	/**
	 * 背景图片
	 */
	public String backgroundImage;
	/**
	 * 左外边距
	 */
	public int marginLeft;
	/**
	 * 右外边距
	 */
	public int marginRight;
	/**
	 * 上外边距
	 */
	public int marginTop;
	/**
	 * 下外边距
	 */
	public int marginBottom;
	/**
	 * 左内边距
	 */
	public int paddingLeft;
	/**
	 * 右内边距
	 */
	public int paddingRight;
	/**
	 * 上内边距
	 */
	public int paddingTop;
	/**
	 * 下内边距
	 */
	public int paddingBottom;
	/**
	 * 左上圆角
	 */
	public int borderTopLeftRadius;
	/**
	 * 右上圆角
	 */
	public int borderTopRightRadius;
	/**
	 * 左下圆角
	 */
	public int borderBottomLeftRadius;
	/**
	 * 右下圆角
	 */
	public int borderBottomRightRadius;

	/**
	 * Returns null for null or zero-length text without parsing. Malformed text makes Gson throw,
	 * and a top-level value that is not an object, such as an array or the literal null, makes
	 * getAsJsonObject throw IllegalStateException.
	 */
	public static Api_CMS_ModuleStyleV2 deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	/**
	 * Builds a new JsonObject on each call. The ints are always added, so the result is never
	 * empty, and passing it back to deserialize never reaches the empty-object null return.
	 */
	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		// A null string is left out rather than written as JSON null. Deserialize treats an absent
		// key and a JSON null alike, so in both cases the field reads back as null.
		if (backgroundColor != null) {
			jObject.addProperty("backgroundColor", backgroundColor);
		}

		if (backgroundImage != null) {
			jObject.addProperty("backgroundImage", backgroundImage);
		}

		// An int field has no unset state, so a 0 that was never assigned is written the same way
		// as a real 0.
		jObject.addProperty("marginLeft", marginLeft);

		jObject.addProperty("marginRight", marginRight);

		jObject.addProperty("marginTop", marginTop);

		jObject.addProperty("marginBottom", marginBottom);

		jObject.addProperty("paddingLeft", paddingLeft);

		jObject.addProperty("paddingRight", paddingRight);

		jObject.addProperty("paddingTop", paddingTop);

		jObject.addProperty("paddingBottom", paddingBottom);

		jObject.addProperty("borderTopLeftRadius", borderTopLeftRadius);

		jObject.addProperty("borderTopRightRadius", borderTopRightRadius);

		jObject.addProperty("borderBottomLeftRadius", borderBottomLeftRadius);

		jObject.addProperty("borderBottomRightRadius", borderBottomRightRadius);

		return jObject;
	}

	/**
	 * Returns null for null or {}, not an all-default style. Unknown keys are ignored, and a
	 * missing or null key leaves the field at its Java default: null for strings, 0 for ints.
	 */
	public static Api_CMS_ModuleStyleV2 deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_ModuleStyleV2 object = new Api_CMS_ModuleStyleV2();
		com.google.gson.JsonElement jBackgroundColor = jObject.get("backgroundColor");
		if (jBackgroundColor != null && !jBackgroundColor.isJsonNull()) {
			// getAsString also turns a number or boolean into its text, but throws for a JSON
			// object value.
			object.backgroundColor = jBackgroundColor.getAsString();
		}

		com.google.gson.JsonElement jBackgroundImage = jObject.get("backgroundImage");
		if (jBackgroundImage != null && !jBackgroundImage.isJsonNull()) {
			object.backgroundImage = jBackgroundImage.getAsString();
		}

		// getAsInt accepts a JSON number or a numeric string and truncates a fractional number, so
		// 4.7 becomes 4. A non-numeric string throws NumberFormatException, and the exception
		// escapes before an instance is returned.
		com.google.gson.JsonElement jMarginLeft = jObject.get("marginLeft");
		if (jMarginLeft != null && !jMarginLeft.isJsonNull()) {
			object.marginLeft = jMarginLeft.getAsInt();
		}

		com.google.gson.JsonElement jMarginRight = jObject.get("marginRight");
		if (jMarginRight != null && !jMarginRight.isJsonNull()) {
			object.marginRight = jMarginRight.getAsInt();
		}

		com.google.gson.JsonElement jMarginTop = jObject.get("marginTop");
		if (jMarginTop != null && !jMarginTop.isJsonNull()) {
			object.marginTop = jMarginTop.getAsInt();
		}

		com.google.gson.JsonElement jMarginBottom = jObject.get("marginBottom");
		if (jMarginBottom != null && !jMarginBottom.isJsonNull()) {
			object.marginBottom = jMarginBottom.getAsInt();
		}

		com.google.gson.JsonElement jPaddingLeft = jObject.get("paddingLeft");
		if (jPaddingLeft != null && !jPaddingLeft.isJsonNull()) {
			object.paddingLeft = jPaddingLeft.getAsInt();
		}

		com.google.gson.JsonElement jPaddingRight = jObject.get("paddingRight");
		if (jPaddingRight != null && !jPaddingRight.isJsonNull()) {
			object.paddingRight = jPaddingRight.getAsInt();
		}

		com.google.gson.JsonElement jPaddingTop = jObject.get("paddingTop");
		if (jPaddingTop != null && !jPaddingTop.isJsonNull()) {
			object.paddingTop = jPaddingTop.getAsInt();
		}

		com.google.gson.JsonElement jPaddingBottom = jObject.get("paddingBottom");
		if (jPaddingBottom != null && !jPaddingBottom.isJsonNull()) {
			object.paddingBottom = jPaddingBottom.getAsInt();
		}

		com.google.gson.JsonElement jBorderTopLeftRadius = jObject.get("borderTopLeftRadius");
		if (jBorderTopLeftRadius != null && !jBorderTopLeftRadius.isJsonNull()) {
			object.borderTopLeftRadius = jBorderTopLeftRadius.getAsInt();
		}

		com.google.gson.JsonElement jBorderTopRightRadius = jObject.get("borderTopRightRadius");
		if (jBorderTopRightRadius != null && !jBorderTopRightRadius.isJsonNull()) {
			object.borderTopRightRadius = jBorderTopRightRadius.getAsInt();
		}

		com.google.gson.JsonElement jBorderBottomLeftRadius = jObject.get("borderBottomLeftRadius");
		if (jBorderBottomLeftRadius != null && !jBorderBottomLeftRadius.isJsonNull()) {
			object.borderBottomLeftRadius = jBorderBottomLeftRadius.getAsInt();
		}

		com.google.gson.JsonElement jBorderBottomRightRadius = jObject.get("borderBottomRightRadius");
		if (jBorderBottomRightRadius != null && !jBorderBottomRightRadius.isJsonNull()) {
			object.borderBottomRightRadius = jBorderBottomRightRadius.getAsInt();
		}

		return object;
	}
}
