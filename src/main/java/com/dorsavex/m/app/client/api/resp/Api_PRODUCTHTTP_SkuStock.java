/*
 * Maps one stock entry of a SKU (id, stock id, name, quantity and type) between Gson JSON and
 * public fields. Deserializing from a string goes through the JsonObject overload. serialize
 * mirrors that overload key for key, so its output can be read back by the same method.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_SkuStock implements JsonSerializable {
	public int id;
	/**
	 * 库存ID
	 */
	public int stockId;
	/**
	 * 库存名称
	 */
	public String stockName;
	/**
	 * 库存数量
	 */
	public int stock;
	/**
	 * 库存类型
	 */
	public String type;

	public static Api_PRODUCTHTTP_SkuStock deserialize(String json) {
		JsonObject object = null;
		if (json != null && json.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(json);
			object = element.getAsJsonObject();
		}
		return deserialize(object);
	}

	/**
	 * The three int fields are written every time, even when they are 0, while stockName and type
	 * are dropped when null. So {"stock":5} round-trips to {"id":0,"stockId":0,"stock":5}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		object.addProperty("id", id);
		object.addProperty("stockId", stockId);
		if (stockName != null) {
			object.addProperty("stockName", stockName);
		}
		object.addProperty("stock", stock);
		if (type != null) {
			object.addProperty("type", type);
		}

		return object;
	}

	/**
	 * Each key is read independently. A missing or JSON-null key leaves its default (0 or null),
	 * so a partial object gives a partly filled instance rather than an error.
	 */
	public static Api_PRODUCTHTTP_SkuStock deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;
		Api_PRODUCTHTTP_SkuStock instance = new Api_PRODUCTHTTP_SkuStock();
		JsonElement id = object.get("id");
		if (id != null && !id.isJsonNull()) {
			instance.id = id.getAsInt();
		}
		JsonElement stockId = object.get("stockId");
		if (stockId != null && !stockId.isJsonNull()) {
			instance.stockId = stockId.getAsInt();
		}
		JsonElement stockName = object.get("stockName");
		if (stockName != null && !stockName.isJsonNull()) {
			instance.stockName = stockName.getAsString();
		}
		JsonElement stock = object.get("stock");
		if (stock != null && !stock.isJsonNull()) {
			instance.stock = stock.getAsInt();
		}
		JsonElement type = object.get("type");
		if (type != null && !type.isJsonNull()) {
			instance.type = type.getAsString();
		}

		return instance;
	}

}
