/*
 * Carries one batch of a full product sync: a list of product records plus the integer lastSpuId,
 * converted to and from Gson JSON. Product entries are delegated to the product class, and null
 * list entries are skipped on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPOPENAPI_SyncProductInfoList implements JsonSerializable {
	public List<Api_SDPOPENAPI_ProductInfo> productInfos;
	public int lastSpuId;
	public static Api_SDPOPENAPI_SyncProductInfoList deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		
		// Written even when unset, so a fresh instance produces "lastSpuId":0 next to any
		// products.
		jsobj.addProperty("lastSpuId", this.lastSpuId);
		// A null list omits productInfos and an empty list writes [], so readers see a null list
		// or an empty list respectively.
		if (this.productInfos != null) {
			
			JsonArray jsplst = new JsonArray();
			for (Api_SDPOPENAPI_ProductInfo oaplst : this.productInfos) {
				if(oaplst!=null){
					jsplst.add(oaplst.serialize());
				}
			}
			jsobj.add("productInfos", jsplst);
		}
		return jsobj;
	}

	public static Api_SDPOPENAPI_SyncProductInfoList deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull()) {
			return null;
		}
		Api_SDPOPENAPI_SyncProductInfoList ret=new Api_SDPOPENAPI_SyncProductInfoList();
		
		JsonElement lastSpuIdJsEle = jsobj.get("lastSpuId");
		
		if (lastSpuIdJsEle != null && !lastSpuIdJsEle.isJsonNull()) {
			ret.lastSpuId = lastSpuIdJsEle.getAsInt();
		}
		
		JsonElement productInfosJsEle = jsobj.get("productInfos");
		
		if (productInfosJsEle != null && !productInfosJsEle.isJsonNull()) {
			JsonArray a_productInfosJsEle = productInfosJsEle.getAsJsonArray();
			int size = a_productInfosJsEle.size();
			ret.productInfos =new ArrayList<Api_SDPOPENAPI_ProductInfo>( size);
			for (int i = 0; i < size; i++) {
				// Every entry must be a JSON object, because getAsJsonObject throws on any other
				// entry before it is checked.
				JsonObject elemInProductInfos = a_productInfosJsEle.get(i).getAsJsonObject();
				if(elemInProductInfos!=null&&!elemInProductInfos.isJsonNull()){
					ret.productInfos.add(Api_SDPOPENAPI_ProductInfo.deserialize(elemInProductInfos));
				}
			}
		}
		return ret;
	}
}
