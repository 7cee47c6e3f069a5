/*
 * Holds a page of recommended products in the Api_USERREC_ProductSimpleIPInfo form, along with the
 * source, recUid, version and total sent with it, and converts it to and from a JsonObject. The
 * string overload parses text and delegates to the JsonObject overload. That overload reads each
 * key on its own, so absent or JSON null keys leave fields at their defaults. Items of the list
 * are converted by Api_USERREC_ProductSimpleIPInfo itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USERREC_RecommendationIPResult implements JsonSerializable {


	/**
	 * 列表
	 */
	public List<Api_USERREC_ProductSimpleIPInfo> productSimpleIPInfoList;
	/**
	 * 来源
	 */
	public String source;
	public String recUid;
	public String version;
	/**
	 * Kept separately from the list and never checked against its size; it is read as sent and
	 * written back unchanged.
	 */
	public int total;


	public static Api_USERREC_RecommendationIPResult deserialize(String json) {
		if(json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			// Null items are skipped, so the array may be shorter than the list; for example [a,
			// null, b] writes two objects.
			if(productSimpleIPInfoList != null){
				JsonArray productSimpleIPInfoList = new JsonArray();
				for(Api_USERREC_ProductSimpleIPInfo i : this.productSimpleIPInfoList)
					if(i != null)
						productSimpleIPInfoList.add(i.serialize());
				json.add("productSimpleIPInfoList",productSimpleIPInfoList);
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

	public static Api_USERREC_RecommendationIPResult deserialize(JsonObject json){
		if(json == null || json.isJsonNull())
			return null;
		Api_USERREC_RecommendationIPResult v = new Api_USERREC_RecommendationIPResult();
			JsonElement productSimpleIPInfoList = json.get("productSimpleIPInfoList");
			if(productSimpleIPInfoList != null && !productSimpleIPInfoList.isJsonNull()){
				JsonArray productSimpleIPInfoListJsonArray = productSimpleIPInfoList.getAsJsonArray();
				int productSimpleIPInfoListJsonArrayCount = productSimpleIPInfoListJsonArray.size();
				// The size given here is only the starting capacity; the list grows as the loop
				// adds deserialized items.
				v.productSimpleIPInfoList = new ArrayList<Api_USERREC_ProductSimpleIPInfo>(productSimpleIPInfoListJsonArrayCount);
				for(int i=0; i<productSimpleIPInfoListJsonArrayCount; i++){
					JsonObject i_json = productSimpleIPInfoListJsonArray.get(i).getAsJsonObject();
					if(i_json != null && !i_json.isJsonNull())
						v.productSimpleIPInfoList.add(Api_USERREC_ProductSimpleIPInfo.deserialize(i_json));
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
