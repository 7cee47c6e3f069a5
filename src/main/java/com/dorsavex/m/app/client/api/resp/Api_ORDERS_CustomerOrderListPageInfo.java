/*
 * Converts a page record of one boolean flag, one string and a list of
 * Api_ORDERS_OrderListItemResponse entries to and from a Gson JsonObject. The String overload
 * parses text and calls the JsonObject overload, which copies the scalars and passes each list
 * element to Api_ORDERS_OrderListItemResponse.deserialize. Serialize calls each element's
 * serialize in turn. Keys that are missing or JSON null leave the flag false and the string and
 * list null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_CustomerOrderListPageInfo implements JsonSerializable {

    public boolean promptEvaluateReturnPoint;
    public String evaluateReturnPointDeclareURL;
    public List<Api_ORDERS_OrderListItemResponse> orderListItems;

    /**
     * Returns null for null or zero-length text. Other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_ORDERS_CustomerOrderListPageInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * The flag is always written, so the output is never empty. The list is written only when
     * non-null, and null entries are skipped, so [x, null] serializes to a one-element array.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        $result.addProperty("promptEvaluateReturnPoint", promptEvaluateReturnPoint);
        if (evaluateReturnPointDeclareURL != null) $result.addProperty("evaluateReturnPointDeclareURL", evaluateReturnPointDeclareURL);
        if (orderListItems != null) {
        	com.google.gson.JsonArray orderListItems_json = new com.google.gson.JsonArray();
        	for (Api_ORDERS_OrderListItemResponse _orderListItems_item: orderListItems) {
        		if (_orderListItems_item != null) orderListItems_json.add(_orderListItems_item.serialize());
        	}
    		$result.add("orderListItems", orderListItems_json);
        }
		return $result;
	}

	public static Api_ORDERS_CustomerOrderListPageInfo deserialize(com.google.gson.JsonObject json) {
		// {} returns null.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerOrderListPageInfo object = new Api_ORDERS_CustomerOrderListPageInfo();

		JsonElement promptEvaluateReturnPointElement = json.get("promptEvaluateReturnPoint");
		if (promptEvaluateReturnPointElement != null && !promptEvaluateReturnPointElement.isJsonNull())
			object.promptEvaluateReturnPoint = promptEvaluateReturnPointElement.getAsBoolean();

		JsonElement evaluateReturnPointDeclareURLElement = json.get("evaluateReturnPointDeclareURL");
		if (evaluateReturnPointDeclareURLElement != null && !evaluateReturnPointDeclareURLElement.isJsonNull())
			object.evaluateReturnPointDeclareURL = evaluateReturnPointDeclareURLElement.getAsString();

		JsonElement orderListItemsElement = json.get("orderListItems");
		if (orderListItemsElement != null && !orderListItemsElement.isJsonNull()) {
			JsonArray orderListItemsArray = orderListItemsElement.getAsJsonArray();
			int orderListItems_size = orderListItemsArray.size();
			// Sized to the whole array, even though JSON-null elements are skipped below.
			object.orderListItems = new ArrayList<>(orderListItems_size);
			for (int i = 0; i < orderListItems_size; i++) {
				// A JSON-null element is dropped, so a three-element array holding one null yields
				// a two-item list. An element that is not an object throws.
				JsonObject _orderListItems_child = orderListItemsArray.get(i).isJsonNull() ? null : orderListItemsArray.get(i).getAsJsonObject();
				if (_orderListItems_child != null && !_orderListItems_child.isJsonNull())
					object.orderListItems.add(Api_ORDERS_OrderListItemResponse.deserialize(_orderListItems_child));
			}
		}

		return object;
	}

}
