/*
 * Converts a combo SPU entry, made of an id and a picture string, between its fields and a Gson
 * JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COMBO_ComboSpuInfo implements JsonSerializable {
	public int spuId;
	public String picture;
	
	public static Api_COMBO_ComboSpuInfo deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_COMBO_ComboSpuInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		obj.addProperty("spuId", spuId);
		// A null picture leaves out the key, while spuId is always written and is 0 when unset.
		if(picture != null)obj.addProperty("picture", picture);
		return obj;
	}
	public static Api_COMBO_ComboSpuInfo deserialize(JsonObject obj)
	{
		// There is no empty-object check here, so {} yields an instance with spuId 0 and picture
		// null instead of null.
		if(obj == null || obj.isJsonNull())return null;
		Api_COMBO_ComboSpuInfo dto = new Api_COMBO_ComboSpuInfo();
		JsonElement spuId = obj.get("spuId");
		if(spuId != null)
			if(!spuId.isJsonNull())
				dto.spuId = spuId.getAsInt();
		JsonElement picture = obj.get("picture");
		if(picture != null)
			if(!picture.isJsonNull())
				dto.picture = picture.getAsString();
		return dto;
	}
}
