/*
 * Converts one reward, made of two free-text strings, to and from a Gson JsonObject. It is the
 * deepest level of the order-gift nesting and has no lists of its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward implements JsonSerializable 
{	
	//使用规则
	public String useRule;

	//有效期
	public String periodOfValidity;

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// With both strings null the result is {}, and deserialize(JsonObject) maps {} back to
		// null, not to an empty reward.
		if(useRule!=null) result.addProperty("useRule", useRule);
		if(periodOfValidity!=null) result.addProperty("periodOfValidity", periodOfValidity);
		return result;
	}

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward deserialize(JsonObject jsonObject)
	{
		// Null, JSON null or an empty object give null. A missing key leaves its string null.
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward result = new Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward();
		com.google.gson.JsonElement e = jsonObject.get("useRule");
		if(e!=null && !e.isJsonNull())
		{
			result.useRule = e.getAsString();
		}

		e = jsonObject.get("periodOfValidity");
		if(e!=null && !e.isJsonNull())
		{
			result.periodOfValidity = e.getAsString();
		}

		return result;
	}
}
