/*
 * Lists the chains supported for NFTs along with a description text, and converts both to and from
 * a Gson JsonObject. Parsing rebuilds the list element by element through the chain class's
 * deserialize, and serialization calls each element's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NFT_SupportChainResp implements JsonSerializable {
	/** NFT支持的链信息 **/
	public List<Api_NFT_NftChain> nftChainList;
	/** 说明信息 **/
	public String description;

	/**
	 * 把json字符串解析成Api_NFT_SupportChainResp对象
	 **/
	public static Api_NFT_SupportChainResp deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_SupportChainResp对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// A null list writes no key at all, while an empty list writes []; after parsing these
		// come back as null and as an empty list.
		if (nftChainList != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_NFT_NftChain element:nftChainList){
				// Null elements are omitted, which shortens the array relative to the list.
				if (element != null) jsonArray.add(element.serialize());
			}
			jsonObject.add("nftChainList", jsonArray);
		}
		if (description != null) jsonObject.addProperty("description", description);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_SupportChainResp对象
	 **/
	public static Api_NFT_SupportChainResp deserialize(JsonObject jsonObject) {

		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_SupportChainResp object = new Api_NFT_SupportChainResp();

		JsonElement nftChainList = jsonObject.get("nftChainList");
		if (nftChainList != null && !(nftChainList.isJsonNull())) {
			// A value that is not an array, such as a single object, makes getAsJsonArray throw.
			JsonArray array = nftChainList.getAsJsonArray();
			object.nftChainList = new ArrayList<>(array.size());
			for(int index = 0; index < array.size(); index ++){
				JsonObject jsonObj = array.get(index).isJsonNull()?null:array.get(index).getAsJsonObject();
				// JSON null entries are dropped, while a {} entry adds null because the chain
				// deserializer returns null for an empty object.
				if (jsonObj == null || jsonObj.isJsonNull()) continue;
				object.nftChainList.add(Api_NFT_NftChain.deserialize(jsonObj));
			}
		}

		JsonElement description = jsonObject.get("description");
		if (description != null && !(description.isJsonNull()))
			object.description = description.getAsString();

		return object;
	}


}
