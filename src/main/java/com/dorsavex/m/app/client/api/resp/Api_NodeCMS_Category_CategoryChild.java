/*
 * Converts one record with two int fields, several optional strings and a list of
 * Api_NodeCMS_Product to and from a Gson JsonObject. deserialize(String) parses the text and
 * defers to deserialize(JsonObject), which fills each field from its key and builds the list by
 * calling Api_NodeCMS_Product.deserialize on each array element. serialize mirrors this and calls
 * serialize on each product. Keys go into the JsonObject in field declaration order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_Category_CategoryChild implements JsonSerializable {
	/**
	 * Stays 0 when the key is absent or JSON null, so after deserialize a missing id cannot be
	 * told apart from an explicit 0.
	 */
	public int id;

	public String title;

	public String imgUrl;

	public String h5link;

	public int productDisplayType;

	public String activityLinkUrl;

	public String xcxPath;

	public List<Api_NodeCMS_Product> productList;

	public String _vid;

	/**
	 * Null or zero-length text gives null. Text that is not a JSON object makes getAsJsonObject
	 * throw.
	 */
	public static Api_NodeCMS_Category_CategoryChild deserialize(String jsonText) {
		if (jsonText == null || jsonText.length() == 0) {
			return null;
		}

		JsonElement jsonElement = new JsonParser().parse(jsonText);
		return deserialize(jsonElement.getAsJsonObject());
	}

	/**
	 * id and productDisplayType are always written, even when 0, so the output is never empty and
	 * deserialize(JsonObject) never returns null for it.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jObj = new JsonObject();

		// id
		jObj.addProperty("id", id);

		// title
		if (title != null) {
			jObj.addProperty("title", title);
		}

		// imgUrl
		if (imgUrl != null) {
			jObj.addProperty("imgUrl", imgUrl);
		}

		// h5link
		if (h5link != null) {
			jObj.addProperty("h5link", h5link);
		}

		// productDisplayType
		jObj.addProperty("productDisplayType", productDisplayType);

		// activityLinkUrl
		if (activityLinkUrl != null) {
			jObj.addProperty("activityLinkUrl", activityLinkUrl);
		}

		// xcxPath
		if (xcxPath != null) {
			jObj.addProperty("xcxPath", xcxPath);
		}

		// Null entries are skipped, so a three-item list with one null becomes a two-element
		// array. An empty list still writes [], while a null list leaves the key out.
		if (productList != null) {
			JsonArray jsonProductList = new JsonArray();
			for (Api_NodeCMS_Product p : this.productList) {
				if (p != null) {
					jsonProductList.add(p.serialize());
				}
			}
			jObj.add("productList", jsonProductList);
		}

		// _vid
		if (_vid != null) {
			jObj.addProperty("_vid", _vid);
		}

		return jObj;
	}

	public static Api_NodeCMS_Category_CategoryChild deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeCMS_Category_CategoryChild value = new Api_NodeCMS_Category_CategoryChild();

		// id
		JsonElement idElement = jsonObject.get("id");
		if (idElement != null && !idElement.isJsonNull()) {
			// getAsInt also accepts a numeric string, so "12" becomes 12, but a non-numeric string
			// throws NumberFormatException.
			value.id = idElement.getAsInt();
		}

		// title
		JsonElement titleElement = jsonObject.get("title");
		if (titleElement != null && !titleElement.isJsonNull()) {
			value.title = titleElement.getAsString();
		}

		// imgUrl
		JsonElement imgUrlElement = jsonObject.get("imgUrl");
		if (imgUrlElement != null && !imgUrlElement.isJsonNull()) {
			value.imgUrl = imgUrlElement.getAsString();
		}

		// h5link
		JsonElement h5linkElement = jsonObject.get("h5link");
		if (h5linkElement != null && !h5linkElement.isJsonNull()) {
			value.h5link = h5linkElement.getAsString();
		}

		// productDisplayType
		JsonElement productDisplayTypeElement = jsonObject.get("productDisplayType");
		if (productDisplayTypeElement != null && !productDisplayTypeElement.isJsonNull()) {
			value.productDisplayType = productDisplayTypeElement.getAsInt();
		}

		// activityLinkUrl
		JsonElement activityLinkUrlElement = jsonObject.get("activityLinkUrl");
		if (activityLinkUrlElement != null && !activityLinkUrlElement.isJsonNull()) {
			value.activityLinkUrl = activityLinkUrlElement.getAsString();
		}

		// xcxPath
		JsonElement xcxPathElement = jsonObject.get("xcxPath");
		if (xcxPathElement != null && !xcxPathElement.isJsonNull()) {
			value.xcxPath = xcxPathElement.getAsString();
		}

		// productList stays null when the key is absent or JSON null, but becomes an empty list
		// for [], so callers can tell the two cases apart.
		JsonElement productListElement = jsonObject.get("productList");
		if (productListElement != null && !productListElement.isJsonNull()) {
			JsonArray jsonProductList = productListElement.getAsJsonArray();
			int listSize = jsonProductList.size();
			// The array length is only an upper bound on the capacity needed, because JSON null
			// elements are dropped below.
			value.productList = new ArrayList<Api_NodeCMS_Product>(listSize);
			JsonObject item;
			for (int index = 0; index < listSize; index++) {
				// A JSON null element becomes null here and is skipped. An element that is neither
				// null nor an object, such as a number, makes getAsJsonObject throw and aborts the
				// whole deserialize.
				item = jsonProductList.get(index).isJsonNull() ? null : jsonProductList.get(index).getAsJsonObject();

				if (item != null && !item.isJsonNull()) {
					value.productList.add(Api_NodeCMS_Product.deserialize(item));
				}
			}
		}

		// _vid
		JsonElement _vidElement = jsonObject.get("_vid");
		if (_vidElement != null && !_vidElement.isJsonNull()) {
			value._vid = _vidElement.getAsString();
		}

		return value;
	}
}
