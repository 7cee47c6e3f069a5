/*
 * Converts one search recommendation between Gson JSON and public fields: a numeric resourceId
 * plus optional nested image and shop info. Each nested value is handled by its own type's
 * serialize and deserialize. resourceId is always written, and the nested objects are written only
 * when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SearchProductRecommendation implements JsonSerializable {
	public long resourceId;
	public Api_NodeSEARCH_UrmImgLink image;
	public Api_NodeSEARCH_SearchShopInfoEntity shopInfoEntity;

	public static Api_NodeSEARCH_SearchProductRecommendation deserialize(String jsonStr){
		if(jsonStr == null || jsonStr.length() == 0){
			return null;
		}
		return(Api_NodeSEARCH_SearchProductRecommendation.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("resourceId", resourceId);
		if (this.image != null) {
			obj.add("image", image.serialize());
		}
		if (this.shopInfoEntity != null) {
			obj.add("shopInfoEntity", shopInfoEntity.serialize());
		}
		return obj;
	}

	/**
	 * Null or empty objects give null. Absent or JSON-null keys leave resourceId at 0 and the
	 * nested fields null. A non-object nested value makes getAsJsonObject throw.
	 */
	public static Api_NodeSEARCH_SearchProductRecommendation deserialize(JsonObject obj) {
		if(obj == null || obj.isJsonNull() || obj.size() == 0){
			return null;
		}
		else {
			Api_NodeSEARCH_SearchProductRecommendation ret = new Api_NodeSEARCH_SearchProductRecommendation();
			JsonElement resourceIdEle = obj.get("resourceId");
			if (resourceIdEle != null && !resourceIdEle.isJsonNull()) {
				ret.resourceId = resourceIdEle.getAsLong();
			}
			JsonElement imageEle = obj.get("image");
			if (imageEle != null && !imageEle.isJsonNull()) {
				ret.image = Api_NodeSEARCH_UrmImgLink.deserialize(imageEle.getAsJsonObject());
			}
			JsonElement shopInfoEntityEle = obj.get("shopInfoEntity");
			if (shopInfoEntityEle != null && !shopInfoEntityEle.isJsonNull()) {
				ret.shopInfoEntity = Api_NodeSEARCH_SearchShopInfoEntity.deserialize(shopInfoEntityEle.getAsJsonObject());
			}
			return ret;
		}
	}

}
