/*
 * Holds one restriction rule (its type, effective start and end text, per-order and per-user
 * limits, description and a list of areas) and converts it to and from a Gson JsonObject.
 * Deserialize descends from here into the area class and from there into cities, and serialize
 * mirrors that nesting, so one call on this object converts the whole tree beneath it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeRESTRICTIONS_ProductDetailRestrictionsInfo implements JsonSerializable {
	public String ruleType;
	/**
	 * Start and end are kept as the raw JSON strings; nothing here parses them or checks their
	 * order.
	 */
	public String effectiveStartTime;
	public String effectiveEndTime;
	public List<Api_NodeRESTRICTIONS_AreaInfo> areaInfos;
	/**
	 * Both limits default to 0 when the key is absent or JSON null, and serialize always writes
	 * them, so a missing limit comes back as 0 after a round trip.
	 */
	public int limitNumOfPerOrder;
	public int limitNumOfPerUser;
	public String ruleDescription;


	public static Api_NodeRESTRICTIONS_ProductDetailRestrictionsInfo deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0)
			return null;

		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return Api_NodeRESTRICTIONS_ProductDetailRestrictionsInfo.deserialize(json);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(ruleType != null)
			json.addProperty("ruleType",ruleType);
		if(effectiveStartTime != null)
			json.addProperty("effectiveStartTime",effectiveStartTime);
		if(effectiveEndTime != null)
			json.addProperty("effectiveEndTime",effectiveEndTime);

		{
			if (areaInfos != null) {
				JsonArray jsonArray = new JsonArray();
				// Null entries are skipped, so a list holding null and one area serializes as a
				// one-element array.
				for (Api_NodeRESTRICTIONS_AreaInfo val : areaInfos) {
					if (val == null)
						continue;
					jsonArray.add(val.serialize());
				}
				json.add("areaInfos", jsonArray);
			}
		}
		json.addProperty("limitNumOfPerOrder",limitNumOfPerOrder);
		json.addProperty("limitNumOfPerUser",limitNumOfPerUser);
		if(ruleDescription != null)
			json.addProperty("ruleDescription",ruleDescription);
		return json;
	}

	public static Api_NodeRESTRICTIONS_ProductDetailRestrictionsInfo deserialize(JsonObject json) {
		if(json == null ||
				json.isJsonNull() ||
				json.size() == 0)
			return null;

		Api_NodeRESTRICTIONS_ProductDetailRestrictionsInfo model = new Api_NodeRESTRICTIONS_ProductDetailRestrictionsInfo();
		JsonElement j;
		j = json.get("ruleType");
		if (j != null && !j.isJsonNull())
			model.ruleType = j.getAsString();
		j = json.get("effectiveStartTime");
		if (j != null && !j.isJsonNull())
			model.effectiveStartTime = j.getAsString();
		j = json.get("effectiveEndTime");
		if (j != null && !j.isJsonNull())
			model.effectiveEndTime = j.getAsString();

		{

			j = json.get("areaInfos");
			if (j != null && !j.isJsonNull()) {
				JsonArray jsonArray = j.getAsJsonArray();
				int size = jsonArray.size();
				model.areaInfos = new ArrayList<Api_NodeRESTRICTIONS_AreaInfo>(size);
				for (int index = 0; index < size; index++) {
					// Each element must be a JSON object: Gson's getAsJsonObject throws
					// IllegalStateException for any other element type, and that ends the whole
					// deserialize.
					JsonObject jobj = jsonArray.get(index).getAsJsonObject();
					if (jobj == null || jobj.isJsonNull())
						continue;
					model.areaInfos.add(Api_NodeRESTRICTIONS_AreaInfo.deserialize(jobj));
				}
			}
		}
		j = json.get("limitNumOfPerOrder");
		if (j != null && !j.isJsonNull())
			model.limitNumOfPerOrder = j.getAsInt();
		j = json.get("limitNumOfPerUser");
		if (j != null && !j.isJsonNull())
			model.limitNumOfPerUser = j.getAsInt();
		j = json.get("ruleDescription");
		if (j != null && !j.isJsonNull())
			model.ruleDescription = j.getAsString();
		return model;
	}
}
