/*
 * Converts a rule's description text and gift SPU list to and from a Gson JsonObject, with each
 * list entry handled by Api_ORDERACTIVITYV2_ActivitySpuInfo. It has no primitive fields, so an
 * instance with both fields null serializes as an empty object {}. deserialize(String) parses text
 * and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_RuleDetailInfo implements JsonSerializable {
	/**
	 * 描述
	 */
	public String desc;
	public List<Api_ORDERACTIVITYV2_ActivitySpuInfo> giftSpuList;

	public static Api_ORDERACTIVITYV2_RuleDetailInfo deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// desc is written only when non-null, so a null desc and a missing key both read back as
		// null.
		if (this.desc != null) json.addProperty("desc", this.desc);
		if (this.giftSpuList != null) {
			JsonArray e1 = new JsonArray();
			for (Api_ORDERACTIVITYV2_ActivitySpuInfo i : giftSpuList) {
				// Null list entries are skipped rather than written as JSON null, so the array can
				// be shorter than the list.
				if(i != null) e1.add(i.serialize());
			}
			json.add("giftSpuList", e1);
		}
		return json;
	}

	public static Api_ORDERACTIVITYV2_RuleDetailInfo deserialize(JsonObject json){
		// Null or JSON-null input yields null; otherwise a result is always returned.
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_RuleDetailInfo res = new Api_ORDERACTIVITYV2_RuleDetailInfo();
		JsonElement e = null;

		e = json.get("desc");
		if(e != null && !e.isJsonNull()) res.desc = e.getAsString();

		e = json.get("giftSpuList");
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.giftSpuList = new ArrayList<>(a_size);
			for (int i = 0; i < a_size; i++) {
				// Every element must be a JSON object; any other type makes getAsJsonObject throw
				// and aborts the whole deserialize.
				JsonObject j = a.get(i).getAsJsonObject();
				if(j != null && !j.isJsonNull()) {
					res.giftSpuList.add(Api_ORDERACTIVITYV2_ActivitySpuInfo.deserialize(j));
				}
			}
		}
		return res;
	}
}
