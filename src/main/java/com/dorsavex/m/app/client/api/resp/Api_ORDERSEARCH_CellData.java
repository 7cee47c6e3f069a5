/*
 * Carries one key/value display cell with separate colors for the key, the value and the
 * background. It converts the cell to and from a Gson JsonObject under the same five key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_CellData implements JsonSerializable 
{	
	//标签键值
	public String cellKey;

	//标签value值
	public String cellValue;

	//标签键值颜色
	public String keyColor;

	//标签value值颜色
	public String valueColor;

	//标签背景颜色
	public String backgroundColor;

	public static Api_ORDERSEARCH_CellData deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// Each string is written only when it is non-null. A cell with all five unset serializes
		// to {}, and deserialize(JsonObject) returns null for that rather than an empty cell.
		if(cellKey!=null) result.addProperty("cellKey", cellKey);
		if(cellValue!=null) result.addProperty("cellValue", cellValue);
		if(keyColor!=null) result.addProperty("keyColor", keyColor);
		if(valueColor!=null) result.addProperty("valueColor", valueColor);
		if(backgroundColor!=null) result.addProperty("backgroundColor", backgroundColor);
		return result;
	}

	public static Api_ORDERSEARCH_CellData deserialize(JsonObject jsonObject)
	{
		// Null, JSON null or an empty object give null. Any other object gives an instance, even
		// one whose keys are all unknown, with every field left null.
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERSEARCH_CellData result = new Api_ORDERSEARCH_CellData();
		com.google.gson.JsonElement e = jsonObject.get("cellKey");
		if(e!=null && !e.isJsonNull())
		{
			result.cellKey = e.getAsString();
		}

		e = jsonObject.get("cellValue");
		if(e!=null && !e.isJsonNull())
		{
			result.cellValue = e.getAsString();
		}

		e = jsonObject.get("keyColor");
		if(e!=null && !e.isJsonNull())
		{
			result.keyColor = e.getAsString();
		}

		e = jsonObject.get("valueColor");
		if(e!=null && !e.isJsonNull())
		{
			result.valueColor = e.getAsString();
		}

		e = jsonObject.get("backgroundColor");
		if(e!=null && !e.isJsonNull())
		{
			// Colors are copied as strings and are not parsed or checked here.
			result.backgroundColor = e.getAsString();
		}

		return result;
	}
}
