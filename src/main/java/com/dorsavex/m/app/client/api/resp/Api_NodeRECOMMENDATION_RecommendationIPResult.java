/*
 * Wraps a batch of recommended products and converts it to and from a Gson JsonObject, together
 * with a source, identifiers, a type, a total, a flag and an array of long ids. Each product in
 * the list is converted by its own serialize and deserialize, so this class only builds and walks
 * the arrays around them. deserialize(String) parses text and delegates to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeRECOMMENDATION_RecommendationIPResult implements JsonSerializable
{

	public List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> productSimpleIPInfoList;//精简商品信息列表
	public String source;//来源
	public String recUid;
	public String version;//version
	public String type;//类型
	public int total;//总数量
	public boolean showUnlike;//是否显示不喜欢
	/**
	 * Primitive long array, written only when non-null. After deserialize its length equals the
	 * length of the JSON array.
	 */
	public long[] ids;


	/**
	 * <p>Attention</p>
	 * Ensure json string is in <code>Api_NodeRECOMMENDATION_RecommendationIPResult</code> type.
	 */
	public static Api_NodeRECOMMENDATION_RecommendationIPResult deserialize(String jsonString)
	{
		if (jsonString == null || jsonString.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return deserialize(json);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject json = new JsonObject();


		if (this.productSimpleIPInfoList != null)
		{
			JsonArray array = new JsonArray();
			// Null entries in the list are skipped, so [p1, null, p2] serializes to a two-element
			// array and later positions shift down by one. The product class's tagList keeps its
			// nulls instead.
			for (Api_NodeRECOMMENDATION_ProductSimpleIPInfo item : this.productSimpleIPInfoList)
			{
				if (item != null)
				{
					array.add(item.serialize());
				}
			}
			json.add("productSimpleIPInfoList", array);
		}
		if (this.source != null)
		{
			json.addProperty("source", this.source);
		}
		if (this.recUid != null)
		{
			json.addProperty("recUid", this.recUid);
		}
		if (this.version != null)
		{
			json.addProperty("version", this.version);
		}
		if (this.type != null)
		{
			json.addProperty("type", this.type);
		}

		// total and showUnlike are written as they are and are not derived from the list size. An
		// unset total appears as 0.
		json.addProperty("total", this.total);

		json.addProperty("showUnlike", this.showUnlike);

		if (this.ids != null)
		{
			JsonArray array = new JsonArray();
			// Each long is wrapped in a JsonPrimitive, which keeps its full 64-bit value in the
			// JSON tree.
			for (long item : ids)
			{
				array.add(new JsonPrimitive(item));
			}
			json.add("ids", array);
		}

		return json;

	}

	public static Api_NodeRECOMMENDATION_RecommendationIPResult deserialize(JsonObject json)
	{
		// Null, JSON-null or empty objects return null. Output from serialize always contains
		// total and showUnlike, so it is never empty.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeRECOMMENDATION_RecommendationIPResult __obj = new Api_NodeRECOMMENDATION_RecommendationIPResult();
		JsonElement __json;


		__json = json.get("productSimpleIPInfoList");
		if (__json != null && !__json.isJsonNull())
		{
			JsonArray array = __json.getAsJsonArray();
			int __length = array.size();
			// The list is presized to the array length, and elements are appended in array order.
			__obj.productSimpleIPInfoList = new ArrayList<Api_NodeRECOMMENDATION_ProductSimpleIPInfo>(__length);
			for (int i = 0; i < __length; i++)
			{
				JsonObject obj = array.get(i).getAsJsonObject();
				if (obj != null && !obj.isJsonNull())
				{
					__obj.productSimpleIPInfoList.add(Api_NodeRECOMMENDATION_ProductSimpleIPInfo.deserialize(obj));
				}
			}
		}

		__json = json.get("source");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.source = __json.getAsString();
		}

		__json = json.get("recUid");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.recUid = __json.getAsString();
		}

		__json = json.get("version");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.version = __json.getAsString();
		}

		__json = json.get("type");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.type = __json.getAsString();
		}

		__json = json.get("total");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.total = __json.getAsInt();
		}

		__json = json.get("showUnlike");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.showUnlike = __json.getAsBoolean();
		}

		__json = json.get("ids");
		if (__json != null && !__json.isJsonNull())
		{
			JsonArray array = __json.getAsJsonArray();
			int __length = array.size();
			// The array is allocated at the JSON length and filled by index, so an empty JSON
			// array gives a zero-length array rather than null.
			__obj.ids = new long[__length];
			for (int i = 0; i < __length; i++)
			{
				__obj.ids[i] = array.get(i).getAsLong();
			}
		}



		return __obj;
	}

}
