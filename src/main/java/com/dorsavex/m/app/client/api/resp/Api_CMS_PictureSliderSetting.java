/*
 * Converts picture slider display settings between a Gson JsonObject and public fields, made up of
 * colour and image-type strings plus two boolean flags. The String entry point parses text and
 * hands off to the JsonObject one, and serialize and deserialize handle the same eight keys in the
 * same order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_PictureSliderSetting implements JsonSerializable {

	public String productTxtColor;
	public String priceColor;
	public String productImgType;
	/**
	 * Both flags default to false when absent and are always written, so a serialized object never
	 * lacks them.
	 */
	public boolean hideSaleSize;
	public boolean hideTag;
	public String unActiveMainColor;
	public String unActiveSubColor;
	public String activeColor;

	public static Api_CMS_PictureSliderSetting deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		return Api_CMS_PictureSliderSetting.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// String fields are written only when non-null, but the two flags keep the output
		// non-empty, so a round trip always yields an instance.
		JsonObject result = new JsonObject();
		if(this.productTxtColor!=null)
			result.addProperty("productTxtColor", this.productTxtColor);
		if(this.priceColor!=null)
			result.addProperty("priceColor", this.priceColor);
		if(this.productImgType!=null)
			result.addProperty("productImgType", this.productImgType);
		result.addProperty("hideSaleSize", this.hideSaleSize);
		result.addProperty("hideTag", this.hideTag);
		if(this.unActiveMainColor!=null)
			result.addProperty("unActiveMainColor", this.unActiveMainColor);
		if(this.unActiveSubColor!=null)
			result.addProperty("unActiveSubColor", this.unActiveSubColor);
		if(this.activeColor!=null)
			result.addProperty("activeColor", this.activeColor);
		return result;
	}

	public static Api_CMS_PictureSliderSetting deserialize(JsonObject jobj) {
		// Null, JSON null or an empty object yields null. Text must parse to an object, or
		// getAsJsonObject throws.
		if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
			return null;
		}
        Api_CMS_PictureSliderSetting obj = new Api_CMS_PictureSliderSetting();

		JsonElement jEl_productTxtColor = jobj.get("productTxtColor");
		if (jEl_productTxtColor != null && !jEl_productTxtColor.isJsonNull()) {
			obj.productTxtColor = jEl_productTxtColor.getAsString();
		}
		JsonElement jEl_priceColor = jobj.get("priceColor");
		if (jEl_priceColor != null && !jEl_priceColor.isJsonNull()) {
			obj.priceColor = jEl_priceColor.getAsString();
		}
		JsonElement jEl_productImgType = jobj.get("productImgType");
		if (jEl_productImgType != null && !jEl_productImgType.isJsonNull()) {
			obj.productImgType = jEl_productImgType.getAsString();
		}
		JsonElement jEl_hideSaleSize = jobj.get("hideSaleSize");
		if (jEl_hideSaleSize != null && !jEl_hideSaleSize.isJsonNull()) {
			// getAsBoolean parses a string primitive, so "true" in any letter case reads as true
			// and any other text, or a number such as 1, reads as false.
			obj.hideSaleSize = jEl_hideSaleSize.getAsBoolean();
		}
		JsonElement jEl_hideTag = jobj.get("hideTag");
		if (jEl_hideTag != null && !jEl_hideTag.isJsonNull()) {
			obj.hideTag = jEl_hideTag.getAsBoolean();
		}
		JsonElement jEl_unActiveMainColor = jobj.get("unActiveMainColor");
		if (jEl_unActiveMainColor != null && !jEl_unActiveMainColor.isJsonNull()) {
			// A present key holding a number or a boolean is stored as its text rather than
			// rejected.
			obj.unActiveMainColor = jEl_unActiveMainColor.getAsString();
		}
		JsonElement jEl_unActiveSubColor = jobj.get("unActiveSubColor");
		if (jEl_unActiveSubColor != null && !jEl_unActiveSubColor.isJsonNull()) {
			obj.unActiveSubColor = jEl_unActiveSubColor.getAsString();
		}
		JsonElement jEl_activeColor = jobj.get("activeColor");
		if (jEl_activeColor != null && !jEl_activeColor.isJsonNull()) {
			obj.activeColor = jEl_activeColor.getAsString();
		}

	    return obj;
	}
}
