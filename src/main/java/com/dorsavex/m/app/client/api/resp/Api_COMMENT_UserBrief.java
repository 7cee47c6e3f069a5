/*
 * Converts a user summary, made of a long id and several optional strings, between its fields and
 * a Gson JsonObject with matching keys. The String deserialize parses the text and passes it to
 * the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COMMENT_UserBrief implements JsonSerializable {
	public long id;
	public String name;
	public String avatar;
	public String userType;
	public String website;
	public String weibo;
	public String wechat;
	public String chatType;
	
	public static Api_COMMENT_UserBrief deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_COMMENT_UserBrief.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		// The id is always written and is 0 when unset, while each string is written only when
		// non-null.
		obj.addProperty("id", id);
		if(name != null)obj.addProperty("name", name);
		if(avatar != null)obj.addProperty("avatar", avatar);
		if(userType != null)obj.addProperty("userType", userType);
		if(website != null)obj.addProperty("website", website);
		if(weibo != null)obj.addProperty("weibo", weibo);
		if(wechat != null)obj.addProperty("wechat", wechat);
		if(chatType != null)obj.addProperty("chatType", chatType);
		return obj;
	}
	public static Api_COMMENT_UserBrief deserialize(JsonObject obj)
	{
		if(obj == null || obj.isJsonNull())return null;
		// An empty object returns null, which the comment detail decoder stores as a missing user
		// brief.
		if(obj.size() == 0)return null;
		Api_COMMENT_UserBrief dto = new Api_COMMENT_UserBrief();
		JsonElement id = obj.get("id");
		// Missing keys and JSON nulls leave each field at its default, so a partial object yields
		// a partly filled instance.
		if(id != null)
			if(!id.isJsonNull())
				dto.id = id.getAsLong();
		JsonElement name = obj.get("name");
		if(name != null)
			if(!name.isJsonNull())
				dto.name = name.getAsString();
		JsonElement avatar = obj.get("avatar");
		if(avatar != null)
			if(!avatar.isJsonNull())
				dto.avatar = avatar.getAsString();
		JsonElement userType = obj.get("userType");
		if(userType != null)
			if(!userType.isJsonNull())
				dto.userType = userType.getAsString();
		JsonElement website = obj.get("website");
		if(website != null)
			if(!website.isJsonNull())
				dto.website = website.getAsString();
		JsonElement weibo = obj.get("weibo");
		if(weibo != null)
			if(!weibo.isJsonNull())
				dto.weibo = weibo.getAsString();
		JsonElement wechat = obj.get("wechat");
		if(wechat != null)
			if(!wechat.isJsonNull())
				dto.wechat = wechat.getAsString();
		JsonElement chatType = obj.get("chatType");
		if(chatType != null)
			if(!chatType.isJsonNull())
				dto.chatType = chatType.getAsString();
		return dto;
	}
}
