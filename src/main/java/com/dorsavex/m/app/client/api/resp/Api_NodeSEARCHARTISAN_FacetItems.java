/*
 * Top-level response that holds a list of filter entries and a list of user addresses, converted
 * to and from Gson JsonObjects. deserialize(String) parses the text, then deserialize(JsonObject)
 * builds each list by passing every non-null array element to Api_NodeSEARCHARTISAN_FacetItem or
 * Api_NodeSEARCHARTISAN_RecAddressInfo, which recurse into their own fields. serialize() walks
 * both lists the other way. An absent or null key leaves its list null, while an empty array gives
 * an empty list; serialize keeps that difference by omitting null lists and writing empty ones as
 * [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 
 响应对象
 @attr facetItems 搜索筛选规则
 @attr userRecAddresses 用户收货地址

 */
public class Api_NodeSEARCHARTISAN_FacetItems implements JsonSerializable {

	public List<Api_NodeSEARCHARTISAN_FacetItem> facetItems;
	public List<Api_NodeSEARCHARTISAN_RecAddressInfo> userRecAddresses;

	public static Api_NodeSEARCHARTISAN_FacetItems deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		List<Api_NodeSEARCHARTISAN_FacetItem> paramFacetItems = facetItems;
		if (paramFacetItems != null) {
			JsonArray jsonArray = new JsonArray();
			Iterator<Api_NodeSEARCHARTISAN_FacetItem> iter = paramFacetItems.iterator();
			while (iter.hasNext()) {
				Api_NodeSEARCHARTISAN_FacetItem item = iter.next();
				// Null entries, including those produced by deserializing {} elements, are left
				// out of the array.
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("facetItems", jsonArray);
		}
		List<Api_NodeSEARCHARTISAN_RecAddressInfo> paramUserRecAddresses = userRecAddresses;
		if (paramUserRecAddresses != null) {
			JsonArray jsonArray = new JsonArray();
			Iterator<Api_NodeSEARCHARTISAN_RecAddressInfo> iter = paramUserRecAddresses.iterator();
			while (iter.hasNext()) {
				Api_NodeSEARCHARTISAN_RecAddressInfo item = iter.next();
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("userRecAddresses", jsonArray);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCHARTISAN_FacetItems deserialize(JsonObject jsonObject) {
		// An empty root object returns null, not an instance with both lists null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeSEARCHARTISAN_FacetItems result = new Api_NodeSEARCHARTISAN_FacetItems();
		JsonElement ele = jsonObject.get("facetItems");
		if (ele != null && !ele.isJsonNull()) {
			JsonArray jsonArray = ele.getAsJsonArray();
			int count = jsonArray.size();
			// Sized to the array length; skipped null elements only leave spare capacity.
			List<Api_NodeSEARCHARTISAN_FacetItem> facetItems = new ArrayList<Api_NodeSEARCHARTISAN_FacetItem>(count);
			for (int i = 0; i < count; i++) {
				// Each element must be a JSON object or null; any other element type makes
				// getAsJsonObject throw and aborts the whole parse.
				JsonObject tmpJsonObject = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (tmpJsonObject != null && !tmpJsonObject.isJsonNull()) {
					facetItems.add(Api_NodeSEARCHARTISAN_FacetItem.deserialize(tmpJsonObject));
				}
			}
			result.facetItems = facetItems;
		}
		ele = jsonObject.get("userRecAddresses");
		if (ele != null && !ele.isJsonNull()) {
			JsonArray jsonArray = ele.getAsJsonArray();
			int count = jsonArray.size();
			List<Api_NodeSEARCHARTISAN_RecAddressInfo> userRecAddresses = new ArrayList<Api_NodeSEARCHARTISAN_RecAddressInfo>(count);
			for (int i = 0; i < count; i++) {
				JsonObject tmpJsonObject = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (tmpJsonObject != null && !tmpJsonObject.isJsonNull()) {
					userRecAddresses.add(Api_NodeSEARCHARTISAN_RecAddressInfo.deserialize(tmpJsonObject));
				}
			}
			result.userRecAddresses = userRecAddresses;
		}
		return result;
	}
}
