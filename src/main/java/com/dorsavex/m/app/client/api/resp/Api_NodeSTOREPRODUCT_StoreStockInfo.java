/*
 * Converts one store's stock entry to and from a Gson JsonObject: its id, short name, address,
 * thumbnail and detail links, SPM string and sellable stock count. deserialize(String) parses the
 * text and forwards it to deserialize(JsonObject), which copies each present, non-null key and
 * otherwise keeps the Java default. serialize always writes storeId and onSaleStock and writes the
 * string fields only when they are non-null. Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp uses
 * this type for each of its list elements.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSTOREPRODUCT_StoreStockInfo implements JsonSerializable{
	/** 门店编号 */
	public int storeId;
	/** 门店简称 */
	public String nameAbbreviation;
	/** 门店地址 */
	public String address;
	/** 门店缩略图链接 */
	public String thumbnailUrl;
	/** 序列化的SPM */
	public String spm;
	/** 门店详情链接 */
	public String h5LinkUrl;
	/** 可售库存 */
	public int onSaleStock;
	
	public static Api_NodeSTOREPRODUCT_StoreStockInfo deserialize(String gsonStr){
		if(gsonStr==null||gsonStr.length()==0){
			return null;
		}
		JsonObject gson =new JsonParser().parse(gsonStr).getAsJsonObject();
		return deserialize(gson);
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject gson =new JsonObject();
		gson.addProperty("storeId",storeId);
		if(nameAbbreviation!=null){
			gson.addProperty("nameAbbreviation",nameAbbreviation);
		}
		if(address!=null){
			gson.addProperty("address",address);
		}
		if(thumbnailUrl!=null){
			gson.addProperty("thumbnailUrl",thumbnailUrl);
		}
		if(spm!=null){
			gson.addProperty("spm",spm);
		}
		if(h5LinkUrl!=null){
			gson.addProperty("h5LinkUrl",h5LinkUrl);
		}
		// onSaleStock is written even when it is 0, so a store with no sellable stock still
		// reports the key with value 0 rather than leaving it out.
		gson.addProperty("onSaleStock",onSaleStock);
		return gson;
	}
	
	public static Api_NodeSTOREPRODUCT_StoreStockInfo deserialize(JsonObject gson){
		// Unlike the advertisement types, an empty object is accepted here and yields an instance
		// with storeId 0, onSaleStock 0 and null strings.
		if(gson==null||gson.isJsonNull()){
			return null;
		}
		Api_NodeSTOREPRODUCT_StoreStockInfo resp=new Api_NodeSTOREPRODUCT_StoreStockInfo();
		JsonElement storeId_gson=gson.get("storeId");
		if(storeId_gson!=null&&!storeId_gson.isJsonNull()){
			resp.storeId=storeId_gson.getAsInt();
		}
		JsonElement nameAbbreviation_gson=gson.get("nameAbbreviation");
		if(nameAbbreviation_gson!=null&&!nameAbbreviation_gson.isJsonNull()){
			resp.nameAbbreviation=nameAbbreviation_gson.getAsString();
		}
		JsonElement address_gson=gson.get("address");
		if(address_gson!=null&&!address_gson.isJsonNull()){
			resp.address=address_gson.getAsString();
		}
		JsonElement thumbnailUrl_gson=gson.get("thumbnailUrl");
		if(thumbnailUrl_gson!=null&&!thumbnailUrl_gson.isJsonNull()){
			resp.thumbnailUrl=thumbnailUrl_gson.getAsString();
		}
		JsonElement spm_gson=gson.get("spm");
		if(spm_gson!=null&&!spm_gson.isJsonNull()){
			resp.spm=spm_gson.getAsString();
		}
		JsonElement h5LinkUrl_gson=gson.get("h5LinkUrl");
		if(h5LinkUrl_gson!=null&&!h5LinkUrl_gson.isJsonNull()){
			resp.h5LinkUrl=h5LinkUrl_gson.getAsString();
		}
		JsonElement onSaleStock_gson=gson.get("onSaleStock");
		if(onSaleStock_gson!=null&&!onSaleStock_gson.isJsonNull()){
			// A missing or null onSaleStock leaves 0, the same value as an explicit 0, so after
			// parsing the two cases cannot be told apart.
			resp.onSaleStock=onSaleStock_gson.getAsInt();
		}
		return resp;
	}
}
