/*
 * Bundles the ids that narrow a recommendation request (category, one product, many products,
 * brand and supplier) and maps them to and from a JsonObject. The four int fields are always
 * written, so an unset id goes out as 0. spuIds is written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USERREC_RecParamsEx implements JsonSerializable {


	/**
	 * 类目Id
	 */
	public int categoryId;
	/**
	 * 单个商品id
	 */
	public int spuId;
	/**
	 * 多个商品id
	 */
	public int[] spuIds;
	/**
	 * 品牌Id
	 */
	public int brandId;
	/**
	 * 供应商Id
	 */
	public int supplierId;

	public static Api_USERREC_RecParamsEx deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject json = new JsonObject();
			json.addProperty("categoryId",categoryId);
			json.addProperty("spuId",spuId);
			// An empty array writes an empty JSON array, while a null array leaves the key out.
			if(spuIds != null){
				JsonArray spuIds = new JsonArray();
				for(int i : this.spuIds)
					spuIds.add(new JsonPrimitive(i));
				json.add("spuIds",spuIds);
			}
			json.addProperty("brandId",brandId);
			json.addProperty("supplierId",supplierId);
		return json;
	}

	public static Api_USERREC_RecParamsEx deserialize(JsonObject json){
		// An empty object {} returns null here, unlike a missing key, so callers must handle null
		// even for well-formed input.
		if(json == null || json.isJsonNull() || json.size() == 0)
			return null;
		Api_USERREC_RecParamsEx v = new Api_USERREC_RecParamsEx();
			JsonElement categoryId = json.get("categoryId");
			if(categoryId != null && !categoryId.isJsonNull())
				v.categoryId = categoryId.getAsInt();
			JsonElement spuId = json.get("spuId");
			if(spuId != null && !spuId.isJsonNull())
				v.spuId = spuId.getAsInt();
			JsonElement spuIds = json.get("spuIds");
			if(spuIds != null && !spuIds.isJsonNull()){
				JsonArray spuIdsJsonArray = spuIds.getAsJsonArray();
				int spuIdsJsonArrayCount = spuIdsJsonArray.size();
				// Sized to the JSON array, so spuIds.length matches the element count; for example
				// [7, 9] gives a two-element array.
				v.spuIds = new int[spuIdsJsonArrayCount];
				for(int i=0; i<spuIdsJsonArrayCount; i++)
					v.spuIds[i] = spuIdsJsonArray.get(i).getAsInt();
			}
			JsonElement brandId = json.get("brandId");
			if(brandId != null && !brandId.isJsonNull())
				v.brandId = brandId.getAsInt();
			JsonElement supplierId = json.get("supplierId");
			if(supplierId != null && !supplierId.isJsonNull())
				v.supplierId = supplierId.getAsInt();
		return v;
	}
}
