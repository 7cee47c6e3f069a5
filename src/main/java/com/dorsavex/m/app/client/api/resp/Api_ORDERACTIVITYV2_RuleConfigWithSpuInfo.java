/*
 * Carries the same rule fields as Api_ORDERACTIVITYV2_RuleConfig plus a list of activity SPU info
 * entries, converting all of them to and from a Gson JsonObject. serialize always writes the four
 * primitives and writes the two collections only when non-null. deserialize(String) parses text
 * and hands the root object to deserialize(JsonObject), which fills fields key by key. Each list
 * entry is converted by Api_ORDERACTIVITYV2_ActivitySpuInfo's own serialize and deserialize, so
 * the nested format is decided by that type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo implements JsonSerializable {
	/**
	 * 门槛
	 */
	public double condition;
	/**
	 * 优惠
	 */
	public double value;
	/**
	 * 是否优惠礼品
	 */
	public boolean gift;
	/**
	 * 商品数目
	 */
	public int giftNumber;
	public int[] giftSpuIdList;
	/**
	 * Null when the key is absent or JSON null; entries are whatever
	 * Api_ORDERACTIVITYV2_ActivitySpuInfo.deserialize returns for each array object.
	 */
	public List<Api_ORDERACTIVITYV2_ActivitySpuInfo> activitySpuInfoList;

	public static Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo deserialize(String data){
		// Null or empty text returns null; any other text must parse to a JSON object.
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", this.condition);
		json.addProperty("value", this.value);
		json.addProperty("gift", this.gift);
		json.addProperty("giftNumber", this.giftNumber);
		if (this.giftSpuIdList != null) {
			JsonArray e1 = new JsonArray();
			for (int i : giftSpuIdList) {
				e1.add(new JsonPrimitive( i));
			}
			json.add("giftSpuIdList", e1);
		}
		// Null entries are dropped, so a list [a, null, b] serializes as a two-element array and
		// reads back with two entries, shifting later indexes.
		if (this.activitySpuInfoList != null) {
			JsonArray e1 = new JsonArray();
			for (Api_ORDERACTIVITYV2_ActivitySpuInfo i : activitySpuInfoList) {
				if(i != null) e1.add(i.serialize());
			}
			json.add("activitySpuInfoList", e1);
		}
		return json;
	}

	public static Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo deserialize(JsonObject json){
		// Missing or JSON-null keys keep the defaults 0, false or null.
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo res = new Api_ORDERACTIVITYV2_RuleConfigWithSpuInfo();
		JsonElement e = null;

		e = json.get("condition");
		if(e != null && !e.isJsonNull()) res.condition = e.getAsDouble();

		e = json.get("value");
		if(e != null && !e.isJsonNull()) res.value = e.getAsDouble();

		e = json.get("gift");
		if(e != null && !e.isJsonNull()) res.gift = e.getAsBoolean();

		e = json.get("giftNumber");
		if(e != null && !e.isJsonNull()) res.giftNumber = e.getAsInt();

		e = json.get("giftSpuIdList");
		// A present key always yields a new array sized to the JSON array, even when that size is
		// zero.
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.giftSpuIdList = new int[a_size];
			for (int i = 0; i < a_size; i++) {
				res.giftSpuIdList[i] = a.get(i).getAsInt();
			}
		}

		e = json.get("activitySpuInfoList");
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			// Sized to the JSON array up front; each element must be a JSON object, since
			// getAsJsonObject throws on any other element type.
			res.activitySpuInfoList = new ArrayList<>(a_size);
			for (int i = 0; i < a_size; i++) {
				JsonObject j = a.get(i).getAsJsonObject();
				if(j != null && !j.isJsonNull()) {
					res.activitySpuInfoList.add(Api_ORDERACTIVITYV2_ActivitySpuInfo.deserialize(j));
				}
			}
		}
		return res;
	}
}
