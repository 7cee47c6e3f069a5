/*
 * Collects the art search criteria: single price and width ranges, lists of ranges, an int array
 * of category ids, and lists of color, theme and style strings. serialize and deserialize map each
 * field to the JSON key of the same name, and nested ranges go through their own types. Null
 * fields leave their keys out, but the handling of null entries differs by element type, most
 * visibly in the string lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 艺术品搜索参数 */
public class Api_NodeSEARCHART_ArtSearchRequestParam implements JsonSerializable {

	/** 价格区间 */
	public Api_NodeSEARCHART_ArtPriceItemRange price;
	/** 原作宽度 */
	public Api_NodeSEARCHART_ArtWidthItemRange width;
	/** 价格区间 */
	public List<Api_NodeSEARCHART_ArtPriceItemRange> prices;
	/** 原作宽度 */
	public List<Api_NodeSEARCHART_ArtWidthItemRange> widths;
	/** 分类ID */
	public int[] fCategoryIdsV4;
	/** 颜色 */
	public List<String> colors;
	/** 主题 */
	public List<String> themes;
	/** 风格 */
	public List<String> styles;


	public static Api_NodeSEARCHART_ArtSearchRequestParam deserialize(String json) {
		return (json == null || (json.length() == 0)) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// The single range and the range list are separate fields, so both may be set and both are
		// written.
		if (price != null) {
			json.add("price", price.serialize());
		}
		if (width != null) {
			json.add("width", width.serialize());
		}
		if (prices != null) {
			JsonArray pricesJa = new JsonArray();
			for (Api_NodeSEARCHART_ArtPriceItemRange pricesItem : prices) {
				// Null ranges are dropped, so an input list of [r1, null, r2] yields a two-element
				// JSON array.
				if (pricesItem == null) continue;
				pricesJa.add(pricesItem.serialize());
			}
			json.add("prices", pricesJa);
		}
		if (widths != null) {
			JsonArray widthsJa = new JsonArray();
			for (Api_NodeSEARCHART_ArtWidthItemRange widthsItem : widths) {
				if (widthsItem == null) continue;
				widthsJa.add(widthsItem.serialize());
			}
			json.add("widths", widthsJa);
		}
		// The int array has no null entries to skip, so every element is written in order, and an
		// empty array writes [].
		if (fCategoryIdsV4 != null) {
			JsonArray fCategoryIdsV4Ja = new JsonArray();
			for (int fCategoryIdsV4Item : fCategoryIdsV4) {
				fCategoryIdsV4Ja.add(new JsonPrimitive(fCategoryIdsV4Item));
			}
			json.add("fCategoryIdsV4", fCategoryIdsV4Ja);
		}
		// As with prices and widths, null entries here are skipped; each other one is passed
		// straight to JsonPrimitive.
		if (colors != null) {
			JsonArray colorsJa = new JsonArray();
			for (String colorsItem : colors) {
				if (colorsItem == null) continue;
				colorsJa.add(new JsonPrimitive(colorsItem));
			}
			json.add("colors", colorsJa);
		}
		if (themes != null) {
			JsonArray themesJa = new JsonArray();
			for (String themesItem : themes) {
				if (themesItem == null) continue;
				themesJa.add(new JsonPrimitive(themesItem));
			}
			json.add("themes", themesJa);
		}
		if (styles != null) {
			JsonArray stylesJa = new JsonArray();
			for (String stylesItem : styles) {
				if (stylesItem == null) continue;
				stylesJa.add(new JsonPrimitive(stylesItem));
			}
			json.add("styles", stylesJa);
		}
		return json;
	}

	public static Api_NodeSEARCHART_ArtSearchRequestParam deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeSEARCHART_ArtSearchRequestParam obj = new Api_NodeSEARCHART_ArtSearchRequestParam();

		JsonElement price = json.get("price");
		if (price != null && !price.isJsonNull()) {
			obj.price = Api_NodeSEARCHART_ArtPriceItemRange.deserialize(price.getAsJsonObject());
		}

		JsonElement width = json.get("width");
		if (width != null && !width.isJsonNull()) {
			obj.width = Api_NodeSEARCHART_ArtWidthItemRange.deserialize(width.getAsJsonObject());
		}

