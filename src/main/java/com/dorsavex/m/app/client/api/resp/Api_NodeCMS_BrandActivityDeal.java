/*
 * Maps one brand activity deal between a Gson JsonObject and public fields: three nested objects,
 * three ints and several strings. The text overload parses and defers to the JsonObject overload,
 * which reads each key in declaration order and leaves absent or JSON-null keys at their defaults.
 * serialize writes the same keys in the same order. It skips null strings and null nested objects,
 * always emits the ints, and asks each nested type to serialize itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BrandActivityDeal implements JsonSerializable {
	public Api_NodeCMS_BrandActivityDeal_ActivityInfo activityInfo;
	/**
	 * A missing value and zero look the same: an absent spuId stays 0, and serialize then writes
	 * spuId as 0.
	 */
	public int spuId;
	public String name;
	public String secondTitle;
	public String imageUrl;
	public String extImageUrl;
	public String h5link;
	public Api_NodeCMS_BrandActivityDeal_BrandActivityPrice brandActivityPrice;
	/**
	 * An int here, unlike the string showType in Api_NodeCMS_BrandActivitySetting, so a JSON value
	 * of "2" still reads as 2 but "abc" makes getAsInt throw NumberFormatException.
	 */
	public int showType;
	public String buttonColor;
	public String buttonTextColor;
	public String _vid;
	public Api_NodePRODUCT_StockPrice3 price;
	/**
	 * Numeric, while Api_NodeCMS_BrandActivityDeal_ActivityInfo keeps its own activityId as a
	 * string; the two are stored separately and nothing here compares them.
	 */
	public int activityId;

	public static Api_NodeCMS_BrandActivityDeal deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		// Nested objects are written only when set, so a deal without activityInfo produces no
		// activityInfo key rather than a JSON null.
		if (activityInfo != null) dst.add("activityInfo", activityInfo.serialize());
		// The ints are always written, so this output is never {} and deserialize of it never
		// returns null.
		dst.addProperty("spuId", spuId);
		if (name != null) dst.addProperty("name", name);
		if (secondTitle != null) dst.addProperty("secondTitle", secondTitle);
		if (imageUrl != null) dst.addProperty("imageUrl", imageUrl);
		if (extImageUrl != null) dst.addProperty("extImageUrl", extImageUrl);
		if (h5link != null) dst.addProperty("h5link", h5link);
		if (brandActivityPrice != null) dst.add("brandActivityPrice", brandActivityPrice.serialize());
		dst.addProperty("showType", showType);
		if (buttonColor != null) dst.addProperty("buttonColor", buttonColor);
		if (buttonTextColor != null) dst.addProperty("buttonTextColor", buttonTextColor);
		if (_vid != null) dst.addProperty("_vid", _vid);
		if (price != null) dst.add("price", price.serialize());
		dst.addProperty("activityId", activityId);
		return dst;
	}

	public static Api_NodeCMS_BrandActivityDeal deserialize(JsonObject json) {
		// An empty object {} returns null rather than a deal with every field at its default.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandActivityDeal dst = new Api_NodeCMS_BrandActivityDeal();
		JsonElement jsonElement;
		jsonElement = json.get("activityInfo");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// A value that is present but not an object, such as a string, makes getAsJsonObject
			// throw IllegalStateException.
			dst.activityInfo = Api_NodeCMS_BrandActivityDeal_ActivityInfo.deserialize(jsonElement.getAsJsonObject());
		}
		jsonElement = json.get("spuId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.spuId = jsonElement.getAsInt();
		}
		jsonElement = json.get("name");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.name = jsonElement.getAsString();
		}
		jsonElement = json.get("secondTitle");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.secondTitle = jsonElement.getAsString();
		}
		jsonElement = json.get("imageUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.imageUrl = jsonElement.getAsString();
		}
		jsonElement = json.get("extImageUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.extImageUrl = jsonElement.getAsString();
		}
		jsonElement = json.get("h5link");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.h5link = jsonElement.getAsString();
		}
		jsonElement = json.get("brandActivityPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.brandActivityPrice = Api_NodeCMS_BrandActivityDeal_BrandActivityPrice.deserialize(jsonElement.getAsJsonObject());
		}
		jsonElement = json.get("showType");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.showType = jsonElement.getAsInt();
		}
		jsonElement = json.get("buttonColor");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.buttonColor = jsonElement.getAsString();
		}
		jsonElement = json.get("buttonTextColor");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.buttonTextColor = jsonElement.getAsString();
		}
		jsonElement = json.get("_vid");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst._vid = jsonElement.getAsString();
		}
		jsonElement = json.get("price");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.price = Api_NodePRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
		}
		jsonElement = json.get("activityId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.activityId = jsonElement.getAsInt();
		}
		return dst;
	}
}
