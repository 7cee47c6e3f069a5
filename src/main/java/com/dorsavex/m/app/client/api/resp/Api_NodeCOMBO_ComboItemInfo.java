/*
 * Describes one combo and converts it to and from a Gson JsonObject: its id, name, type and
 * minimum item count, its member items as Api_NodeCOMBO_ComboSpuInfo entries, and six int price
 * bounds. serialize always writes the ints, writes the two strings only when non-null, and writes
 * spuList as an array of each non-null entry's serialize output. deserialize reads each key by
 * name, calls Api_NodeCOMBO_ComboSpuInfo.deserialize for each array element, and leaves absent
 * values at 0 or null. Api_NodeCOMBO_ComboItemInfo_ArrayResp wraps a list of these.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOMBO_ComboItemInfo implements JsonSerializable {
	public int comboId;
	public List<Api_NodeCOMBO_ComboSpuInfo> spuList;
	public String comboName;
	public String comboType;
	public int minSpuCount;
	/**
	 * The min and max fields are read and written independently, and no relation between them is
	 * enforced here.
	 */
	public int maxComboPrice;
	public int minComboPrice;
	public int maxReducedAmount;
	public int minReducedAmount;
	public int maxVipComboPrice;
	public int minVipComboPrice;

	/**
	 * Null or empty text gives null. Otherwise the text is parsed and must be a JSON object.
	 */
	public static Api_NodeCOMBO_ComboItemInfo deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("comboId",this.comboId);
 		// A null spuList writes no key at all, while an empty list writes []. deserialize turns
 		// these back into null and an empty list respectively.
 		if(this.spuList != null) {
 			JsonArray array = new JsonArray();
 			for(Api_NodeCOMBO_ComboSpuInfo object : this.spuList) {
 				// Null entries are skipped, so the serialized array can be shorter than spuList.
 				if(object != null) {
 					array.add(object.serialize());
 				}
 			}
 			json.add("spuList", array);
 		}
		if(this.comboName !=null) {
			json.addProperty("comboName",this.comboName);
		}
		if(this.comboType !=null) {
			json.addProperty("comboType",this.comboType);
		}
		json.addProperty("minSpuCount",this.minSpuCount);
		json.addProperty("maxComboPrice",this.maxComboPrice);
		json.addProperty("minComboPrice",this.minComboPrice);
		json.addProperty("maxReducedAmount",this.maxReducedAmount);
		json.addProperty("minReducedAmount",this.minReducedAmount);
		json.addProperty("maxVipComboPrice",this.maxVipComboPrice);
		json.addProperty("minVipComboPrice",this.minVipComboPrice);
		return json;
	}

	public static Api_NodeCOMBO_ComboItemInfo deserialize(JsonObject json){
		// An empty object returns null rather than an instance with zeroed fields.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOMBO_ComboItemInfo object = new Api_NodeCOMBO_ComboItemInfo();
		JsonElement comboIdElement = json.get("comboId");
		if(comboIdElement !=null && !comboIdElement.isJsonNull()){
			object.comboId = comboIdElement.getAsInt();
		}
		JsonElement spuListElement = json.get("spuList");
		if(spuListElement !=null && !spuListElement.isJsonNull()){
			JsonArray spuListArray = spuListElement.getAsJsonArray();
			int spuListSize = spuListArray.size();
			// Entries that Api_NodeCOMBO_ComboSpuInfo.deserialize maps to null, such as {}, are
			// still added, so spuList can contain nulls after reading.
			object.spuList = new ArrayList<>(spuListSize);
 				for(int i =0; i<spuListSize; i++) {
 					JsonObject spuListJsonObject = spuListArray.get(i).getAsJsonObject();
 					if(spuListJsonObject != null && !spuListJsonObject.isJsonNull()) 					{
						object.spuList.add(Api_NodeCOMBO_ComboSpuInfo.deserialize(spuListJsonObject));
					}
				}
		}
		JsonElement comboNameElement = json.get("comboName");
		if(comboNameElement !=null && !comboNameElement.isJsonNull()){
			object.comboName = comboNameElement.getAsString();
		}
		JsonElement comboTypeElement = json.get("comboType");
		if(comboTypeElement !=null && !comboTypeElement.isJsonNull()){
			object.comboType = comboTypeElement.getAsString();
		}
		JsonElement minSpuCountElement = json.get("minSpuCount");
		if(minSpuCountElement !=null && !minSpuCountElement.isJsonNull()){
			object.minSpuCount = minSpuCountElement.getAsInt();
		}
		// A non-numeric price string makes getAsInt throw, and no partly filled instance is
		// returned.
		JsonElement maxComboPriceElement = json.get("maxComboPrice");
		if(maxComboPriceElement !=null && !maxComboPriceElement.isJsonNull()){
			object.maxComboPrice = maxComboPriceElement.getAsInt();
		}
		JsonElement minComboPriceElement = json.get("minComboPrice");
		if(minComboPriceElement !=null && !minComboPriceElement.isJsonNull()){
			object.minComboPrice = minComboPriceElement.getAsInt();
		}
		JsonElement maxReducedAmountElement = json.get("maxReducedAmount");
		if(maxReducedAmountElement !=null && !maxReducedAmountElement.isJsonNull()){
			object.maxReducedAmount = maxReducedAmountElement.getAsInt();
		}
		JsonElement minReducedAmountElement = json.get("minReducedAmount");
		if(minReducedAmountElement !=null && !minReducedAmountElement.isJsonNull()){
			object.minReducedAmount = minReducedAmountElement.getAsInt();
		}
		JsonElement maxVipComboPriceElement = json.get("maxVipComboPrice");
		if(maxVipComboPriceElement !=null && !maxVipComboPriceElement.isJsonNull()){
			object.maxVipComboPrice = maxVipComboPriceElement.getAsInt();
		}
		JsonElement minVipComboPriceElement = json.get("minVipComboPrice");
		if(minVipComboPriceElement !=null && !minVipComboPriceElement.isJsonNull()){
			object.minVipComboPrice = minVipComboPriceElement.getAsInt();
		}
 		return object;
	}
}
