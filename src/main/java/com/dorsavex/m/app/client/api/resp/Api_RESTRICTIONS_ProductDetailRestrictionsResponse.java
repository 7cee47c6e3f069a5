/*
 * Converts a product's purchase restriction answer between a Gson JsonObject and public fields: a
 * list of restriction entries, description strings, an area flag, and separate area and number
 * detail objects. deserialize(String) parses text and delegates to deserialize(JsonObject);
 * serialize writes the same keys back, handing each nested object and list entry to that type's
 * own serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RESTRICTIONS_ProductDetailRestrictionsResponse implements JsonSerializable {
	public int spuId;
	public List<Api_RESTRICTIONS_ProductDetailRestrictionsInfo> detailRestrictionsInfoList;
	public String restriction_desc;
	public String detailRestrictionsNumDesc;
	public String detailRestrictionsAreaDesc;
	public String limitNumOfPerUser;
	public boolean hasRestrictionArea;
	public Api_NodeNode_DetailRestrictionsInfoArea detailRestrictionsInfoArea;
	public Api_NodeNode_DetailRestrictionsInfoNumber detailRestrictionsInfoNumber;


	/**
	 * Null or empty text gives null; text that is not a JSON object makes getAsJsonObject throw.
	 */
	public static Api_RESTRICTIONS_ProductDetailRestrictionsResponse deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0)
			return null;

		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return Api_RESTRICTIONS_ProductDetailRestrictionsResponse.deserialize(json);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("spuId",spuId);

		{
			// The key is omitted only when the list is null; an empty list is written as []. Null
			// entries are skipped, so a list of three with one null is written as a two-element
			// array.
			if (detailRestrictionsInfoList != null) {
				JsonArray jsonArray = new JsonArray();
				for (Api_RESTRICTIONS_ProductDetailRestrictionsInfo val : detailRestrictionsInfoList) {
					if (val == null)
						continue;
					jsonArray.add(val.serialize());
				}
				json.add("detailRestrictionsInfoList", jsonArray);
			}
		}
		if(restriction_desc != null)
			json.addProperty("restriction_desc",restriction_desc);
		if(detailRestrictionsNumDesc != null)
			json.addProperty("detailRestrictionsNumDesc",detailRestrictionsNumDesc);
		if(detailRestrictionsAreaDesc != null)
			json.addProperty("detailRestrictionsAreaDesc",detailRestrictionsAreaDesc);
		if(limitNumOfPerUser != null)
			json.addProperty("limitNumOfPerUser",limitNumOfPerUser);
		// hasRestrictionArea is primitive and always written, false when never set; spuId above is
		// likewise always written, 0 when unset.
		json.addProperty("hasRestrictionArea",hasRestrictionArea);
		if(detailRestrictionsInfoArea != null)
			json.add("detailRestrictionsInfoArea",detailRestrictionsInfoArea.serialize());
		if(detailRestrictionsInfoNumber != null)
			json.add("detailRestrictionsInfoNumber",detailRestrictionsInfoNumber.serialize());
		return json;
	}

	public static Api_RESTRICTIONS_ProductDetailRestrictionsResponse deserialize(JsonObject json) {
		// An empty object gives null rather than a model of defaults.
		if(json == null ||
				json.isJsonNull() ||
				json.size() == 0)
			return null;

		Api_RESTRICTIONS_ProductDetailRestrictionsResponse model = new Api_RESTRICTIONS_ProductDetailRestrictionsResponse();
		JsonElement j;
		// Each key is read only when present and not JSON null, else the field keeps its default;
		// a value of the wrong JSON kind makes the getAs call throw.
		j = json.get("spuId");
		if (j != null && !j.isJsonNull())
			model.spuId = j.getAsInt();

		{

			j = json.get("detailRestrictionsInfoList");
			if (j != null && !j.isJsonNull()) {
				JsonArray jsonArray = j.getAsJsonArray();
				int size = jsonArray.size();
				// The capacity is the array's size, but the list can end up shorter because null
				// elements are skipped: [x, null, y] gives two entries.
				model.detailRestrictionsInfoList = new ArrayList<Api_RESTRICTIONS_ProductDetailRestrictionsInfo>(size);
				for (int index = 0; index < size; index++) {
					// Null elements are skipped; any other element must be a JSON object. An
					// element {} adds a null rule to the list.
					JsonElement jel = jsonArray.get(index);
					if (jel == null || jel.isJsonNull())
						continue;
					model.detailRestrictionsInfoList.add(Api_RESTRICTIONS_ProductDetailRestrictionsInfo.deserialize(jel.getAsJsonObject()));
				}
			}
		}
		j = json.get("restriction_desc");
		if (j != null && !j.isJsonNull())
			model.restriction_desc = j.getAsString();
		j = json.get("detailRestrictionsNumDesc");
		if (j != null && !j.isJsonNull())
			model.detailRestrictionsNumDesc = j.getAsString();
		j = json.get("detailRestrictionsAreaDesc");
		if (j != null && !j.isJsonNull())
			model.detailRestrictionsAreaDesc = j.getAsString();
		j = json.get("limitNumOfPerUser");
		if (j != null && !j.isJsonNull())
			model.limitNumOfPerUser = j.getAsString();
		j = json.get("hasRestrictionArea");
		if (j != null && !j.isJsonNull())
			model.hasRestrictionArea = j.getAsBoolean();
		j = json.get("detailRestrictionsInfoArea");
		// Both nested details must be JSON objects when present, or getAsJsonObject throws.
		if (j != null && !j.isJsonNull())
			model.detailRestrictionsInfoArea = Api_NodeNode_DetailRestrictionsInfoArea.deserialize(j.getAsJsonObject());
		j = json.get("detailRestrictionsInfoNumber");
		if (j != null && !j.isJsonNull())
			model.detailRestrictionsInfoNumber = Api_NodeNode_DetailRestrictionsInfoNumber.deserialize(j.getAsJsonObject());
		return model;
	}
}
