/*
 * Converts an SPU entry to and from a Gson JsonObject; the entry carries an id, a template string,
 * a serialized SPM string and two product records of different types. deserialize(JsonObject)
 * reads each present, non-null key and passes the productInfo and productInfoOrigin objects to
 * their own deserialize methods. deserialize(String) only parses the text and forwards the result.
 * serialize always writes spuId and writes the rest only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSPU_SpuInfo implements JsonSerializable{
	/** Spu ID */
	public int spuId;
	/** Spu模板 */
	public String spuTemplate;
	/** 序列化的SPM */
	public String spm;
	/** 商品信息 */
	public Api_NodePRODUCT_GroupProductInfo productInfo;
	/** 商品信息 */
	public Api_NodePRODUCT_ProductInfo productInfoOrigin;
	
	public static Api_NodeSPU_SpuInfo deserialize(String gsonStr){
		if(gsonStr==null||gsonStr.length()==0){
			return null;
		}
		JsonObject gson =new JsonParser().parse(gsonStr).getAsJsonObject();
		return deserialize(gson);
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject gson =new JsonObject();
		// spuId is written even when it is 0, so the output always has at least one key and
		// deserialize never treats it as empty.
		gson.addProperty("spuId",spuId);
		if(spuTemplate!=null){
			gson.addProperty("spuTemplate",spuTemplate);
		}
		if(spm!=null){
			gson.addProperty("spm",spm);
		}
		if(productInfo!=null){
			gson.add("productInfo",productInfo.serialize());
		}
		if(productInfoOrigin!=null){
			gson.add("productInfoOrigin",productInfoOrigin.serialize());
		}
		return gson;
	}
	
	public static Api_NodeSPU_SpuInfo deserialize(JsonObject gson){
		// Both {} and JSON null give null instead of an SpuInfo.
		if(gson==null||gson.isJsonNull()||gson.size()==0){
			return null;
		}
		Api_NodeSPU_SpuInfo resp=new Api_NodeSPU_SpuInfo();
		JsonElement spuId_gson=gson.get("spuId");
		if(spuId_gson!=null&&!spuId_gson.isJsonNull()){
			resp.spuId=spuId_gson.getAsInt();
		}
		JsonElement spuTemplate_gson=gson.get("spuTemplate");
		if(spuTemplate_gson!=null&&!spuTemplate_gson.isJsonNull()){
			resp.spuTemplate=spuTemplate_gson.getAsString();
		}
		JsonElement spm_gson=gson.get("spm");
		if(spm_gson!=null&&!spm_gson.isJsonNull()){
			resp.spm=spm_gson.getAsString();
		}
		JsonElement productInfo_gson=gson.get("productInfo");
		if(productInfo_gson!=null&&!productInfo_gson.isJsonNull()){
			// productInfo and productInfoOrigin are read independently, so either one can be set
			// while the other stays null.
			resp.productInfo=Api_NodePRODUCT_GroupProductInfo.deserialize(productInfo_gson.getAsJsonObject());
		}
		JsonElement productInfoOrigin_gson=gson.get("productInfoOrigin");
		if(productInfoOrigin_gson!=null&&!productInfoOrigin_gson.isJsonNull()){
			resp.productInfoOrigin=Api_NodePRODUCT_ProductInfo.deserialize(productInfoOrigin_gson.getAsJsonObject());
		}
		return resp;
	}
}
