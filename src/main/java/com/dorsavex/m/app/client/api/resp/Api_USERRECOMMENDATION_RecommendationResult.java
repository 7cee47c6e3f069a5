/*
 * Holds one recommendation response and converts it to and from a Gson JsonObject. The string
 * entry point parses text and hands the resulting object to the JsonObject overload, which fills a
 * new instance key by key, and serialize writes the same keys back. Each item of the product list
 * is converted by Api_USERRECOMMENDATION_ProductSimpleInfo's own serialize and deserialize, so
 * nested items follow that type's rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USERRECOMMENDATION_RecommendationResult implements JsonSerializable {

	/**
	 * 猜你喜欢商品列表
	 */
	public List<Api_USERRECOMMENDATION_ProductSimpleInfo> productSimpleInfoList;
	/**
	 * 来源
	 */
	public String source;
	public String recUid;
	public String version;
	/**
	 * Primitive, so serialize always writes it, and it stays 0 when the key is absent or JSON null
	 * on input.
	 */
	public int total;

	public static Api_USERRECOMMENDATION_RecommendationResult deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		// Only null or empty text returns null; text whose top level is not a JSON object makes
		// getAsJsonObject throw instead.
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			// A null list leaves the key out entirely, while an empty list writes an empty array;
			// null entries are dropped, so a list of three items with one null serializes to two
			// objects.
			if(productSimpleInfoList != null){
				JsonArray productSimpleInfoList = new JsonArray();
				for(Api_USERRECOMMENDATION_ProductSimpleInfo i : this.productSimpleInfoList)
					if(i != null)
						productSimpleInfoList.add(i.serialize());
				json.add("productSimpleInfoList",productSimpleInfoList);
			}
			if(source != null)
				json.addProperty("source",source);
			if(recUid != null)
				json.addProperty("recUid",recUid);
			if(version != null)
				json.addProperty("version",version);
			json.addProperty("total",total);
		return json;
	}

	public static Api_USERRECOMMENDATION_RecommendationResult deserialize(JsonObject json){
		if(json == null || json.isJsonNull())
			return null;
		Api_USERRECOMMENDATION_RecommendationResult v = new Api_USERRECOMMENDATION_RecommendationResult();
			JsonElement productSimpleInfoList = json.get("productSimpleInfoList");
			if(productSimpleInfoList != null && !productSimpleInfoList.isJsonNull()){
				JsonArray productSimpleInfoListJsonArray = productSimpleInfoList.getAsJsonArray();
				int productSimpleInfoListJsonArrayCount = productSimpleInfoListJsonArray.size();
				v.productSimpleInfoList = new ArrayList<Api_USERRECOMMENDATION_ProductSimpleInfo>(productSimpleInfoListJsonArrayCount);
				for(int i=0; i<productSimpleInfoListJsonArrayCount; i++){
					JsonObject i_json = productSimpleInfoListJsonArray.get(i).getAsJsonObject();
					if(i_json != null && !i_json.isJsonNull())
						v.productSimpleInfoList.add(Api_USERRECOMMENDATION_ProductSimpleInfo.deserialize(i_json));
				}
			}
			JsonElement source = json.get("source");
			if(source != null && !source.isJsonNull())
				v.source = source.getAsString();
			JsonElement recUid = json.get("recUid");
			if(recUid != null && !recUid.isJsonNull())
				v.recUid = recUid.getAsString();
			JsonElement version = json.get("version");
			if(version != null && !version.isJsonNull())
				v.version = version.getAsString();
			JsonElement total = json.get("total");
			if(total != null && !total.isJsonNull())
				v.total = total.getAsInt();
		return v;
	}
}
