/*
 * Maps one stock entry, with int stock levels, a priority and three flags, to and from a Gson
 * JsonObject. deserialize(String) returns null for null or empty text; otherwise it parses and
 * forwards to deserialize(JsonObject), which copies present, non-null keys onto a new instance.
 * serialize always writes every int and boolean, and writes stockName only when it is set. The
 * same type is decoded as Api_STOCK_SkuInfo.stockInfo and as the element type of
 * Api_STOCK_SkuStock_ArrayResp.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_SkuStock implements JsonSerializable {
	/**
	 * stockId
	 */
	public int stockId;
	/**
	 * stockName
	 */
	public String stockName;
	/**
	 * id
	 */
	public int id;
	/**
	 * stock
	 */
	public int stock;
	/**
	 * notifyStock
	 */
	public int notifyStock;
	/**
	 * priority
	 */
	public int priority;
	/**
	 * isReplenishing
	 */
	public boolean isReplenishing;
	/**
	 * isActive
	 */
	public boolean isActive;
	/**
	 * isDeleted
	 */
	public boolean isDeleted;

	/**
	 * Top-level text that is not a JSON object makes getAsJsonObject throw rather than return
	 * null.
	 */
	public static Api_STOCK_SkuStock deserialize(String s) {
		if(s == null || s.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject c = new JsonObject();
		// Because ints and booleans are written unconditionally, an input with no isActive key
		// comes back out as "isActive": false, so the output cannot tell an absent flag from a
		// false one.
		c.addProperty("stockId", stockId);
		if(stockName != null)
			c.addProperty("stockName", stockName);
		c.addProperty("id", id);
		c.addProperty("stock", stock);
		c.addProperty("notifyStock", notifyStock);
		c.addProperty("priority", priority);
		c.addProperty("isReplenishing", isReplenishing);
		c.addProperty("isActive", isActive);
		c.addProperty("isDeleted", isDeleted);
		return c;
	}

	/**
	 * A key that is missing or set to JSON null leaves the field at 0, false or null. Any other
	 * value is converted by Gson, and the conversion throws if the value cannot be converted.
	 */
	public static Api_STOCK_SkuStock deserialize(JsonObject c) {
		if(c == null || c.isJsonNull())
			return null;
		Api_STOCK_SkuStock modelObj = new Api_STOCK_SkuStock();
		JsonElement stockIdEle = c.get("stockId");
		if(stockIdEle != null && !stockIdEle.isJsonNull())
			modelObj.stockId = stockIdEle.getAsInt();
		JsonElement stockNameEle = c.get("stockName");
		if(stockNameEle != null && !stockNameEle.isJsonNull())
			modelObj.stockName = stockNameEle.getAsString();
		JsonElement idEle = c.get("id");
		if(idEle != null && !idEle.isJsonNull())
			modelObj.id = idEle.getAsInt();
		JsonElement stockEle = c.get("stock");
		if(stockEle != null && !stockEle.isJsonNull())
			modelObj.stock = stockEle.getAsInt();
		JsonElement notifyStockEle = c.get("notifyStock");
		if(notifyStockEle != null && !notifyStockEle.isJsonNull())
			modelObj.notifyStock = notifyStockEle.getAsInt();
		JsonElement priorityEle = c.get("priority");
		if(priorityEle != null && !priorityEle.isJsonNull())
			modelObj.priority = priorityEle.getAsInt();
		JsonElement isReplenishingEle = c.get("isReplenishing");
		if(isReplenishingEle != null && !isReplenishingEle.isJsonNull())
			modelObj.isReplenishing = isReplenishingEle.getAsBoolean();
		JsonElement isActiveEle = c.get("isActive");
		if(isActiveEle != null && !isActiveEle.isJsonNull())
			modelObj.isActive = isActiveEle.getAsBoolean();
		JsonElement isDeletedEle = c.get("isDeleted");
		if(isDeletedEle != null && !isDeletedEle.isJsonNull())
			modelObj.isDeleted = isDeletedEle.getAsBoolean();
		return modelObj;
	}
}
