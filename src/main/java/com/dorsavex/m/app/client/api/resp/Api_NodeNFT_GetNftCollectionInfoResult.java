/*
 * Assembles an NFT collection result from nested parts: a base info, four sections that share one
 * module type but come from separate keys, the _vid string, a subjective flag, and lists of page
 * buttons and collecting users. Each nested value is converted by its own class's serialize or
 * deserialize, so this class only routes keys to types and handles nulls. Both directions use the
 * same keys, and fields missing from the JSON keep their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_GetNftCollectionInfoResult implements JsonSerializable {
	public Api_NodeNFT_NftInfo nftBaseInfo;
	public Api_NodeNFT_NftCollectModuleInfo nftUserInfo;
	public Api_NodeNFT_NftCollectModuleInfo nftCollectInfo;
	public Api_NodeNFT_NftCollectModuleInfo nftPropertyInfo;
	public Api_NodeNFT_NftCollectModuleInfo featureInfo;
	public String _vid;
	public List<Api_NodeNFT_NftDetail_PageButtonInfo> pageButtonInfoList;
	public boolean isSubjective;//主观判断
	public List<Api_NodeNFT_NftCollectUserInfo> collectUserInfoList;


	public static Api_NodeNFT_GetNftCollectionInfoResult deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		// Each nested section is written only when set; a null section produces no key at all
		// rather than a JSON null.
		if (nftBaseInfo != null) {
			json.add("nftBaseInfo", nftBaseInfo.serialize());
		}

		if (nftUserInfo != null) {
			json.add("nftUserInfo", nftUserInfo.serialize());
		}

		if (nftCollectInfo != null) {
			json.add("nftCollectInfo", nftCollectInfo.serialize());
		}

		if (nftPropertyInfo != null) {
			json.add("nftPropertyInfo", nftPropertyInfo.serialize());
		}

		if (featureInfo != null) {
			json.add("featureInfo", featureInfo.serialize());
		}

		if (_vid != null) {
			json.addProperty("_vid", _vid);
		}

		if (pageButtonInfoList != null) {
			final JsonArray pageButtonInfoListJsonArray = new JsonArray();
			for (Api_NodeNFT_NftDetail_PageButtonInfo _pageButtonInfoList: pageButtonInfoList) {
				if (_pageButtonInfoList != null) {
					pageButtonInfoListJsonArray.add(_pageButtonInfoList.serialize());
				}
			}
			json.add("pageButtonInfoList", pageButtonInfoListJsonArray);
		}

		// isSubjective is a primitive and is always written, so a flag missing on input comes out
		// as false.
		json.addProperty("isSubjective", isSubjective);

		if (collectUserInfoList != null) {
			final JsonArray collectUserInfoListJsonArray = new JsonArray();
			for (Api_NodeNFT_NftCollectUserInfo _collectUserInfoList: collectUserInfoList) {
				if (_collectUserInfoList != null) {
					collectUserInfoListJsonArray.add(_collectUserInfoList.serialize());
				}
			}
			json.add("collectUserInfoList", collectUserInfoListJsonArray);
		}

		return json;
	}

	public static Api_NodeNFT_GetNftCollectionInfoResult deserialize(final JsonObject json) {
		// Returns null for a null or empty object, so callers must handle null even for
		// well-formed input {}.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_GetNftCollectionInfoResult entity = new Api_NodeNFT_GetNftCollectionInfoResult();

		JsonElement nftBaseInfoJsonElement = json.get("nftBaseInfo");
		if (nftBaseInfoJsonElement != null && !nftBaseInfoJsonElement.isJsonNull()) {
			// A section that is present but not an object, such as a string, makes getAsJsonObject
			// throw.
			entity.nftBaseInfo = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftInfo.deserialize(nftBaseInfoJsonElement.getAsJsonObject());
		}

		JsonElement nftUserInfoJsonElement = json.get("nftUserInfo");
		if (nftUserInfoJsonElement != null && !nftUserInfoJsonElement.isJsonNull()) {
			// nftUserInfo, nftCollectInfo, nftPropertyInfo and featureInfo all use the module
			// class but are filled independently, so a missing key leaves only that one field
			// null.
			entity.nftUserInfo = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectModuleInfo.deserialize(nftUserInfoJsonElement.getAsJsonObject());
		}

		JsonElement nftCollectInfoJsonElement = json.get("nftCollectInfo");
		if (nftCollectInfoJsonElement != null && !nftCollectInfoJsonElement.isJsonNull()) {
			entity.nftCollectInfo = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectModuleInfo.deserialize(nftCollectInfoJsonElement.getAsJsonObject());
		}

		JsonElement nftPropertyInfoJsonElement = json.get("nftPropertyInfo");
		if (nftPropertyInfoJsonElement != null && !nftPropertyInfoJsonElement.isJsonNull()) {
			entity.nftPropertyInfo = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectModuleInfo.deserialize(nftPropertyInfoJsonElement.getAsJsonObject());
		}

		JsonElement featureInfoJsonElement = json.get("featureInfo");
		if (featureInfoJsonElement != null && !featureInfoJsonElement.isJsonNull()) {
			entity.featureInfo = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectModuleInfo.deserialize(featureInfoJsonElement.getAsJsonObject());
		}

		JsonElement _vidJsonElement = json.get("_vid");
		if (_vidJsonElement != null && !_vidJsonElement.isJsonNull()) {
			// _vid is copied as text; a numeric value becomes its string form through getAsString.
			entity._vid = _vidJsonElement.getAsString();
		}

		JsonElement pageButtonInfoListJsonElement = json.get("pageButtonInfoList");
		if (pageButtonInfoListJsonElement != null && !pageButtonInfoListJsonElement.isJsonNull()) {
			final JsonArray jsonArray = pageButtonInfoListJsonElement.getAsJsonArray();
			int length = jsonArray.size();
			// Each list is sized to the array length but skips JSON null elements, so [a, null]
			// gives one entry; a non-object element throws.
			entity.pageButtonInfoList = new ArrayList<>(length);
			Api_NodeNFT_NftDetail_PageButtonInfo _result;
			for (int i = 0; i < length; i++) {
				// The isJsonNull check must come before getAsJsonObject, which would throw on a
				// JSON null element.
				JsonObject _jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (_jsonObject != null && !_jsonObject.isJsonNull()) {
					_result = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftDetail_PageButtonInfo.deserialize(_jsonObject);
					entity.pageButtonInfoList.add(_result);
				}
			}
		}

		JsonElement isSubjectiveJsonElement = json.get("isSubjective");
		if (isSubjectiveJsonElement != null && !isSubjectiveJsonElement.isJsonNull()) {
			// getAsBoolean reads a JSON string through Boolean.parseBoolean, so "true" gives true,
			// while a number such as 1 gives false.
			entity.isSubjective = isSubjectiveJsonElement.getAsBoolean();
		}

		JsonElement collectUserInfoListJsonElement = json.get("collectUserInfoList");
		if (collectUserInfoListJsonElement != null && !collectUserInfoListJsonElement.isJsonNull()) {
			final JsonArray jsonArray = collectUserInfoListJsonElement.getAsJsonArray();
			int length = jsonArray.size();
			// The second list reuses the names jsonArray and _result in its own block scope, so it
			// does not depend on the button list above.
			entity.collectUserInfoList = new ArrayList<>(length);
			Api_NodeNFT_NftCollectUserInfo _result;
			for (int i = 0; i < length; i++) {
				JsonObject _jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (_jsonObject != null && !_jsonObject.isJsonNull()) {
					_result = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftCollectUserInfo.deserialize(_jsonObject);
					entity.collectUserInfoList.add(_result);
				}
			}
		}
		return entity;
	}
}
