/*
 * Holds one announcement as an integer announcementId and a content string, and converts it to and
 * from Gson JSON objects. The string deserialize parses the text and delegates to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWANNOUNCEMENT_AnnouncementClientEntity implements JsonSerializable
{
	public int announcementId;

	public java.lang.String content;

	public Api_NEWANNOUNCEMENT_AnnouncementClientEntity()
	{
	}

	public static Api_NEWANNOUNCEMENT_AnnouncementClientEntity deserialize(java.lang.String jsonStr)
	{
		if (jsonStr == null || jsonStr.length() == 0)
		{
			return null;
		}
		else
		{
			return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
		}
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jsonObj = new JsonObject();
		// announcementId is always written, as 0 if never set, while content is omitted when null.
		jsonObj.addProperty("announcementId", this.announcementId);
		if (this.content != null)
		{
			jsonObj.addProperty("content", this.content);
		}
		return jsonObj;
	}

	public static Api_NEWANNOUNCEMENT_AnnouncementClientEntity deserialize(JsonObject jsonObj)
	{
		// Returns null for a null object; otherwise a missing or JSON-null key leaves
		// announcementId at 0 and content null.
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_NEWANNOUNCEMENT_AnnouncementClientEntity t = new Api_NEWANNOUNCEMENT_AnnouncementClientEntity();
		JsonElement jeannouncementId = jsonObj.get("announcementId");
		if (jeannouncementId != null && !jeannouncementId.isJsonNull())
		{
			t.announcementId = jeannouncementId.getAsInt();
		}
		JsonElement jecontent = jsonObj.get("content");
		if (jecontent != null && !jecontent.isJsonNull())
		{
			t.content = jecontent.getAsString();
		}
		return t;
	}
}
