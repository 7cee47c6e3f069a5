/*
 * Represents a default recommendation for a new user, made of a product list, a category name and
 * a total, and maps it to and from a JsonObject. List items reuse the conversions of
 * Api_USERREC_ProductSimpleIPInfo. category is written only when non-null, and total is always
 * written. The string overload parses text and passes the object to the JsonObject overload.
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
 * 新用户缺省推荐
 *
 */
public class Api_USERREC_RecommendationNewUserResult implements JsonSerializable {

	/**
	 *   商品列表
	 */
	public List<Api_USERREC_ProductSimpleIPInfo> productSimpleIPInfoList;
	/**
	 *  类目名称
	 */
	public String category;
	/**
	 * Reads as 0 when the key is absent or JSON null, so a zero cannot tell a missing count apart
	 * from an empty one.
	 */
	public int total;

	public static Api_USERREC_RecommendationNewUserResult deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			// A null list leaves out the key and an empty one writes []; null entries are dropped,
			// so the array can hold fewer objects than the list.
			if(productSimpleIPInfoList != null){
				JsonArray productSimpleIPInfoList = new JsonArray();
				for(Api_USERREC_ProductSimpleIPInfo i : this.productSimpleIPInfoList)
					if(i != null)
						productSimpleIPInfoList.add(i.serialize());
				json.add("productSimpleIPInfoList",productSimpleIPInfoList);
			}
			if(category != null)
				json.addProperty("category",category);
			json.addProperty("total",total);
		return json;
	}

	public static Api_USERREC_RecommendationNewUserResult deserialize(JsonObject json){
		if(json == null || json.isJsonNull())
			return null;
		Api_USERREC_RecommendationNewUserResult v = new Api_USERREC_RecommendationNewUserResult();
			JsonElement productSimpleIPInfoList = json.get("productSimpleIPInfoList");
			if(productSimpleIPInfoList != null && !productSimpleIPInfoList.isJsonNull()){
				JsonArray productSimpleIPInfoListJsonArray = productSimpleIPInfoList.getAsJsonArray();
				int productSimpleIPInfoListJsonArrayCount = productSimpleIPInfoListJsonArray.size();
				v.productSimpleIPInfoList = new ArrayList<Api_USERREC_ProductSimpleIPInfo>(productSimpleIPInfoListJsonArrayCount);
				for(int i=0; i<productSimpleIPInfoListJsonArrayCount; i++){
					// Each element must be a JSON object, or getAsJsonObject throws.
					JsonObject i_json = productSimpleIPInfoListJsonArray.get(i).getAsJsonObject();
					if(i_json != null && !i_json.isJsonNull())
						v.productSimpleIPInfoList.add(Api_USERREC_ProductSimpleIPInfo.deserialize(i_json));
				}
			}
			JsonElement category = json.get("category");
			if(category != null && !category.isJsonNull())
				v.category = category.getAsString();
			JsonElement total = json.get("total");
			if(total != null && !total.isJsonNull())
				v.total = total.getAsInt();
		return v;
	}
}
