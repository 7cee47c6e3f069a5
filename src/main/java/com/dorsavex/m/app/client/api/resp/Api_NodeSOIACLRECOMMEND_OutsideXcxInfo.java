/*
 * Holds the mini-program app id and path used by the advertisement types and converts them to and
 * from a Gson JsonObject. serialize writes each field only when it is non-null, so an instance
 * with both fields null becomes {}. deserialize(JsonObject) returns null for {}, so such a value
 * comes back from a round trip as null rather than as an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOIACLRECOMMEND_OutsideXcxInfo implements JsonSerializable{
	/** 小程序AppId */
	public String appId;
	/** 小程序路径 */
	public String path;
	
	public static Api_NodeSOIACLRECOMMEND_OutsideXcxInfo deserialize(String gsonStr){
		if(gsonStr==null||gsonStr.length()==0){
			return null;
		}
		JsonObject gson =new JsonParser().parse(gsonStr).getAsJsonObject();
		return deserialize(gson);
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject gson =new JsonObject();
		if(appId!=null){
			gson.addProperty("appId",appId);
		}
		if(path!=null){
			gson.addProperty("path",path);
		}
		return gson;
	}
	
	/**
	 * Each key is read on its own, so a missing path leaves path null even when appId is set.
	 */
	public static Api_NodeSOIACLRECOMMEND_OutsideXcxInfo deserialize(JsonObject gson){
		if(gson==null||gson.isJsonNull()||gson.size()==0){
			return null;
		}
		Api_NodeSOIACLRECOMMEND_OutsideXcxInfo resp=new Api_NodeSOIACLRECOMMEND_OutsideXcxInfo();
		JsonElement appId_gson=gson.get("appId");
		if(appId_gson!=null&&!appId_gson.isJsonNull()){
			resp.appId=appId_gson.getAsString();
		}
		JsonElement path_gson=gson.get("path");
		if(path_gson!=null&&!path_gson.isJsonNull()){
			resp.path=path_gson.getAsString();
		}
		return resp;
	}
}
