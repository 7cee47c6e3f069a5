/*
 * Converts a save-contract failure entry, made of three optional strings, between its fields and a
 * Gson JsonObject. Each key is written only when its field is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CONTRACT_SaveContractFail implements JsonSerializable {
	public String schemeName;
	public String barCode;
	public String msg;
	
	public static Api_CONTRACT_SaveContractFail deserialize(String json)
	{
		// Null or empty text returns null before any parsing.
		if(json == null || json.length() == 0)return null;
		return Api_CONTRACT_SaveContractFail.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		if(schemeName != null)obj.addProperty("schemeName", schemeName);
		if(barCode != null)obj.addProperty("barCode", barCode);
		if(msg != null)obj.addProperty("msg", msg);
		return obj;
	}
	public static Api_CONTRACT_SaveContractFail deserialize(JsonObject obj)
	{
		// There is no size check, so {} yields an instance with all three strings null, and so
		// does an object holding only unknown keys. Serializing that instance gives back {}.
		if(obj == null || obj.isJsonNull())return null;
		Api_CONTRACT_SaveContractFail dto = new Api_CONTRACT_SaveContractFail();
		JsonElement schemeName = obj.get("schemeName");
		if(schemeName != null)
			if(!schemeName.isJsonNull())
				dto.schemeName = schemeName.getAsString();
		JsonElement barCode = obj.get("barCode");
		if(barCode != null)
			if(!barCode.isJsonNull())
				dto.barCode = barCode.getAsString();
		JsonElement msg = obj.get("msg");
		if(msg != null)
			if(!msg.isJsonNull())
				dto.msg = msg.getAsString();
		return dto;
	}
}
