/*
 * Wraps a list of Api_NodeCMS_ClusterSubject records together with a total count, a boolean flag
 * and a string, and converts it to and from a Gson JsonObject. deserialize(String) parses the text
 * and defers to deserialize(JsonObject), which builds entityList by calling
 * Api_NodeCMS_ClusterSubject.deserialize on each array element. serialize calls serialize on each
 * non-null entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_ClusterSubjectCollection implements JsonSerializable {
	/**
	 * Read exactly as sent and never compared with entityList's size, so the two values can
	 * differ.
	 */
	public int totalCount;

	public List<Api_NodeCMS_ClusterSubject> entityList;

	public boolean isRecommondFlag;

	public String spmPrefix;

	public static Api_NodeCMS_ClusterSubjectCollection deserialize(String jsonText) {
		if (jsonText == null || jsonText.length() == 0) {
			return null;
		}

		JsonElement jsonElement = new JsonParser().parse(jsonText);
		return deserialize(jsonElement.getAsJsonObject());
	}

	/**
	 * totalCount and isRecommondFlag are always written, even as 0 and false, so the output is
	 * never empty.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jObj = new JsonObject();

		// totalCount
		jObj.addProperty("totalCount", totalCount);

		// Null entries are skipped. An empty list still writes [], while a null list omits the
		// key.
		if (entityList != null) {
			JsonArray jsonEntityList = new JsonArray();
			for (Api_NodeCMS_ClusterSubject p : this.entityList) {
				if (p != null) {
					jsonEntityList.add(p.serialize());
				}
			}
			jObj.add("entityList", jsonEntityList);
		}

		// isRecommondFlag
		jObj.addProperty("isRecommondFlag", isRecommondFlag);

		// spmPrefix
		if (spmPrefix != null) {
			jObj.addProperty("spmPrefix", spmPrefix);
		}

		return jObj;
	}

	public static Api_NodeCMS_ClusterSubjectCollection deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeCMS_ClusterSubjectCollection value = new Api_NodeCMS_ClusterSubjectCollection();

		// totalCount
		JsonElement totalCountElement = jsonObject.get("totalCount");
		if (totalCountElement != null && !totalCountElement.isJsonNull()) {
			value.totalCount = totalCountElement.getAsInt();
		}

		// An element that is {} deserializes to null and is stored as a null entry. JSON null
		// elements are dropped, and a non-array value makes getAsJsonArray throw.
		JsonElement entityListElement = jsonObject.get("entityList");
		if (entityListElement != null && !entityListElement.isJsonNull()) {
			JsonArray jsonEntityList = entityListElement.getAsJsonArray();
			int listSize = jsonEntityList.size();
			value.entityList = new ArrayList<Api_NodeCMS_ClusterSubject>(listSize);
			JsonObject item;
			for (int index = 0; index < listSize; index++) {
				item = jsonEntityList.get(index).isJsonNull() ? null : jsonEntityList.get(index).getAsJsonObject();

				if (item != null && !item.isJsonNull()) {
					value.entityList.add(Api_NodeCMS_ClusterSubject.deserialize(item));
				}
			}
		}

		// isRecommondFlag
		JsonElement isRecommondFlagElement = jsonObject.get("isRecommondFlag");
		if (isRecommondFlagElement != null && !isRecommondFlagElement.isJsonNull()) {
			// On a string value, getAsBoolean returns true for "true" in any letter case and false
			// for any other text, and a number such as 1 also reads as false; none of these cases
			// throw.
			value.isRecommondFlag = isRecommondFlagElement.getAsBoolean();
		}

		// spmPrefix
		JsonElement spmPrefixElement = jsonObject.get("spmPrefix");
		if (spmPrefixElement != null && !spmPrefixElement.isJsonNull()) {
			value.spmPrefix = spmPrefixElement.getAsString();
		}

		return value;
	}
}
