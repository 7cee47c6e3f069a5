/*
 * Holds one comment tag, made of its text, its type and a count, and converts it to and from a
 * Gson JSON object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 标签
 */
public class Api_NodePRODUCTCOMMENT_TagLists implements JsonSerializable
{
	//标签文案
	public String name;

	//标签类型
	public String type;

	//标签数量
	public int count;


	public static Api_NodePRODUCTCOMMENT_TagLists deserialize(String json)
	{
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();
		if(this.name != null) jo.addProperty("name", this.name);
		// count is written even when it is 0, while name and type are left out when null.
		// deserialize looks keys up by name, so the key order here has no effect on it.
		jo.addProperty("count", this.count);
		if(this.type != null) jo.addProperty("type", this.type);
		return jo;
	}

	public static Api_NodePRODUCTCOMMENT_TagLists deserialize(JsonObject jo)
	{
		// An empty object {} returns null, not a tag with count 0. A missing key leaves name or
		// type null and count 0.
		if(jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodePRODUCTCOMMENT_TagLists op = new Api_NodePRODUCTCOMMENT_TagLists();
		JsonElement jextName = jo.get("name");
		if(jextName != null && !jextName.isJsonNull())
		{
			op.name = jextName.getAsString();
		}

		JsonElement jextCount = jo.get("count");
		if(jextCount != null && !jextCount.isJsonNull())
		{
			op.count = jextCount.getAsInt();
		}

		JsonElement jextType = jo.get("type");
		if(jextType != null && !jextType.isJsonNull())
		{
			op.type = jextType.getAsString();
		}
		return op;
	}

}
