/*
 * Describes a brand flash-sale block with text fields, a link and a list of simple products, and
 * converts it to and from Gson JSON. The text overload parses the string and defers to the
 * JsonObject overload. That overload sets only fields whose keys are present and not JSON null,
 * and rebuilds the product list through Api_NodeCMS_SimpleProduct. serialize writes the same keys
 * in the same order and omits every null field, so an instance with nothing set becomes {}, which
 * deserialize turns back into null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_BrandFlashSale implements JsonSerializable {
	public String name;
	public String imgUrl;
	public String describe;
	/**
	 * Null when the key is missing or JSON null; an empty JSON array gives an empty list instead.
	 */
	public List<Api_NodeCMS_SimpleProduct> productList;
	public String h5link;
	public String _vid;
	/**
	 * 品牌LOGO图片地址
	 */
	public String logoUrl;
	/**
	 * 查看更多，显示的文案标题
	 */
	public String headerMoreTitle;

	public static Api_NodeCMS_BrandFlashSale deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		if (name != null) dst.addProperty("name", name);
		if (imgUrl != null) dst.addProperty("imgUrl", imgUrl);
		if (describe != null) dst.addProperty("describe", describe);
		// Null items are skipped, so the written array can be shorter than the list.
		if (productList != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeCMS_SimpleProduct item : productList) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			dst.add("productList", array);
		}
		if (h5link != null) dst.addProperty("h5link", h5link);
		if (_vid != null) dst.addProperty("_vid", _vid);
		if (logoUrl != null) dst.addProperty("logoUrl", logoUrl);
		if (headerMoreTitle != null) dst.addProperty("headerMoreTitle", headerMoreTitle);
		return dst;
	}

	public static Api_NodeCMS_BrandFlashSale deserialize(JsonObject json) {
		// Every field here is nullable, so input of {} returns null, while {"name":null} returns
		// an instance with all fields null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandFlashSale dst = new Api_NodeCMS_BrandFlashSale();
		JsonElement jsonElement;
		jsonElement = json.get("name");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.name = jsonElement.getAsString();
		}
		jsonElement = json.get("imgUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.imgUrl = jsonElement.getAsString();
		}
		jsonElement = json.get("describe");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.describe = jsonElement.getAsString();
		}
		jsonElement = json.get("productList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			JsonArray array = jsonElement.getAsJsonArray();
			int len = array.size();
			// Capacity comes from the JSON length, but JSON null elements are skipped below, so
			// [{...}, null] yields one product.
			dst.productList = new ArrayList<>(len);
			for (int i = 0; i < len; i++) {
				JsonObject e = null;
				if (!array.get(i).isJsonNull()) {
					// A non-object element, such as a string, makes getAsJsonObject throw
					// IllegalStateException.
					e = array.get(i).getAsJsonObject();
				}
				if (e != null && !e.isJsonNull()) dst.productList.add(Api_NodeCMS_SimpleProduct.deserialize(e));
			}
		}
		jsonElement = json.get("h5link");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.h5link = jsonElement.getAsString();
		}
		jsonElement = json.get("_vid");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst._vid = jsonElement.getAsString();
		}
		jsonElement = json.get("logoUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.logoUrl = jsonElement.getAsString();
		}
		jsonElement = json.get("headerMoreTitle");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.headerMoreTitle = jsonElement.getAsString();
		}
		return dst;
	}
}
