/*
 * Holds a stock-query result for one product together with per-SKU stock entries, and converts it
 * to and from Gson JSON. serialize writes every int field unconditionally and skips null strings.
 * It delegates each list entry to Api_NodeCOLLECTTHUMB_SkuStockInfo.serialize. deserialize
 * reverses this and calls that class's deserialize(JsonObject) for each array element. The string
 * overload parses the text and hands the object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse implements JsonSerializable {
	public int spuId;
	public String status;
	public String desc;
	public String orderId;
	public int userCollectThumbId;
	public String orderDetailLink;
	public List<Api_NodeCOLLECTTHUMB_SkuStockInfo> skuStockInfoList;
	public int spuStock;

	/**
	 * Returns null for null or zero-length input. Text that does not parse to a JSON object makes
	 * Gson throw.
	 */
	public static Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("spuId",this.spuId);
		if(this.status !=null) {
			json.addProperty("status",this.status);
		}
		if(this.desc !=null) {
			json.addProperty("desc",this.desc);
		}
		if(this.orderId !=null) {
			json.addProperty("orderId",this.orderId);
		}
		json.addProperty("userCollectThumbId",this.userCollectThumbId);
		if(this.orderDetailLink !=null) {
			json.addProperty("orderDetailLink",this.orderDetailLink);
		}
 		// Null entries are dropped here, so a list of three with one null serializes to an array
 		// of two and the later positions shift.
 		if(this.skuStockInfoList != null) {
 			JsonArray array = new JsonArray();
 			for(Api_NodeCOLLECTTHUMB_SkuStockInfo object : this.skuStockInfoList) {
 				if(object != null) {
 					array.add(object.serialize());
 				}
 			}
 			json.add("skuStockInfoList", array);
 		}
		json.addProperty("spuStock",this.spuStock);
		return json;
	}

	public static Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse deserialize(JsonObject json){
		// Returns null for an empty object. Otherwise every key is optional, and a missing or null
		// int key leaves its field at 0.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse object = new Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse();
		JsonElement spuIdElement = json.get("spuId");
		if(spuIdElement !=null && !spuIdElement.isJsonNull()){
			// A non-numeric string such as "abc" makes getAsInt throw NumberFormatException, and
			// the exception reaches the caller with no instance returned.
			object.spuId = spuIdElement.getAsInt();
		}
		JsonElement statusElement = json.get("status");
		if(statusElement !=null && !statusElement.isJsonNull()){
			object.status = statusElement.getAsString();
		}
		JsonElement descElement = json.get("desc");
		if(descElement !=null && !descElement.isJsonNull()){
			object.desc = descElement.getAsString();
		}
		JsonElement orderIdElement = json.get("orderId");
		if(orderIdElement !=null && !orderIdElement.isJsonNull()){
			object.orderId = orderIdElement.getAsString();
		}
		JsonElement userCollectThumbIdElement = json.get("userCollectThumbId");
		if(userCollectThumbIdElement !=null && !userCollectThumbIdElement.isJsonNull()){
			object.userCollectThumbId = userCollectThumbIdElement.getAsInt();
		}
		JsonElement orderDetailLinkElement = json.get("orderDetailLink");
		if(orderDetailLinkElement !=null && !orderDetailLinkElement.isJsonNull()){
			object.orderDetailLink = orderDetailLinkElement.getAsString();
		}
		JsonElement skuStockInfoListElement = json.get("skuStockInfoList");
		if(skuStockInfoListElement !=null && !skuStockInfoListElement.isJsonNull()){
			JsonArray skuStockInfoListArray = skuStockInfoListElement.getAsJsonArray();
			int skuStockInfoListSize = skuStockInfoListArray.size();
			// The list is sized to the JSON array, but it can hold null entries:
			// Api_NodeCOLLECTTHUMB_SkuStockInfo.deserialize returns null for an empty object such
			// as {}, and that null is still added. A later serialize then drops those entries.
			object.skuStockInfoList = new ArrayList<>(skuStockInfoListSize);
 				for(int i =0; i<skuStockInfoListSize; i++) {
 					JsonObject skuStockInfoListJsonObject = skuStockInfoListArray.get(i).getAsJsonObject();
 					if(skuStockInfoListJsonObject != null && !skuStockInfoListJsonObject.isJsonNull()) 					{
						object.skuStockInfoList.add(Api_NodeCOLLECTTHUMB_SkuStockInfo.deserialize(skuStockInfoListJsonObject));
					}
				}
		}
		JsonElement spuStockElement = json.get("spuStock");
		if(spuStockElement !=null && !spuStockElement.isJsonNull()){
			object.spuStock = spuStockElement.getAsInt();
		}
 		return object;
	}
}
