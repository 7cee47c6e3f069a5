/*
 * Converts a shopping-behaviour response between Gson trees and two lists of order-info objects,
 * one for processing orders and one for complete orders. Text input goes through
 * deserialize(String), which parses it and hands the root object to deserialize(JsonObject);
 * serialize builds the reverse tree. Each list element is converted by the element type's own
 * serialize or static deserialize, so this class only handles the array wrapping and the null
 * handling around it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_UserShoppingBehaviorResponse implements JsonSerializable {
	public List<Api_ORDERS_ShoppingBehaviorOrderInfo> processingOrderList;
	public List<Api_ORDERS_ShoppingBehaviorOrderInfo> completeOrderList;

	/**
	 * Null or zero-length text returns null before any parsing; otherwise a root that is not a
	 * JSON object makes getAsJsonObject throw IllegalStateException rather than return null.
	 */
	public static Api_ORDERS_UserShoppingBehaviorResponse deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * A null list is left out of the output entirely, while an empty list is written as an empty
	 * array, so a reader can tell the two apart. Null entries are skipped, so a list of [a, null,
	 * b] produces a two-element array.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (processingOrderList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_ORDERS_ShoppingBehaviorOrderInfo item : processingOrderList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("processingOrderList", jsonArray);
		}

		if (completeOrderList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_ORDERS_ShoppingBehaviorOrderInfo item : completeOrderList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("completeOrderList", jsonArray);
		}
		return jsonObject;
	}

	/**
	 * A missing or JSON-null key leaves the matching list null rather than empty; arrays that are
	 * present are rebuilt in their original order.
	 */
	public static Api_ORDERS_UserShoppingBehaviorResponse deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_ORDERS_UserShoppingBehaviorResponse object = new Api_ORDERS_UserShoppingBehaviorResponse();

		{
			JsonElement jsonElement = jsonObject.get("processingOrderList");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.processingOrderList = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					// Every array element must be a JSON object; a JSON null or primitive entry
					// makes getAsJsonObject throw, which aborts the whole deserialization.
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.processingOrderList.add(Api_ORDERS_ShoppingBehaviorOrderInfo.deserialize(item));
					}
				}
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("completeOrderList");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.completeOrderList = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.completeOrderList.add(Api_ORDERS_ShoppingBehaviorOrderInfo.deserialize(item));
					}
				}
			}
		}
		return object;
	}
}
