/*
 * Reads and writes a style record of four optional strings and one nested background model through
 * Gson. The two fields marked deprecated are still parsed and emitted like the others, so removing
 * them changes the JSON this class produces. The nested background is handed to Api_CMS_Background
 * in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 模块样式模型
 */
public class Api_CMS_BodyStyle implements JsonSerializable {
	/**
	 * 背景颜色
	 */
	@Deprecated
	public String backgroundColor;
	/**
	 * 背景图片远程地址
	 */
	@Deprecated
	public String backgroundUrl;
	/**
	 * 内容字体颜色
	 */
	public String contentColor;
	/**
	 * 背景样式
	 */
	public Api_CMS_Background background;
	/**
	 * 布局方式
	 */
	public String layoutType;

	/**
	 * Null or zero-length text returns null without parsing.
	 */
	public static Api_CMS_BodyStyle deserialize(String data){
		if (data == null || data.length() == 0){
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (backgroundColor != null) {
			obj.addProperty("backgroundColor", backgroundColor);
		}
		if (backgroundUrl != null) {
			obj.addProperty("backgroundUrl", backgroundUrl);
		}
		if (contentColor != null) {
			obj.addProperty("contentColor", contentColor);
		}
		if (background != null) {
			// A non-null background always adds the key, even if its own serialize produces {}.
			obj.add("background", background.serialize());
		}
		if (layoutType != null) {
			obj.addProperty("layoutType", layoutType);
		}
		return obj;
	}

	public static Api_CMS_BodyStyle deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BodyStyle model = new Api_CMS_BodyStyle();
		JsonElement tmp0 = jsonObject.get("backgroundColor");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.backgroundColor = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("backgroundUrl");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.backgroundUrl = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("contentColor");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.contentColor = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("background");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			// A background value that is a string or array instead of an object makes
			// getAsJsonObject throw IllegalStateException before Api_CMS_Background is reached.
			model.background = Api_CMS_Background.deserialize(tmp0.getAsJsonObject());
		}
		tmp0 = jsonObject.get("layoutType");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.layoutType = tmp0.getAsString();
		}
		return model;
	}
}
