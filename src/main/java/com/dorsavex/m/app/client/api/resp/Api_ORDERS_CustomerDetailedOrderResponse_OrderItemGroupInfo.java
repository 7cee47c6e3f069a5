/*
 * Converts a record of string fields, two int ids, one nested Api_ORDERS_ButtonOperationInfo and a
 * list of Api_ORDERS_DetailedOrderProductItemResponse entries to and from a Gson JsonObject. The
 * String overload parses text and defers to the JsonObject overload. That overload fills scalars
 * directly and hands the nested object and each list element to those types' own deserialize
 * methods; serialize calls their serialize methods in the same way. Absent or JSON-null keys leave
 * the defaults: 0 for the ids, and null for the strings, the nested object and the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo implements JsonSerializable {


    public String groupDefaultName;
    public Api_ORDERS_ButtonOperationInfo storeDetailButton;
    public int supplierId;
    public int shopId;
    public String supplierName;
    public String shopIconUrl;
    public String shopName;
    public String shopLink;
    public String note;
    /**
     * Stays null when the key is absent or JSON null, but becomes an empty list for []. Serialize
     * keeps that difference by omitting the key in the first case and writing [] in the second.
     */
    public List<Api_ORDERS_DetailedOrderProductItemResponse> orderItemList;

    /**
     * Null or zero-length text returns null. JSON that is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * Both ids are always written, so the result is never empty. The nested button and the list
     * are written only when non-null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        if (groupDefaultName != null) $result.addProperty("groupDefaultName", groupDefaultName);
		if (storeDetailButton != null) $result.add("storeDetailButton", storeDetailButton.serialize());
        $result.addProperty("supplierId", supplierId);
        $result.addProperty("shopId", shopId);
        if (supplierName != null) $result.addProperty("supplierName", supplierName);
        if (shopIconUrl != null) $result.addProperty("shopIconUrl", shopIconUrl);
        if (shopName != null) $result.addProperty("shopName", shopName);
        if (shopLink != null) $result.addProperty("shopLink", shopLink);
        if (note != null) $result.addProperty("note", note);
        if (orderItemList != null) {
        	com.google.gson.JsonArray orderItemList_json = new com.google.gson.JsonArray();
        	for (Api_ORDERS_DetailedOrderProductItemResponse _orderItemList_item: orderItemList) {
        		// Null entries are dropped, so a three-item list holding one null serializes to a
        		// two-element array.
        		if (_orderItemList_item != null) orderItemList_json.add(_orderItemList_item.serialize());
        	}
    		$result.add("orderItemList", orderItemList_json);
        }
		return $result;
	}

	public static Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo deserialize(com.google.gson.JsonObject json) {
		// {} returns null instead of a default instance.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo object = new Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo();

		JsonElement groupDefaultNameElement = json.get("groupDefaultName");
		if (groupDefaultNameElement != null && !groupDefaultNameElement.isJsonNull())
			object.groupDefaultName = groupDefaultNameElement.getAsString();

		JsonElement storeDetailButtonElement = json.get("storeDetailButton");
		// A present value that is not an object makes getAsJsonObject throw. The field receives
		// whatever Api_ORDERS_ButtonOperationInfo.deserialize returns.
		if (storeDetailButtonElement != null && !storeDetailButtonElement.isJsonNull())
			object.storeDetailButton = Api_ORDERS_ButtonOperationInfo.deserialize(storeDetailButtonElement.getAsJsonObject());

		JsonElement supplierIdElement = json.get("supplierId");
		if (supplierIdElement != null && !supplierIdElement.isJsonNull())
			object.supplierId = supplierIdElement.getAsInt();

		JsonElement shopIdElement = json.get("shopId");
		if (shopIdElement != null && !shopIdElement.isJsonNull())
			object.shopId = shopIdElement.getAsInt();

		JsonElement supplierNameElement = json.get("supplierName");
		if (supplierNameElement != null && !supplierNameElement.isJsonNull())
			object.supplierName = supplierNameElement.getAsString();

		JsonElement shopIconUrlElement = json.get("shopIconUrl");
		if (shopIconUrlElement != null && !shopIconUrlElement.isJsonNull())
			object.shopIconUrl = shopIconUrlElement.getAsString();

		JsonElement shopNameElement = json.get("shopName");
		if (shopNameElement != null && !shopNameElement.isJsonNull())
			object.shopName = shopNameElement.getAsString();

		JsonElement shopLinkElement = json.get("shopLink");
		if (shopLinkElement != null && !shopLinkElement.isJsonNull())
			object.shopLink = shopLinkElement.getAsString();

		JsonElement noteElement = json.get("note");
		if (noteElement != null && !noteElement.isJsonNull())
			object.note = noteElement.getAsString();

		JsonElement orderItemListElement = json.get("orderItemList");
		if (orderItemListElement != null && !orderItemListElement.isJsonNull()) {
			JsonArray orderItemListArray = orderItemListElement.getAsJsonArray();
			int orderItemList_size = orderItemListArray.size();
			// Capacity is the full array size, but JSON-null elements are skipped below, so the
			// list can end up shorter.
			object.orderItemList = new ArrayList<>(orderItemList_size);
			for (int i = 0; i < orderItemList_size; i++) {
				// A JSON null becomes a Java null and is skipped, so [a, null, b] gives a two-item
				// list. An element that is not an object throws.
				JsonObject _orderItemList_child = orderItemListArray.get(i).isJsonNull() ? null : orderItemListArray.get(i).getAsJsonObject();
				if (_orderItemList_child != null && !_orderItemList_child.isJsonNull())
					object.orderItemList.add(Api_ORDERS_DetailedOrderProductItemResponse.deserialize(_orderItemList_child));
			}
		}

		return object;
	}

}
