/*
 * Represents gift information on an order list: three strings for the rule text, a page link and a
 * tip, plus a list of rule details. The strings are mapped directly, and the list is converted one
 * element at a time through Api_NodePRODUCT_NewOrderGiftRuleDetail's serialize and deserialize.
 * Null strings and a null list are left out on output. Absent or JSON null keys leave those fields
 * null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表赠品商品
 */
public class Api_NodePRODUCT_NewOrderGiftInfo implements JsonSerializable {
	/**
	 * 赠品规则
	 */
	public String orderGiftRule;
	/**
	 * 跳转链接
	 */
	public String buyMorePageLink;
	/**
	 * 赠品提示
	 */
	public String orderGiftTip;
	/**
	 * 赠品规则列表
	 */
	public List<Api_NodePRODUCT_NewOrderGiftRuleDetail> ruleList;

	public static Api_NodePRODUCT_NewOrderGiftInfo deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.orderGiftRule != null) {
			json.addProperty("orderGiftRule", this.orderGiftRule);
		}
		if (this.buyMorePageLink != null) {
			json.addProperty("buyMorePageLink", this.buyMorePageLink);
		}
		if (this.orderGiftTip != null) {
			json.addProperty("orderGiftTip", this.orderGiftTip);
		}
		// A null ruleList leaves out the key, while an empty one writes []. Null entries are
		// skipped, so the array can be shorter than the list.
		if (this.ruleList != null) {
			JsonArray json_ruleList = new JsonArray();
			for (Api_NodePRODUCT_NewOrderGiftRuleDetail data : this.ruleList) {
				if (data != null) {
					json_ruleList.add(data.serialize());
				}
			}
			json.add("ruleList", json_ruleList);
		}
		return json;
	}

	public static Api_NodePRODUCT_NewOrderGiftInfo deserialize(JsonObject json) {
		// An empty object returns null rather than an instance with every field null.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_NewOrderGiftInfo data = new Api_NodePRODUCT_NewOrderGiftInfo();
		JsonElement json_orderGiftRule = json.get("orderGiftRule");
		if (json_orderGiftRule != null && !json_orderGiftRule.isJsonNull()){
			data.orderGiftRule = json_orderGiftRule.getAsString();
		}
		JsonElement json_buyMorePageLink = json.get("buyMorePageLink");
		if (json_buyMorePageLink != null && !json_buyMorePageLink.isJsonNull()){
			data.buyMorePageLink = json_buyMorePageLink.getAsString();
		}
		JsonElement json_orderGiftTip = json.get("orderGiftTip");
		if (json_orderGiftTip != null && !json_orderGiftTip.isJsonNull()){
			data.orderGiftTip = json_orderGiftTip.getAsString();
		}
		JsonElement json_ruleList = json.get("ruleList");
		if (json_ruleList != null && !json_ruleList.isJsonNull()){
			// ruleList must be a JSON array; a value that is not an array makes getAsJsonArray
			// throw.
			JsonArray json_ruleList_array = json_ruleList.getAsJsonArray();
			int json_ruleList_len = json_ruleList_array.size();
			data.ruleList = new ArrayList<Api_NodePRODUCT_NewOrderGiftRuleDetail>(json_ruleList_len);
			for (int i = 0; i < json_ruleList_len; i++) {
				JsonObject json_ruleList_obj = null;
				// JSON null elements are skipped, so [r1, null, r2] gives a list of two. A
				// non-null element that is not an object throws.
				if(!json_ruleList_array.get(i).isJsonNull()){
					json_ruleList_obj = json_ruleList_array.get(i).getAsJsonObject();
				}
				// The element's deserialize result is added without a null check.
				if (json_ruleList_obj == null || json_ruleList_obj.isJsonNull()) { continue; }
				else { data.ruleList.add(Api_NodePRODUCT_NewOrderGiftRuleDetail.deserialize(json_ruleList_obj)); }
			}
		}
		return data;
	}
}
