/*
 * Converts a user entry (id, avatar URL, name, collect time) between a Gson JsonObject and this
 * object, and the String deserialize parses the text and passes it to the JsonObject one. Null
 * strings are skipped on output, while userId, being an int, is always written, so an unset id
 * goes out as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftCollectUserInfo implements JsonSerializable {
	
	/**
	 * 用户id
	 */
	public int userId;
	/**
	 * 用户头像
	 */
	public String headImgUrl;
	/**
	 * 用户昵称
	 */
	public String userName;
	/**
	 * 收藏时间
	 */
	public String collectTime;
	
	public static Api_NodeNFT_NftCollectUserInfo deserialize(String json){
		if(json == null || json.length() == 0){
			return null;
		}
		JsonElement _ele = new JsonParser().parse(json);
		return deserialize(_ele.getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize()
	{
		JsonObject ret = new JsonObject();
		ret.addProperty("userId", userId);
		if( headImgUrl != null )
			ret.addProperty("headImgUrl", headImgUrl);
		if( userName != null )
			ret.addProperty("userName", userName);
		if( collectTime != null )
			ret.addProperty("collectTime", collectTime);
		return ret;
	}

	public static Api_NodeNFT_NftCollectUserInfo deserialize(JsonObject ret)
	{
		// Returns null for null input or an object with no keys, so callers must handle null even
		// when the object is present but empty.
		if(ret == null||ret.isJsonNull()||ret.size()==0){
			return null;
		}
		Api_NodeNFT_NftCollectUserInfo ins=new Api_NodeNFT_NftCollectUserInfo();
		{
			JsonElement ele = ret.get("userId");
			if(ele!=null&&!ele.isJsonNull()) {
				// getAsInt also accepts a quoted number, so "42" becomes 42; a non-numeric string
				// throws NumberFormatException.
				ins.userId=ele.getAsInt();
			}
		}
		{
			JsonElement ele = ret.get("headImgUrl");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.headImgUrl=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("userName");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.userName=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("collectTime");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.collectTime=ele.getAsString();
			}
		}
		return ins;
	}
	
}
