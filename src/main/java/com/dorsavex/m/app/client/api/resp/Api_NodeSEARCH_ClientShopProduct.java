/*
 * Converts a product entry between a Gson JsonObject and public fields: spuId, index, saleCount,
 * an optional nested spuInfo and three optional strings. The nested spuInfo is handled by the
 * serialize and deserialize of Api_NodePRODUCTCARD_SpuSearchInfo, so the shape of that sub-object
 * is defined there. Ints are always written and read back as 0 when missing; strings are omitted
 * when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_ClientShopProduct implements JsonSerializable {
	public int spuId;
	public int index;
	public Api_NodePRODUCTCARD_SpuSearchInfo spuInfo;
	public String spm34;
	
	public int saleCount;
	
	public String extrapayload;
	public String trackingEventMore;
	public static Api_NodeSEARCH_ClientShopProduct deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("spuId", spuId);
		jsonObject.addProperty("index", index);
	    if (spuInfo != null)
            jsonObject.add("spuInfo", spuInfo.serialize());
		if (spm34 != null)
			jsonObject.addProperty("spm34", spm34);

		// saleCount is written unconditionally, so a count of 0 and a count that was never set
		// both appear as 0.
		jsonObject.addProperty("saleCount", saleCount);

		if (extrapayload != null)
			jsonObject.addProperty("extrapayload", extrapayload);
		if (trackingEventMore != null)
			jsonObject.addProperty("trackingEventMore", trackingEventMore);
		return jsonObject;
	}

	public static Api_NodeSEARCH_ClientShopProduct deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_ClientShopProduct result = new Api_NodeSEARCH_ClientShopProduct();
		JsonElement $spuId = jsonObject.get("spuId");
		if ($spuId != null && !$spuId.isJsonNull()) {
			result.spuId = $spuId.getAsInt();
		}

		JsonElement $index = jsonObject.get("index");
		if ($index != null && !$index.isJsonNull()) {
			result.index = $index.getAsInt();
		}

        JsonElement $spuInfo = jsonObject.get("spuInfo");
        // A spuInfo value that is present but not an object, such as a string, makes
        // getAsJsonObject throw and aborts the whole parse.
        if ($spuInfo != null && !$spuInfo.isJsonNull()) {
            result.spuInfo = Api_NodePRODUCTCARD_SpuSearchInfo.deserialize($spuInfo.getAsJsonObject());
        }

		JsonElement $spm34 = jsonObject.get("spm34");
		if ($spm34 != null && !$spm34.isJsonNull()) {
			result.spm34 = $spm34.getAsString();
		}

        JsonElement $saleCount = jsonObject.get("saleCount");
        if ($saleCount != null && !$saleCount.isJsonNull()) {
            result.saleCount = $saleCount.getAsInt();
        }

		JsonElement $extrapayload = jsonObject.get("extrapayload");
		if ($extrapayload != null && !$extrapayload.isJsonNull()) {
			result.extrapayload = $extrapayload.getAsString();
		}

		JsonElement $trackingEventMore = jsonObject.get("trackingEventMore");
		if ($trackingEventMore != null && !$trackingEventMore.isJsonNull()) {
			result.trackingEventMore = $trackingEventMore.getAsString();
		}

		return result;
	}
}
