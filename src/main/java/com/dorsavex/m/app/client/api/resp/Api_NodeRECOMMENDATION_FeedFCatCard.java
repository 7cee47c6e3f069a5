/*
 * Holds a feed card with an integer id, a title, an image, a link and a tracking string, and maps
 * it to and from a Gson JsonObject through serialize and two deserialize overloads, where the
 * string overload delegates to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeRECOMMENDATION_FeedFCatCard implements JsonSerializable
{

	public int id;
	public String title;//标题
	public String imageUrl;//首图
	public String pageLink;//跳转链接
	public String trackingEventMore;//更多埋点


	/**
	 * <p>Attention</p>
	 * Ensure json string is in <code>Api_NodeRECOMMENDATION_FeedFCatCard</code> type.
	 */
	public static Api_NodeRECOMMENDATION_FeedFCatCard deserialize(String jsonString)
	{
		// Returns null for null or zero-length text. Anything else must parse to a JSON object, or
		// Gson throws.
		if (jsonString == null || jsonString.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return deserialize(json);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject json = new JsonObject();


		// id is written even when 0, and the four strings below are skipped when null. A newly
		// constructed card therefore serializes to {"id":0}.
		json.addProperty("id", this.id);

		if (this.title != null)
		{
			json.addProperty("title", this.title);
		}
		if (this.imageUrl != null)
		{
			json.addProperty("imageUrl", this.imageUrl);
		}
		if (this.pageLink != null)
		{
			json.addProperty("pageLink", this.pageLink);
		}
		if (this.trackingEventMore != null)
		{
			json.addProperty("trackingEventMore", this.trackingEventMore);
		}

		return json;

	}

	public static Api_NodeRECOMMENDATION_FeedFCatCard deserialize(JsonObject json)
	{
		// A null, JSON-null or empty object gives null, so callers must handle a null card. The
		// {"id":0} that serialize produces is not empty and still yields an instance.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeRECOMMENDATION_FeedFCatCard __obj = new Api_NodeRECOMMENDATION_FeedFCatCard();
		JsonElement __json;


		__json = json.get("id");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.id = __json.getAsInt();
		}

		__json = json.get("title");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.title = __json.getAsString();
		}

		__json = json.get("imageUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.imageUrl = __json.getAsString();
		}

		__json = json.get("pageLink");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.pageLink = __json.getAsString();
		}

		__json = json.get("trackingEventMore");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.trackingEventMore = __json.getAsString();
		}



		return __obj;
	}

}
