/*
 * Converts a label's text and font color between public fields and a JsonObject, writing and
 * reading the same two keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_ActivityLabel implements JsonSerializable 
{	
	//标签文本
	public String text;

	//字体颜色
	public String fontColor;

	public static Api_ORDERSEARCH_ActivityLabel deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if(text!=null) result.addProperty("text", text);
		// Null fields are omitted, so a label with neither value serializes to {}, which
		// deserialize(JsonObject) returns as null.
		if(fontColor!=null) result.addProperty("fontColor", fontColor);
		return result;
	}

	public static Api_ORDERSEARCH_ActivityLabel deserialize(JsonObject jsonObject)
	{
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERSEARCH_ActivityLabel result = new Api_ORDERSEARCH_ActivityLabel();
		com.google.gson.JsonElement e = jsonObject.get("text");
		if(e!=null && !e.isJsonNull())
		{
			result.text = e.getAsString();
		}

		e = jsonObject.get("fontColor");
		if(e!=null && !e.isJsonNull())
		{
			// The color is copied as a string with no parsing. A JSON number here arrives as its
			// text, while an object or array throws.
			result.fontColor = e.getAsString();
		}

		return result;
	}
}
