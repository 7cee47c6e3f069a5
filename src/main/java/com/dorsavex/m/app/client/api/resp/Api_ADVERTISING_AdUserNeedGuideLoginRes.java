/*
 * Maps two boolean flags, adUser and needLogin, to and from a Gson JsonObject. Text is parsed and
 * passed to the JsonObject overload, and serialize writes both flags unconditionally.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ADVERTISING_AdUserNeedGuideLoginRes implements JsonSerializable {

	public boolean adUser;
	public boolean needLogin;
	/**
	 * Returns null for null or empty text. Non-object JSON makes Gson throw.
	 */
	public static Api_ADVERTISING_AdUserNeedGuideLoginRes deserialize(String json){
		if(json == null || json.length() == 0)
			return null;
		
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("adUser", adUser);
		jsonObject.addProperty("needLogin", needLogin);
		return jsonObject;
	}
	
	public static Api_ADVERTISING_AdUserNeedGuideLoginRes deserialize(JsonObject jsonObject){
		// An empty object {} is treated like null here. Since serialize always writes both keys, a
		// default instance round-trips as an object with both flags false rather than as null.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		
		Api_ADVERTISING_AdUserNeedGuideLoginRes obj = new Api_ADVERTISING_AdUserNeedGuideLoginRes();
		JsonElement msgElem = null;
			
		// A missing or null key leaves the flag false, so {"needLogin":true} gives adUser false.
		msgElem = jsonObject.get("adUser");
		if(msgElem != null && !msgElem.isJsonNull())
			obj.adUser =  msgElem.getAsBoolean();
		
		msgElem = jsonObject.get("needLogin");
		if(msgElem != null && !msgElem.isJsonNull())
			obj.needLogin =  msgElem.getAsBoolean();
		
		return obj;
	}
}
