/*
 * Wraps one optional string property in a Gson-backed model: deserialize reads it when present and
 * not JSON null, and serialize writes it only when the field is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_BannerSliderSetting implements JsonSerializable {
	public String bannerPointColor;

	public static Api_CMS_BannerSliderSetting deserialize(String data){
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
		if (bannerPointColor != null) {
			obj.addProperty("bannerPointColor", bannerPointColor);
		}
		return obj;
	}

	/**
	 * Empty input returns null, so {} never yields an instance, and neither does reading back a
	 * model whose only field was null, since that model serializes to {}.
	 */
	public static Api_CMS_BannerSliderSetting deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BannerSliderSetting model = new Api_CMS_BannerSliderSetting();
		JsonElement tmp0 = jsonObject.get("bannerPointColor");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.bannerPointColor = tmp0.getAsString();
		}
		return model;
	}
}
