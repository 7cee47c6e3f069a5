/*
 * Maps three values, an order number, a refunded total and a list of per-sub-order entries, to and
 * from a Gson JSON tree. deserialize(String) parses the text and passes the resulting object to
 * deserialize(JsonObject). That method fills a fresh instance key by key and hands each array
 * element to Api_RMA_SubOrderRmaInfo.deserialize. serialize reverses the mapping through each
 * element's serialize, and the field names double as the JSON keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RMA_OrderRmaInfo implements JsonSerializable {

	public String orderNumber;
	public double totalRefundedAmount;
	public List<Api_RMA_SubOrderRmaInfo> subOrderRmaInfos;

	/**
	 * Returns null for null or empty text. Any other text must parse as a JSON object, or Gson
	 * throws before the object overload runs.
	 */
	public static Api_RMA_OrderRmaInfo deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	/**
	 * orderNumber and the list are omitted when null, but totalRefundedAmount is always written,
	 * so an unset amount goes out as 0.0. Null list entries are skipped, so the array can be
	 * shorter than the list.
	 */
	@Override
	public JsonObject serialize(){
		JsonObject obj = new JsonObject();
		if (this.orderNumber!=null)
			obj.addProperty("orderNumber", orderNumber);
		obj.addProperty("totalRefundedAmount", totalRefundedAmount);
		if (subOrderRmaInfos!=null){
			JsonArray items = new JsonArray();
			for(Api_RMA_SubOrderRmaInfo item: subOrderRmaInfos)
				if (item != null)
					items.add(item.serialize());
			obj.add("subOrderRmaInfos", items);
		}
		return obj;
	}

	/**
	 * A key that is absent or JSON null leaves the field at its default (null, or 0.0 for the
	 * amount). After parsing, a missing amount and an explicit 0 look the same.
	 */
	public static Api_RMA_OrderRmaInfo deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_OrderRmaInfo ret = new Api_RMA_OrderRmaInfo();
		//orderNumber
		JsonElement el_orderNumber = obj.get("orderNumber");
		if (el_orderNumber != null && !el_orderNumber.isJsonNull())
			ret.orderNumber = el_orderNumber.getAsString();
		//totalRefundedAmount
		JsonElement el_totalRefundedAmount = obj.get("totalRefundedAmount");
		if (el_totalRefundedAmount != null && !el_totalRefundedAmount.isJsonNull())
			ret.totalRefundedAmount = el_totalRefundedAmount.getAsDouble();
		//subOrderRmaInfos
		JsonElement el_subOrderRmaInfos = obj.get("subOrderRmaInfos");
		if (el_subOrderRmaInfos != null && !el_subOrderRmaInfos.isJsonNull()) {
			JsonArray a_subOrderRmaInfos = el_subOrderRmaInfos.getAsJsonArray();
			// Sized to the array so no regrowth is needed; an empty JSON array yields an empty
			// list rather than null.
			ret.subOrderRmaInfos = new ArrayList<Api_RMA_SubOrderRmaInfo>(a_subOrderRmaInfos.size());
			for (int i = 0; i<a_subOrderRmaInfos.size(); i++){
				JsonObject el_subOrderRmaInfos_item = a_subOrderRmaInfos.get(i).getAsJsonObject();
				if (el_subOrderRmaInfos_item != null && !el_subOrderRmaInfos_item.isJsonNull())
					ret.subOrderRmaInfos.add(Api_RMA_SubOrderRmaInfo.deserialize(el_subOrderRmaInfos_item));
			}
		}

		return ret;
	}
}
