/*
 * Carries no fields. Serialize always returns an empty object, and deserialize returns a fresh
 * instance for any non-empty JSON object while ignoring its keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERGIFTCLIENT_String implements JsonSerializable 
{	
	public static Api_ORDERGIFTCLIENT_String deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		return result;
	}

	public static Api_ORDERGIFTCLIENT_String deserialize(JsonObject jsonObject)
	{
		// Because {} counts as absent, the output of serialize deserializes to null.
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERGIFTCLIENT_String result = new Api_ORDERGIFTCLIENT_String();
		return result;
	}
}
