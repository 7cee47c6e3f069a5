/*
 * Carries two lists of supplier shop records and converts them to and from Gson trees. The string
 * deserialize parses the text into a JsonObject and passes it to the JsonObject overload. That
 * overload reads each array key and builds every element through
 * Api_NodeSUPPLIERSHOP_SupplierShopInfo.deserialize. serialize walks the same two lists the other
 * way, handing each element to its own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse implements JsonSerializable {
	/**
	 * 供应商列表
	 */
	public List<Api_NodeSUPPLIERSHOP_SupplierShopInfo> storeInfoList;
	/**
	 * moreStoreList
	 */
	public List<Api_NodeSUPPLIERSHOP_SupplierShopInfo> moreStoreInfoList;

	public static Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse deserialize(String json) {
		// Null or zero-length text yields null without parsing. Text whose top level is not a JSON
		// object makes getAsJsonObject throw instead of returning null.
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		// A null list writes no key at all, while an empty list writes an empty array. On reading,
		// a missing key leaves the field null and [] gives an empty ArrayList.
		if (this.storeInfoList != null) {
			JsonArray ja = new JsonArray();
			for (Api_NodeSUPPLIERSHOP_SupplierShopInfo element : this.storeInfoList) {
				// Null entries are dropped, so the array can be shorter than the list.
				if (element != null) {
					ja.add(element.serialize());
				}
			}
			jo.add("storeInfoList", ja);
		}

		if (this.moreStoreInfoList != null) {
			JsonArray ja = new JsonArray();
			for (Api_NodeSUPPLIERSHOP_SupplierShopInfo element : this.moreStoreInfoList) {
				if (element != null) {
					ja.add(element.serialize());
				}
			}
			jo.add("moreStoreInfoList", ja);
		}

		return jo;
	}


	public static Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse deserialize(JsonObject jo) {
		// An empty object {} returns null rather than an instance with both lists null.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse result = new Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse();

		JsonElement je_storeInfoList = jo.get("storeInfoList");
		if (je_storeInfoList != null && !je_storeInfoList.isJsonNull()) {
			JsonArray ja_storeInfoList = je_storeInfoList.getAsJsonArray();
			int len_storeInfoList = ja_storeInfoList.size();
			result.storeInfoList = new ArrayList<Api_NodeSUPPLIERSHOP_SupplierShopInfo>(len_storeInfoList);

			for(int i = 0; i < len_storeInfoList; i++) {
				// JSON null entries are skipped. An entry that is an empty object {} is still
				// added, as a null, because SupplierShopInfo.deserialize returns null for it.
				JsonObject elementJo = ja_storeInfoList.get(i).isJsonNull() ? null : ja_storeInfoList.get(i).getAsJsonObject();

				if (elementJo == null || elementJo.isJsonNull()) continue;

				result.storeInfoList.add(Api_NodeSUPPLIERSHOP_SupplierShopInfo.deserialize(elementJo));
			}
		}

		JsonElement je_moreStoreInfoList = jo.get("moreStoreInfoList");
		if (je_moreStoreInfoList != null && !je_moreStoreInfoList.isJsonNull()) {
			JsonArray ja_moreStoreInfoList = je_moreStoreInfoList.getAsJsonArray();
			int len_moreStoreInfoList = ja_moreStoreInfoList.size();
			result.moreStoreInfoList = new ArrayList<Api_NodeSUPPLIERSHOP_SupplierShopInfo>(len_moreStoreInfoList);

			for(int i = 0; i < len_moreStoreInfoList; i++) {
				JsonObject elementJo = ja_moreStoreInfoList.get(i).isJsonNull() ? null : ja_moreStoreInfoList.get(i).getAsJsonObject();

				if (elementJo == null || elementJo.isJsonNull()) continue;

				result.moreStoreInfoList.add(Api_NodeSUPPLIERSHOP_SupplierShopInfo.deserialize(elementJo));
			}
		}

		return result;
	}

}
