/*
 * Maps one order-activity rule between its Java fields and a Gson JsonObject. serialize writes
 * every field, and deserialize(String) parses text and passes the root object to
 * deserialize(JsonObject), which fills a new instance key by key. Instances hold no other state,
 * so a round trip through serialize and deserialize(JsonObject) gives back the same field values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_RuleConfig implements JsonSerializable {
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
	/**
	 * Stays null when the key is absent or JSON null; an empty JSON array gives a zero-length
	 * array, not null.
	 */
	public int[] giftSpuIdList;

	/**
	 * Null or empty text gives null without parsing; malformed text throws from the Gson parser,
	 * and text whose root is not an object throws from getAsJsonObject.
	 */
	public static Api_ORDERACTIVITYV2_RuleConfig deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// The four primitives are always written, so an unset rule serializes as condition 0.0,
		// value 0.0, gift false and giftNumber 0.
		json.addProperty("condition", this.condition);
		json.addProperty("value", this.value);
		json.addProperty("gift", this.gift);
		json.addProperty("giftNumber", this.giftNumber);
		// Only a null giftSpuIdList drops the key; for example {3, 7} becomes [3,7], and an empty
		// array is still written as [].
		if (this.giftSpuIdList != null) {
			JsonArray e1 = new JsonArray();
			for (int i : giftSpuIdList) {
				e1.add(new JsonPrimitive( i));
			}
			json.add("giftSpuIdList", e1);
		}
		return json;
	}

	public static Api_ORDERACTIVITYV2_RuleConfig deserialize(JsonObject json){
		// Keys that are missing or JSON null keep the Java defaults, so absent numbers read as 0
		// and gift as false; a value of the wrong type throws from its getAs call.
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_RuleConfig res = new Api_ORDERACTIVITYV2_RuleConfig();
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
		if(e != null && !e.isJsonNull()){
			// The value must be a JSON array of numbers; otherwise Gson throws and no result is
			// returned.
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.giftSpuIdList = new int[a_size];
			for (int i = 0; i < a_size; i++) {
				res.giftSpuIdList[i] = a.get(i).getAsInt();
			}
		}
		return res;
	}
}
