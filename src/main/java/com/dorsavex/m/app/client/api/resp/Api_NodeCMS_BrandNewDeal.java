/*
 * Pairs a brief brand object with a new-product count and converts both to and from Gson JSON,
 * passing the brand to Api_NodeCMS_BrandNewDeal_BriefBrand for its own conversion.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BrandNewDeal implements JsonSerializable {
	public Api_NodeCMS_BrandNewDeal_BriefBrand briefBrand;
	/**
	 * 新品数量
	 */
	public int newSaleProductCount;

	public static Api_NodeCMS_BrandNewDeal deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		if (briefBrand != null) dst.add("briefBrand", briefBrand.serialize());
		// The count is always written, so serialize never returns {}, and a missing count reads
		// back as 0.
		dst.addProperty("newSaleProductCount", newSaleProductCount);
		return dst;
	}

	public static Api_NodeCMS_BrandNewDeal deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandNewDeal dst = new Api_NodeCMS_BrandNewDeal();
		JsonElement jsonElement;
		jsonElement = json.get("briefBrand");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// A briefBrand value that is present but not an object makes getAsJsonObject throw
			// IllegalStateException.
			dst.briefBrand = Api_NodeCMS_BrandNewDeal_BriefBrand.deserialize(jsonElement.getAsJsonObject());
		}
		jsonElement = json.get("newSaleProductCount");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.newSaleProductCount = jsonElement.getAsInt();
		}
		return dst;
	}
}