		JsonElement prices = json.get("prices");
		if (prices != null && !prices.isJsonNull()) {
			JsonArray pricesItems = prices.getAsJsonArray();
			obj.prices = new ArrayList<Api_NodeSEARCHART_ArtPriceItemRange>(pricesItems.size());
			for (int i = 0, size = pricesItems.size(); i < size; ++i) {
				// JSON null entries are skipped. An empty-object entry becomes a null list element
				// because the range deserialize returns null for {}.
				JsonObject pricesItem = pricesItems.get(i).isJsonNull() ? null : pricesItems.get(i).getAsJsonObject();
				if (pricesItem == null || pricesItem.isJsonNull()) continue;

				obj.prices.add(Api_NodeSEARCHART_ArtPriceItemRange.deserialize(pricesItem));
			}
		}

		JsonElement widths = json.get("widths");
		if (widths != null && !widths.isJsonNull()) {
			JsonArray widthsItems = widths.getAsJsonArray();
			obj.widths = new ArrayList<Api_NodeSEARCHART_ArtWidthItemRange>(widthsItems.size());
			for (int i = 0, size = widthsItems.size(); i < size; ++i) {
				JsonObject widthsItem = widthsItems.get(i).isJsonNull() ? null : widthsItems.get(i).getAsJsonObject();
				if (widthsItem == null || widthsItem.isJsonNull()) continue;

				obj.widths.add(Api_NodeSEARCHART_ArtWidthItemRange.deserialize(widthsItem));
			}
		}

		JsonElement fCategoryIdsV4 = json.get("fCategoryIdsV4");
		if (fCategoryIdsV4 != null && !fCategoryIdsV4.isJsonNull()) {
			JsonArray fCategoryIdsV4Items = fCategoryIdsV4.getAsJsonArray();
			// The array is sized from the JSON array up front, and no entry may be JSON null:
			// getAsInt on a null element throws, unlike the lists, which skip or keep nulls.
			obj.fCategoryIdsV4 = new int[fCategoryIdsV4Items.size()];
			for (int i = 0, size = fCategoryIdsV4Items.size(); i < size; ++i) {
				obj.fCategoryIdsV4[i] = fCategoryIdsV4Items.get(i).getAsInt();
			}
		}

		JsonElement colors = json.get("colors");
		if (colors != null && !colors.isJsonNull()) {
			JsonArray colorsItems = colors.getAsJsonArray();
			obj.colors = new ArrayList<String>(colorsItems.size());
			for (int i = 0, size = colorsItems.size(); i < size; ++i) {
				// Unlike the range lists, a JSON null is kept as a null element at the same index,
				// so the list has the same length as the JSON array.
				if (!colorsItems.get(i).isJsonNull()) {
					obj.colors.add(colorsItems.get(i).getAsString());
				} else {
					// add(i, null) works because every earlier index has already been filled,
					// which makes i equal to the current size. For ["red", null, "blue"] the list
					// becomes [red, null, blue].
					obj.colors.add(i, null);
				}
			}
		}

		JsonElement themes = json.get("themes");
		if (themes != null && !themes.isJsonNull()) {
			JsonArray themesItems = themes.getAsJsonArray();
			obj.themes = new ArrayList<String>(themesItems.size());
			for (int i = 0, size = themesItems.size(); i < size; ++i) {
				// This follows the same null-keeping rule as colors. serialize drops these nulls
				// instead, so a round trip can shorten the list.
				if (!themesItems.get(i).isJsonNull()) {
					obj.themes.add(themesItems.get(i).getAsString());
				} else {
					obj.themes.add(i, null);
				}
			}
		}

		JsonElement styles = json.get("styles");
		if (styles != null && !styles.isJsonNull()) {
			JsonArray stylesItems = styles.getAsJsonArray();
			obj.styles = new ArrayList<String>(stylesItems.size());
			for (int i = 0, size = stylesItems.size(); i < size; ++i) {
				if (!stylesItems.get(i).isJsonNull()) {
					obj.styles.add(stylesItems.get(i).getAsString());
				} else {
					obj.styles.add(i, null);
				}
			}
		}

		// Keys that are not read above are ignored, and fields whose keys were missing stay null.
		return obj;
	}

}
