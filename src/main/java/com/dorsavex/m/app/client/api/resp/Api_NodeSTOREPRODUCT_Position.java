/*
 * Converts a longitude and latitude pair to and from a Gson JsonObject. Both doubles are always
 * written. deserialize(JsonObject) does not reject an empty object, so {}, or any object lacking
 * both keys, gives a Position at 0.0, 0.0 rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSTOREPRODUCT_Position implements JsonSerializable{
	/** 经度 */
	public double longitude;
	/** 纬度 */
	public double latitude;
	
	public static Api_NodeSTOREPRODUCT_Position deserialize(String gsonStr){
		if(gsonStr==null||gsonStr.length()==0){
			return null;
		}
		JsonObject gson =new JsonParser().parse(gsonStr).getAsJsonObject();
		return deserialize(gson);
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject gson =new JsonObject();
		gson.addProperty("longitude",longitude);
		gson.addProperty("latitude",latitude);
		return gson;
	}
	
	public static Api_NodeSTOREPRODUCT_Position deserialize(JsonObject gson){
		if(gson==null||gson.isJsonNull()){
			return null;
		}
		Api_NodeSTOREPRODUCT_Position resp=new Api_NodeSTOREPRODUCT_Position();
		JsonElement longitude_gson=gson.get("longitude");
		if(longitude_gson!=null&&!longitude_gson.isJsonNull()){
			// getAsDouble accepts an integer such as 120 as 120.0 and a numeric string such as
			// "31.2" as 31.2.
			resp.longitude=longitude_gson.getAsDouble();
		}
		JsonElement latitude_gson=gson.get("latitude");
		if(latitude_gson!=null&&!latitude_gson.isJsonNull()){
			resp.latitude=latitude_gson.getAsDouble();
		}
		return resp;
	}
}
