/*
 * Maps a flat JSON object of seven optional string properties to and from public fields using
 * Gson's tree model. The string overload parses text and hands the object to the JsonObject
 * overload, which copies each property that is present and not JSON null. serialize writes back
 * only the fields that are non-null. An empty object deserializes to null, so a model with every
 * field null serializes to {} and reads back as null, not as an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * module直属banner的内嵌信息
 */
public class Api_CMS_BannerRule implements JsonSerializable {
	/**
	 * h5跳转链接
	 */
	public String h5link;
	public String html;
	/**
	 * 图片地址
	 */
	public String imgUrl;
	public String name;
	public String flag;

	public String color;

	public String _vid;

	/**
	 * Returns null for null or zero-length text; other text that is not a JSON object, such as []
	 * or a bare number, makes getAsJsonObject throw IllegalStateException.
	 */
	public static Api_CMS_BannerRule deserialize(String data){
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
		if (h5link != null) {
			obj.addProperty("h5link", h5link);
		}
		if (html != null) {
			obj.addProperty("html", html);
		}
		if (imgUrl != null) {
			obj.addProperty("imgUrl", imgUrl);
		}
		if (name != null) {
			obj.addProperty("name", name);
		}
		if (flag != null) {
			obj.addProperty("flag", flag);
		}
		if (color != null) {
			obj.addProperty("color", color);
		}
		if (_vid != null) {
			obj.addProperty("_vid", _vid);
		}
		return obj;
	}

	public static Api_CMS_BannerRule deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BannerRule model = new Api_CMS_BannerRule();
		JsonElement tmp0 = jsonObject.get("h5link");
		// getAsString also accepts a number or boolean primitive, so 5 is stored as "5"; an object
		// value throws UnsupportedOperationException.
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.h5link = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("html");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.html = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("imgUrl");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.imgUrl = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("name");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.name = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("flag");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.flag = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("color");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.color = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("_vid");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model._vid = tmp0.getAsString();
		}
		return model;
	}
}
