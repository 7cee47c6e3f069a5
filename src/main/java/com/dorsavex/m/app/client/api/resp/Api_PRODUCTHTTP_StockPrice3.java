/*
 * Combines a stock row's id, quantity, sale flag, price range, indicator list and tag list into
 * one JSON-mapped type. The price range is handed to the SPU price type, which in turn hands its
 * parts to the SKU price type. Each indicator goes through the indicator type's own serialize and
 * deserialize, so one call here walks the whole nested tree. The string overload parses text and
 * passes the root object to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTHTTP_StockPrice3 implements JsonSerializable {
	public int id;
	public int stock;
	public Api_PRODUCTHTTP_SPUPriceInfo priceInfo;
	public boolean onSale;
	public List<Api_PRODUCTHTTP_Indicator> indicatorList;
	public List<String> tagList;

	public static Api_PRODUCTHTTP_StockPrice3 deserialize(String json) {
		JsonObject object = null;
		if (json != null && json.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(json);
			object = element.getAsJsonObject();
		}
		return deserialize(object);
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		object.addProperty("id", id);
		object.addProperty("stock", stock);
		if (priceInfo != null) {
			object.add("priceInfo", priceInfo.serialize());
		}
		// onSale is written even when false, just as id and stock are written at 0.
		object.addProperty("onSale", onSale);
		// Null entries in indicatorList are skipped, so the output array can be shorter than the
		// list. The tagList below keeps null entries as JSON null instead, which preserves their
		// positions.
		if (indicatorList != null) {
			JsonArray array = new JsonArray();
			for (Api_PRODUCTHTTP_Indicator item : indicatorList) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			object.add("indicatorList", array);
		}
		if (tagList != null) {
			JsonArray array = new JsonArray();
			for (String item : tagList) {
				array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			object.add("tagList", array);
		}

		return object;
	}

	public static Api_PRODUCTHTTP_StockPrice3 deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;
		Api_PRODUCTHTTP_StockPrice3 instance = new Api_PRODUCTHTTP_StockPrice3();
		JsonElement id = object.get("id");
		if (id != null && !id.isJsonNull()) {
			instance.id = id.getAsInt();
		}
		JsonElement stock = object.get("stock");
		if (stock != null && !stock.isJsonNull()) {
			instance.stock = stock.getAsInt();
		}
		JsonElement priceInfo = object.get("priceInfo");
		if (priceInfo != null && !priceInfo.isJsonNull()) {
			JsonObject data = priceInfo.getAsJsonObject();
			instance.priceInfo = Api_PRODUCTHTTP_SPUPriceInfo.deserialize(data);
		}
		JsonElement onSale = object.get("onSale");
		if (onSale != null && !onSale.isJsonNull()) {
			instance.onSale = onSale.getAsBoolean();
		}
		// Every array element must be a JSON object, otherwise getAsJsonObject throws.
		JsonElement indicatorList = object.get("indicatorList");
		if (indicatorList != null && !indicatorList.isJsonNull()) {
			JsonArray data = indicatorList.getAsJsonArray();
			int size = data.size();
			instance.indicatorList = new ArrayList<Api_PRODUCTHTTP_Indicator>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = data.get(i).getAsJsonObject();
				boolean valid = (item != null && !item.isJsonNull());
				if (valid) {
					instance.indicatorList.add(Api_PRODUCTHTTP_Indicator.deserialize(item));
				}
			}
		}
		JsonElement tagList = object.get("tagList");
		if (tagList != null && !tagList.isJsonNull()) {
			JsonArray data = tagList.getAsJsonArray();
			int size = data.size();
			instance.tagList = new ArrayList<String>(size);
			for (int i = 0; i < size; i++) {
				boolean isNull = (data.get(i) == null || data.get(i).isJsonNull());
				if (!isNull) {
					instance.tagList.add(data.get(i).getAsString());
				} else {
					// At this point the list already holds exactly i items, since each earlier
					// index added one. So add(i, null) appends at the end, and the list keeps one
					// slot per array index: ["a",null,"b"] becomes [a, null, b].
					instance.tagList.add(i, null);
				}
			}
		}

		return instance;
	}

}
