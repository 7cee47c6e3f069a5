/*
 * Maps a shop template, made of a type string plus a list of recommended SPU entries, to and from
 * a Gson JsonObject. Each list entry is converted by Api_NodeSHOP_ShopRecommendSpuInfo's serialize
 * and deserialize. When writing, null entries are dropped from the array. When reading, JSON null
 * entries are skipped, but empty objects become null elements in the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSHOP_ShopTemplateInfo implements JsonSerializable {
	public String templateType;
	public List<Api_NodeSHOP_ShopRecommendSpuInfo> recommendSpuInfo;

	public static Api_NodeSHOP_ShopTemplateInfo deserialize(String jsonstring) {
		// Null or empty text returns null, and a top level that is not a JSON object throws at
		// getAsJsonObject.
		if(jsonstring == null || jsonstring.length() == 0) {
			return null;
		}
		return deserialize((new JsonParser().parse(jsonstring).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();
		if(templateType != null) {
			root.addProperty("templateType", templateType);
		}
		if(recommendSpuInfo != null) {
			// A null list omits the key, while an empty list writes []. Null elements are skipped,
			// so the array can be shorter than the list.
			JsonArray jListrecommendSpuInfo = new JsonArray();
			for(Api_NodeSHOP_ShopRecommendSpuInfo item : recommendSpuInfo) {
				if(item!=null){
					jListrecommendSpuInfo.add(item.serialize());
				}
			}
			root.add("recommendSpuInfo", jListrecommendSpuInfo);
		}
		return root;
	}

	public static Api_NodeSHOP_ShopTemplateInfo deserialize(JsonObject jsonobj) {
		if(jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0) {
			return null;
		}
		Api_NodeSHOP_ShopTemplateInfo plainObj = new Api_NodeSHOP_ShopTemplateInfo();
		JsonElement templateType = jsonobj.get("templateType");
		if(templateType != null && !templateType.isJsonNull()) {
			plainObj.templateType = templateType.getAsString();
		}
		JsonElement recommendSpuInfo = jsonobj.get("recommendSpuInfo");
		if(recommendSpuInfo != null && !recommendSpuInfo.isJsonNull()) {
			// A value that is not an array throws IllegalStateException. The list is presized to
			// the JSON array length.
			JsonArray jListrecommendSpuInfo = recommendSpuInfo.getAsJsonArray();
			int recommendSpuInfoSize = jListrecommendSpuInfo.size();
			plainObj.recommendSpuInfo = new ArrayList<Api_NodeSHOP_ShopRecommendSpuInfo>(recommendSpuInfoSize);
			JsonObject recommendSpuInfoJsonItem;
			for(int recommendSpuInfoIndex = 0; recommendSpuInfoIndex < recommendSpuInfoSize; recommendSpuInfoIndex++) {
				// JSON null entries are skipped, and an entry that is neither null nor an object
				// throws at getAsJsonObject.
				if(jListrecommendSpuInfo.get(recommendSpuInfoIndex).isJsonNull()) {
					recommendSpuInfoJsonItem = null;
				} else {
					recommendSpuInfoJsonItem = jListrecommendSpuInfo.get(recommendSpuInfoIndex).getAsJsonObject();
				}
				// An entry {} passes this check, but the nested deserialize returns null for it,
				// and that null is added. For example, [{"spuId":1}, null, {}] gives a list of
				// size 2 whose second element is null.
				if(recommendSpuInfoJsonItem != null && !recommendSpuInfoJsonItem.isJsonNull()) {
					plainObj.recommendSpuInfo.add(Api_NodeSHOP_ShopRecommendSpuInfo.deserialize(recommendSpuInfoJsonItem));
				}
			}
		}
		// If the key is absent or null, recommendSpuInfo stays null rather than becoming an empty
		// list.
		return plainObj;
	}
}
