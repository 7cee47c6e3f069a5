/*
 * Reads and writes a code exchange record: an NFT count and a list of brief NFT entries, each
 * converted by that entry class's own serialize and deserialize. Parsing starts from text or a
 * JsonObject and returns null for blank text or an empty object.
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
 * code兑换记录
 */

public class Api_NodeNFT_CodeExchangeRecordResp implements JsonSerializable {
	public int total;//NFT数量
	public List<Api_NodeNFT_NftBriefInfo> nftBriefInfoList;


	public static Api_NodeNFT_CodeExchangeRecordResp deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		// total is a primitive, so it is always written, and input with no total key round-trips
		// as "total": 0.
		json.addProperty("total", total);

		if (nftBriefInfoList != null) {
			final JsonArray nftBriefInfoListJsonArray = new JsonArray();
			for (Api_NodeNFT_NftBriefInfo _nftBriefInfoList: nftBriefInfoList) {
				if (_nftBriefInfoList != null) {
					nftBriefInfoListJsonArray.add(_nftBriefInfoList.serialize());
				}
			}
			json.add("nftBriefInfoList", nftBriefInfoListJsonArray);
		}

		return json;
	}

	public static Api_NodeNFT_CodeExchangeRecordResp deserialize(final JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_CodeExchangeRecordResp entity = new Api_NodeNFT_CodeExchangeRecordResp();

		JsonElement totalJsonElement = json.get("total");
		if (totalJsonElement != null && !totalJsonElement.isJsonNull()) {
			// getAsInt also parses a quoted numeric string, so "5" gives 5, while non-numeric text
			// throws NumberFormatException.
			entity.total = totalJsonElement.getAsInt();
		}

		JsonElement nftBriefInfoListJsonElement = json.get("nftBriefInfoList");
		if (nftBriefInfoListJsonElement != null && !nftBriefInfoListJsonElement.isJsonNull()) {
			final JsonArray jsonArray = nftBriefInfoListJsonElement.getAsJsonArray();
			int length = jsonArray.size();
			// Capacity comes from the JSON array, but the list can end up shorter because JSON
			// null elements are skipped: [x, null, y] gives two entries. A non-object element such
			// as a bare string makes getAsJsonObject throw.
			entity.nftBriefInfoList = new ArrayList<>(length);
			Api_NodeNFT_NftBriefInfo _result;
			for (int i = 0; i < length; i++) {
				JsonObject _jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (_jsonObject != null && !_jsonObject.isJsonNull()) {
					_result = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftBriefInfo.deserialize(_jsonObject);
					entity.nftBriefInfoList.add(_result);
				}
			}
		}
		return entity;
	}
}
