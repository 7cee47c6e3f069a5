/*
 * Holds a coupon entry of seven optional strings and maps it to and from a Gson JsonObject. The
 * strings are a code, a background image URL, the text colour, the button text and button
 * background colours, a link and _vid. Serialize writes only the non-null strings, and deserialize
 * reads only keys that are present and not JSON null, so null and absent are treated alike.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_OneCoupon implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 优惠券Code
	 */
	public String code;
	/**
	 * 背景图片
	 */
	public String imgUrl;
	/**
	 * 文本颜色
	 */
	public String txtColor;
	/**
	 * 按钮文本颜色
	 */
	public String btnColor;
	/**
	 * 按钮背景色
	 */
	public String btnBgColor;
	public String h5link;
	/**
	 * 标识
	 */
	public String _vid;

	/**
	 * Null or zero-length text returns null without parsing. Text whose top level is not an
	 * object, such as an array or the literal null, makes getAsJsonObject throw
	 * IllegalStateException.
	 */
	public static Api_CMS_OneCoupon deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		if (code != null) {
			jObject.addProperty("code", code);
		}

		if (imgUrl != null) {
			jObject.addProperty("imgUrl", imgUrl);
		}

		if (txtColor != null) {
			jObject.addProperty("txtColor", txtColor);
		}

		if (btnColor != null) {
			jObject.addProperty("btnColor", btnColor);
		}

		if (btnBgColor != null) {
			jObject.addProperty("btnBgColor", btnBgColor);
		}

		if (h5link != null) {
			jObject.addProperty("h5link", h5link);
		}

		if (_vid != null) {
			jObject.addProperty("_vid", _vid);
		}

		return jObject;
	}

	/**
	 * {} returns null. Any other object, even one with none of the seven keys or with all of them
	 * null, gives a non-null instance with every field null.
	 */
	public static Api_CMS_OneCoupon deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_OneCoupon object = new Api_CMS_OneCoupon();
		com.google.gson.JsonElement jCode = jObject.get("code");
		if (jCode != null && !jCode.isJsonNull()) {
			object.code = jCode.getAsString();
		}

		com.google.gson.JsonElement jImgUrl = jObject.get("imgUrl");
		if (jImgUrl != null && !jImgUrl.isJsonNull()) {
			object.imgUrl = jImgUrl.getAsString();
		}

		com.google.gson.JsonElement jTxtColor = jObject.get("txtColor");
		if (jTxtColor != null && !jTxtColor.isJsonNull()) {
			object.txtColor = jTxtColor.getAsString();
		}

		com.google.gson.JsonElement jBtnColor = jObject.get("btnColor");
		if (jBtnColor != null && !jBtnColor.isJsonNull()) {
			object.btnColor = jBtnColor.getAsString();
		}

		com.google.gson.JsonElement jBtnBgColor = jObject.get("btnBgColor");
		if (jBtnBgColor != null && !jBtnBgColor.isJsonNull()) {
			object.btnBgColor = jBtnBgColor.getAsString();
		}

		com.google.gson.JsonElement jH5link = jObject.get("h5link");
		if (jH5link != null && !jH5link.isJsonNull()) {
			object.h5link = jH5link.getAsString();
		}

		com.google.gson.JsonElement jVid = jObject.get("_vid");
		if (jVid != null && !jVid.isJsonNull()) {
			object._vid = jVid.getAsString();
		}

		return object;
	}
}
