/*
 * Groups a list of facet items and a list of address entries into one object and converts it to
 * and from a Gson JsonObject. Each element is passed to Api_NodeSEARCH_FacetItem or to
 * Api_NodeSEARCH_RecAddressInfo. Unlike the other classes here it has no primitive field, so every
 * key it writes is optional.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_FacetItems implements JsonSerializable {
	public List<Api_NodeSEARCH_FacetItem> facetItems;
	public List<Api_NodeSEARCH_RecAddressInfo> userRecAddresses;
	public static Api_NodeSEARCH_FacetItems deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// With both lists null, nothing is added and the result is {}. deserialize then returns
		// null for it, so an empty instance does not survive a round trip.
		if (facetItems != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeSEARCH_FacetItem item : facetItems) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			jsonObject.add("facetItems", array);
		}
		if (userRecAddresses != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeSEARCH_RecAddressInfo item : userRecAddresses) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			jsonObject.add("userRecAddresses", array);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCH_FacetItems deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_FacetItems result = new Api_NodeSEARCH_FacetItems();
		JsonElement $facetItems = jsonObject.get("facetItems");
		if ($facetItems != null && !$facetItems.isJsonNull()) {
			// A facetItems value that is not an array, such as an object, makes getAsJsonArray
			// throw and the whole parse fails.
			JsonArray array = $facetItems.getAsJsonArray();
			int size = array.size();

			result.facetItems = new ArrayList<Api_NodeSEARCH_FacetItem>(size);
			for (int i = 0; i < size; i++) {
				JsonObject obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull())
					continue;

				result.facetItems.add(Api_NodeSEARCH_FacetItem.deserialize(obj));
			}
		}

		JsonElement $userRecAddresses = jsonObject.get("userRecAddresses");
		if ($userRecAddresses != null && !$userRecAddresses.isJsonNull()) {
			JsonArray array = $userRecAddresses.getAsJsonArray();
			int size = array.size();

			result.userRecAddresses = new ArrayList<Api_NodeSEARCH_RecAddressInfo>(size);
			for (int i = 0; i < size; i++) {
				// Address elements follow the same rules as facet items: a JSON null is skipped,
				// {} adds whatever Api_NodeSEARCH_RecAddressInfo.deserialize returns for it, and
				// any non-object element throws.
				JsonObject obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull())
					continue;

				result.userRecAddresses.add(Api_NodeSEARCH_RecAddressInfo.deserialize(obj));
			}
		}

		return result;
	}
}
