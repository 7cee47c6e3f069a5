/*
 * Pairs a brief brand with two int product counts and converts them to and from a Gson JsonObject.
 * The brand is nested as its own object through the brief brand class's serialize and deserialize.
 * The counts default to 0 when missing and are always written, so a missing count comes back out
 * as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_BRAND_BrandAndProductCount implements JsonSerializable {


	public Api_BRAND_BriefBrand briefBrand;
	public int onSaleProductCount;
	public int newSaleProductCount;


	public static Api_BRAND_BrandAndProductCount deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		// The brand key is left out when the field is null. Otherwise the nested serialize builds
		// a new object for it on each call.
		if(this.briefBrand != null) jsonObj.add("briefBrand", this.briefBrand.serialize());

		jsonObj.addProperty("onSaleProductCount", this.onSaleProductCount);

		jsonObj.addProperty("newSaleProductCount", this.newSaleProductCount);

		return jsonObj;
	}

	public static Api_BRAND_BrandAndProductCount deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

		Api_BRAND_BrandAndProductCount instance = new Api_BRAND_BrandAndProductCount();

		JsonElement jsonEle_briefBrand = jsonObj.get("briefBrand");
		if(jsonEle_briefBrand != null && !jsonEle_briefBrand.isJsonNull()) {
			// A non-object value here throws IllegalStateException. For {}, the nested
			// deserializer returns null, so "briefBrand": {} leaves the field null and a later
			// serialize omits the key.
			instance.briefBrand = Api_BRAND_BriefBrand.deserialize(jsonEle_briefBrand.getAsJsonObject());
		}

		JsonElement jsonEle_onSaleProductCount = jsonObj.get("onSaleProductCount");
		if(jsonEle_onSaleProductCount != null && !jsonEle_onSaleProductCount.isJsonNull()) {
			instance.onSaleProductCount = jsonEle_onSaleProductCount.getAsInt();
		}

		JsonElement jsonEle_newSaleProductCount = jsonObj.get("newSaleProductCount");
		if(jsonEle_newSaleProductCount != null && !jsonEle_newSaleProductCount.isJsonNull()) {
			instance.newSaleProductCount = jsonEle_newSaleProductCount.getAsInt();
		}

		return instance;
	}
}
