/*
 * Carries one feed board entry and converts it to and from a Gson JsonObject; the entry holds long
 * and short names, a board id, a product id, a link, an image, a title and a tracking value.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which fills a
 * new instance key by key. serialize does the reverse. boardId and spuId are always written, and
 * each string is written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeRECOMMENDATION_FeedFCatBoard implements JsonSerializable
{

	public String longBoardName;//长名称
	public String shortBoardName;//短名称
	public int boardId;//版块ID
	public String pageLink;//跳转链接
	public int spuId;
	public String sceneImage;//场景图
	public String title;//标题
	public String trackingEventMore;//更多埋点


	/**
	 * <p>Attention</p>
	 * Ensure json string is in <code>Api_NodeRECOMMENDATION_FeedFCatBoard</code> type.
	 */
	public static Api_NodeRECOMMENDATION_FeedFCatBoard deserialize(String jsonString)
	{
		// Null or empty text returns null. A parse error or a top level that is not an object
		// surfaces as a Gson exception rather than null.
		if (jsonString == null || jsonString.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return deserialize(json);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject json = new JsonObject();


		if (this.longBoardName != null)
		{
			json.addProperty("longBoardName", this.longBoardName);
		}
		if (this.shortBoardName != null)
		{
			json.addProperty("shortBoardName", this.shortBoardName);
		}

		// Always emitted, so a board whose id was never set serializes with boardId 0, the same as
		// a real id of 0.
		json.addProperty("boardId", this.boardId);

		if (this.pageLink != null)
		{
			json.addProperty("pageLink", this.pageLink);
		}

		json.addProperty("spuId", this.spuId);

		if (this.sceneImage != null)
		{
			json.addProperty("sceneImage", this.sceneImage);
		}
		if (this.title != null)
		{
			json.addProperty("title", this.title);
		}
		if (this.trackingEventMore != null)
		{
			json.addProperty("trackingEventMore", this.trackingEventMore);
		}

		return json;

	}

	public static Api_NodeRECOMMENDATION_FeedFCatBoard deserialize(JsonObject json)
	{
		// serialize always adds boardId and spuId, so its own output is never the empty object
		// that this check turns into null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeRECOMMENDATION_FeedFCatBoard __obj = new Api_NodeRECOMMENDATION_FeedFCatBoard();
		JsonElement __json;


		// For example, {"boardId":7,"title":null} yields boardId 7, a null title and spuId 0,
		// because JSON null and a missing key are treated alike.
		__json = json.get("longBoardName");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.longBoardName = __json.getAsString();
		}

		__json = json.get("shortBoardName");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.shortBoardName = __json.getAsString();
		}

		__json = json.get("boardId");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.boardId = __json.getAsInt();
		}

		__json = json.get("pageLink");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.pageLink = __json.getAsString();
		}

		__json = json.get("spuId");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.spuId = __json.getAsInt();
		}

		__json = json.get("sceneImage");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.sceneImage = __json.getAsString();
		}

		__json = json.get("title");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.title = __json.getAsString();
		}

		__json = json.get("trackingEventMore");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.trackingEventMore = __json.getAsString();
		}



		return __obj;
	}

}
