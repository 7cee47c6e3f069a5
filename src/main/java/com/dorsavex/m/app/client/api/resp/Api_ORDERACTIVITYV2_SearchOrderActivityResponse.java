/*
 * Carries one page of order-activity search results with a total count, converting it to and from
 * a Gson JsonObject. Each list element is turned to and from JSON by
 * Api_ORDERACTIVITYV2_OrderActivityForListResponse, so this class handles only the outer object
 * and the array wrapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_SearchOrderActivityResponse implements JsonSerializable {
	/**
	 * Read from the JSON independently of the list, so it need not equal the list's size.
	 */
	public int totalCount;
	public List<Api_ORDERACTIVITYV2_OrderActivityForListResponse> orderActivityForListResponseList;

	public static Api_ORDERACTIVITYV2_SearchOrderActivityResponse deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("totalCount", this.totalCount);
		if (this.orderActivityForListResponseList != null) {
			JsonArray e1 = new JsonArray();
			// Null elements are left out, so the serialized array can be shorter than the list.
			for (Api_ORDERACTIVITYV2_OrderActivityForListResponse i : orderActivityForListResponseList) {
				if(i != null) e1.add(i.serialize());
			}
			json.add("orderActivityForListResponseList", e1);
		}
		return json;
	}

	public static Api_ORDERACTIVITYV2_SearchOrderActivityResponse deserialize(JsonObject json){
		// A null or JSON-null root yields null; otherwise a result is always returned, with
		// totalCount 0 and a null list when both keys are missing.
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_SearchOrderActivityResponse res = new Api_ORDERACTIVITYV2_SearchOrderActivityResponse();
		JsonElement e = null;

		e = json.get("totalCount");
		if(e != null && !e.isJsonNull()) res.totalCount = e.getAsInt();

		e = json.get("orderActivityForListResponseList");
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.orderActivityForListResponseList = new ArrayList<>(a_size);
			for (int i = 0; i < a_size; i++) {
				// Each element must be a JSON object or getAsJsonObject throws.
				JsonObject j = a.get(i).getAsJsonObject();
				if(j != null && !j.isJsonNull()) {
					res.orderActivityForListResponseList.add(Api_ORDERACTIVITYV2_OrderActivityForListResponse.deserialize(j));
				}
			}
		}
		return res;
	}
}
