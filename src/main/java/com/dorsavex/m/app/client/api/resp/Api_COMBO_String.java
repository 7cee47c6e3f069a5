/*
 * Represents a response with no fields. Serialize always returns {}, and deserialize returns null
 * for that same {}, so decoding the output of serialize yields null. Only a non-empty object gives
 * an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COMBO_String implements JsonSerializable {
	
	public static Api_COMBO_String deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_COMBO_String.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		return obj;
	}
	public static Api_COMBO_String deserialize(JsonObject obj)
	{
		if(obj == null || obj.isJsonNull())return null;
		if(obj.size() == 0)return null;
		Api_COMBO_String dto = new Api_COMBO_String();
		return dto;
	}
}
