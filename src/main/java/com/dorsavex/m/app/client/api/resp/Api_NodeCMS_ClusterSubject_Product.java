/*
 * Converts a product record with two ints, a name, an h5link, _vid and two nested objects (an
 * image and a price) to and from a Gson JsonObject. Api_NodeCMS_ClusterSubject uses it as the
 * element type of productList. deserialize(String) parses the text and hands off to
 * deserialize(JsonObject). serialize calls serialize on the nested image and price when they are
 * set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ClusterSubject_Product implements JsonSerializable {
	public int spuId;

	public String h5link;

	public int sortType;

	public String name;

	public Api_NodeCMS_BaseImageInfo imageInfo;

	public String _vid;

	/**
	 * Read through Api_NodePRODUCT_StockPrice3.deserialize, and left null when the key is absent
	 * or JSON null.
	 */
	public Api_NodePRODUCT_StockPrice3 price;

	/**
	 * Null or zero-length text gives null. Non-object text makes getAsJsonObject throw.
	 */
	public static Api_NodeCMS_ClusterSubject_Product deserialize(String jsonText) {
		if (jsonText == null || jsonText.length() == 0) {
			return null;
		}

		JsonElement jsonElement = new JsonParser().parse(jsonText);
		return deserialize(jsonElement.getAsJsonObject());
	}

	/**
	 * spuId and sortType are always written, so the output is never {} and a round trip never
	 * yields null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jObj = new JsonObject();

		// spuId
		jObj.addProperty("spuId", spuId);

		// h5link
		if (h5link != null) {
			jObj.addProperty("h5link", h5link);
		}

		// sortType
		jObj.addProperty("sortType", sortType);

		// name
		if (name != null) {
			jObj.addProperty("name", name);
		}

		// imageInfo
		if (imageInfo != null) {
			jObj.add("imageInfo", imageInfo.serialize());
		}

		// _vid
		if (_vid != null) {
			jObj.addProperty("_vid", _vid);
		}

		// price
		if (price != null) {
			jObj.add("price", price.serialize());
		}

		return jObj;
	}

	/**
	 * Returns null for {}, which is how a {} element of Api_NodeCMS_ClusterSubject.productList
	 * becomes a null list entry. Absent or JSON null keys leave object fields null and ints 0.
	 */
	public static Api_NodeCMS_ClusterSubject_Product deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeCMS_ClusterSubject_Product value = new Api_NodeCMS_ClusterSubject_Product();

		// spuId
		JsonElement spuIdElement = jsonObject.get("spuId");
		if (spuIdElement != null && !spuIdElement.isJsonNull()) {
			// getAsInt parses a numeric string such as "7" to 7 and throws NumberFormatException
			// for non-numeric text.
			value.spuId = spuIdElement.getAsInt();
		}

		// h5link
		JsonElement h5linkElement = jsonObject.get("h5link");
		if (h5linkElement != null && !h5linkElement.isJsonNull()) {
			value.h5link = h5linkElement.getAsString();
		}

		// sortType
		JsonElement sortTypeElement = jsonObject.get("sortType");
		if (sortTypeElement != null && !sortTypeElement.isJsonNull()) {
			value.sortType = sortTypeElement.getAsInt();
		}

		// name
		JsonElement nameElement = jsonObject.get("name");
		if (nameElement != null && !nameElement.isJsonNull()) {
			value.name = nameElement.getAsString();
		}

		// imageInfo
		JsonElement imageInfoElement = jsonObject.get("imageInfo");
		if (imageInfoElement != null && !imageInfoElement.isJsonNull()) {
			value.imageInfo = Api_NodeCMS_BaseImageInfo.deserialize(imageInfoElement.getAsJsonObject());
		}

		// _vid
		JsonElement _vidElement = jsonObject.get("_vid");
		if (_vidElement != null && !_vidElement.isJsonNull()) {
			value._vid = _vidElement.getAsString();
		}

		// price
		JsonElement priceElement = jsonObject.get("price");
		if (priceElement != null && !priceElement.isJsonNull()) {
			// A price value that is not a JSON object makes getAsJsonObject throw, so no product
			// is returned.
			value.price = Api_NodePRODUCT_StockPrice3.deserialize(priceElement.getAsJsonObject());
		}

		return value;
	}
}
