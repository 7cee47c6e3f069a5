/*
 * Represents one page of recent collectors for an item: whether more pages exist, the entries, and
 * whether the item is shown in a hall. deserialize(String) parses and delegates to
 * deserialize(JsonObject), which reads the two flags and rebuilds the list through the entry
 * class's own deserialize. serialize reverses this and always writes both booleans.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NFT_NftRecentCollectResp implements JsonSerializable {
	/** TRUE：还有更多数据；FALSE：没有更多数据 **/
	public boolean hasMore;
	/** 最近收藏该藏品的用户列表 **/
	public List<Api_NFT_NftCollectInfo> collectInfoList;
	/** 该藏品是否在藏品厅中展示 **/
	public boolean isExposureHall;

	/**
	 * 把json字符串解析成Api_NFT_NftRecentCollectResp对象
	 **/
	public static Api_NFT_NftRecentCollectResp deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_NftRecentCollectResp对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("hasMore", hasMore);
		if (collectInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_NFT_NftCollectInfo element:collectInfoList){
				// Null list elements are dropped, so the output array can be shorter than the
				// list.
				if (element != null) jsonArray.add(element.serialize());
			}
			jsonObject.add("collectInfoList", jsonArray);
		}
		jsonObject.addProperty("isExposureHall", isExposureHall);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_NftRecentCollectResp对象
	 **/
	public static Api_NFT_NftRecentCollectResp deserialize(JsonObject jsonObject) {

		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_NftRecentCollectResp object = new Api_NFT_NftRecentCollectResp();

		JsonElement hasMore = jsonObject.get("hasMore");
		// Gson reads a string value here by its text, so "true" gives true and any other string
		// gives false; a missing key leaves false.
		if (hasMore != null && !(hasMore.isJsonNull()))
			object.hasMore = hasMore.getAsBoolean();

		JsonElement collectInfoList = jsonObject.get("collectInfoList");
		if (collectInfoList != null && !(collectInfoList.isJsonNull())) {
			JsonArray array = collectInfoList.getAsJsonArray();
			object.collectInfoList = new ArrayList<>(array.size());
			for(int index = 0; index < array.size(); index ++){
				JsonObject jsonObj = array.get(index).isJsonNull()?null:array.get(index).getAsJsonObject();
				// JSON null entries are skipped, so [{...}, null, {...}] gives a two-entry list
				// whose indexes no longer line up with the array.
				if (jsonObj == null || jsonObj.isJsonNull()) continue;
				// An empty {} entry is not skipped here; the entry deserializer returns null for
				// it, so the list can still hold null.
				object.collectInfoList.add(Api_NFT_NftCollectInfo.deserialize(jsonObj));
			}
		}

		JsonElement isExposureHall = jsonObject.get("isExposureHall");
		if (isExposureHall != null && !(isExposureHall.isJsonNull()))
			object.isExposureHall = isExposureHall.getAsBoolean();

		return object;
	}


}
