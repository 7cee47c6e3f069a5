/*
 * Holds one page of stock-history rows and a total count, and delegates each row to
 * Api_STOCK_SkuStockHistory for conversion. total is read and written as its own key and is never
 * derived from rows, so it can differ from rows.size().
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOCK_SkuStockHistoryPageResult implements JsonSerializable {
	/**
	 * rows
	 */
	public List<Api_STOCK_SkuStockHistory> rows;
	/**
	 * total
	 */
	public int total;

	public static Api_STOCK_SkuStockHistoryPageResult deserialize(String s) {
		if(s == null || s.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject c = new JsonObject();
		// A null list omits the "rows" key, while an empty list writes []. Null elements are
		// dropped, so a list [a, null, b] is written as a two-element array.
		if(rows != null) {
			JsonArray rowsArr = new JsonArray();
			for(Api_STOCK_SkuStockHistory rowsItem : rows) {
				if(rowsItem != null)
					rowsArr.add(rowsItem.serialize());
			}
			c.add("rows", rowsArr);
		}
		c.addProperty("total", total);
		return c;
	}

	public static Api_STOCK_SkuStockHistoryPageResult deserialize(JsonObject c) {
		if(c == null || c.isJsonNull())
			return null;
		Api_STOCK_SkuStockHistoryPageResult modelObj = new
				Api_STOCK_SkuStockHistoryPageResult();
		JsonElement rowsEle = c.get("rows");
		if(rowsEle != null && !rowsEle.isJsonNull()) {
			JsonArray rowsArr = rowsEle.getAsJsonArray();
			int rowsArrCount = rowsArr.size();
			// The list is presized to the array length. Every element must be a JSON object,
			// because getAsJsonObject throws otherwise.
			modelObj.rows = new ArrayList<Api_STOCK_SkuStockHistory>(rowsArrCount);
			for(int rowsArrIndex = 0; rowsArrIndex < rowsArrCount; rowsArrIndex++) {
				JsonObject rowsArrItem = rowsArr.get(rowsArrIndex).getAsJsonObject();
				if(rowsArrItem == null || rowsArrItem.isJsonNull())
					continue;
				modelObj.rows.add(Api_STOCK_SkuStockHistory.deserialize(rowsArrItem));
			}
		}
		JsonElement totalEle = c.get("total");
		if(totalEle != null && !totalEle.isJsonNull())
			modelObj.total = totalEle.getAsInt();
		return modelObj;
	}
}
