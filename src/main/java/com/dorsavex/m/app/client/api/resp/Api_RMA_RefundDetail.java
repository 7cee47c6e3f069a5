/*
 * Converts an order-level record holding two double totals, two int point counts and two nested
 * lists between public fields and a Gson JsonObject. Parsing runs from deserialize(String) to
 * deserialize(JsonObject), which reads each key in turn. It builds rmaInfos through
 * Api_RMA_RefundRmaInfo.deserialize and tradeDetails through Api_RMA_TradeDetail.deserialize.
 * serialize mirrors this by calling each element's serialize. No state is kept between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RMA_RefundDetail implements JsonSerializable {

	public String orderNumber;
	public double totalAmount;
	public double totalRefundedAmount;
	public int pointAmount;
	public int totalRefundedPointAmount;
	public List<Api_RMA_RefundRmaInfo> rmaInfos;
	public List<Api_RMA_TradeDetail> tradeDetails;

	/**
	 * Null or empty text yields null; other text must be a JSON object or Gson throws.
	 */
	public static Api_RMA_RefundDetail deserialize(String jsonString) {
		if (jsonString==null||jsonString.length()==0)
			return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	/**
	 * The four numeric fields are written unconditionally, as 0 or 0.0 when unset, while
	 * orderNumber and each list are written only when non-null. An empty list still produces an
	 * empty array, so a null list and an empty list stay distinguishable in the output.
	 */
	@Override
	public JsonObject serialize(){
		JsonObject obj = new JsonObject();
		if (this.orderNumber!=null)
			obj.addProperty("orderNumber", orderNumber);
		obj.addProperty("totalAmount", totalAmount);
		obj.addProperty("totalRefundedAmount", totalRefundedAmount);
		// The point counts are ints and go out without a fractional part, whereas the double
		// amounts are written in forms such as 12.5 or 0.0.
		obj.addProperty("pointAmount", pointAmount);
		obj.addProperty("totalRefundedPointAmount", totalRefundedPointAmount);
		if (rmaInfos!=null){
			JsonArray items = new JsonArray();
			for(Api_RMA_RefundRmaInfo item: rmaInfos)
				if (item != null)
					items.add(item.serialize());
			obj.add("rmaInfos", items);
		}
		if (tradeDetails!=null){
			JsonArray items = new JsonArray();
			for(Api_RMA_TradeDetail item: tradeDetails)
				if (item != null)
					items.add(item.serialize());
			obj.add("tradeDetails", items);
		}
		return obj;
	}

	/**
	 * Every key is optional: an absent or JSON null key leaves the Java default in place, and keys
	 * not named here are ignored.
	 */
	public static Api_RMA_RefundDetail deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_RefundDetail ret = new Api_RMA_RefundDetail();
		//orderNumber
		JsonElement el_orderNumber = obj.get("orderNumber");
		if (el_orderNumber != null && !el_orderNumber.isJsonNull())
			ret.orderNumber = el_orderNumber.getAsString();
		//totalAmount
		JsonElement el_totalAmount = obj.get("totalAmount");
		if (el_totalAmount != null && !el_totalAmount.isJsonNull())
			ret.totalAmount = el_totalAmount.getAsDouble();
		//totalRefundedAmount
		JsonElement el_totalRefundedAmount = obj.get("totalRefundedAmount");
		if (el_totalRefundedAmount != null && !el_totalRefundedAmount.isJsonNull())
			ret.totalRefundedAmount = el_totalRefundedAmount.getAsDouble();
		//pointAmount
		JsonElement el_pointAmount = obj.get("pointAmount");
		if (el_pointAmount != null && !el_pointAmount.isJsonNull())
			ret.pointAmount = el_pointAmount.getAsInt();
		//totalRefundedPointAmount
		JsonElement el_totalRefundedPointAmount = obj.get("totalRefundedPointAmount");
		if (el_totalRefundedPointAmount != null && !el_totalRefundedPointAmount.isJsonNull())
			ret.totalRefundedPointAmount = el_totalRefundedPointAmount.getAsInt();
		//rmaInfos
		JsonElement el_rmaInfos = obj.get("rmaInfos");
		if (el_rmaInfos != null && !el_rmaInfos.isJsonNull()) {
			JsonArray a_rmaInfos = el_rmaInfos.getAsJsonArray();
			// Each element must be a JSON object. The list keeps the array's order and is empty,
			// not null, for an empty array.
			ret.rmaInfos = new ArrayList<Api_RMA_RefundRmaInfo>(a_rmaInfos.size());
			for (int i = 0; i<a_rmaInfos.size(); i++){
				JsonObject el_rmaInfos_item = a_rmaInfos.get(i).getAsJsonObject();
				if (el_rmaInfos_item != null && !el_rmaInfos_item.isJsonNull())
					ret.rmaInfos.add(Api_RMA_RefundRmaInfo.deserialize(el_rmaInfos_item));
			}
		}
		//tradeDetails
		JsonElement el_tradeDetails = obj.get("tradeDetails");
		if (el_tradeDetails != null && !el_tradeDetails.isJsonNull()) {
			JsonArray a_tradeDetails = el_tradeDetails.getAsJsonArray();
			// Built independently of rmaInfos, so one list being absent leaves only that field
			// null.
			ret.tradeDetails = new ArrayList<Api_RMA_TradeDetail>(a_tradeDetails.size());
			for (int i = 0; i<a_tradeDetails.size(); i++){
				JsonObject el_tradeDetails_item = a_tradeDetails.get(i).getAsJsonObject();
				if (el_tradeDetails_item != null && !el_tradeDetails_item.isJsonNull())
					ret.tradeDetails.add(Api_RMA_TradeDetail.deserialize(el_tradeDetails_item));
			}
		}

		return ret;
	}
}
