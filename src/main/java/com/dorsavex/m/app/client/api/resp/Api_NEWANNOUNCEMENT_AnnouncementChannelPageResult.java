/*
 * Represents one page of announcements as a list of rows plus an integer total, and converts it to
 * and from Gson JSON objects. Each row is serialized and deserialized by
 * Api_NEWANNOUNCEMENT_AnnouncementClientEntity.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult implements JsonSerializable
{
	public java.util.List<Api_NEWANNOUNCEMENT_AnnouncementClientEntity> rows;

	public int total;

	public Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult()
	{
	}

	public static Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult deserialize(java.lang.String jsonStr)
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
		// rows is written only when non-null and null entries are dropped, so a null list omits
		// the key while an empty list writes []; total is always written.
		JsonObject jsonObj = new JsonObject();
		if (this.rows != null)
		{
			JsonArray arr = new JsonArray();
			for (Api_NEWANNOUNCEMENT_AnnouncementClientEntity elem : this.rows)
			{
				if (elem != null)
				{
					arr.add(elem.serialize());
				}
			}
			jsonObj.add("rows", arr);
		}
		jsonObj.addProperty("total", this.total);
		return jsonObj;
	}

	public static Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult t = new Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult();
		JsonElement jerows = jsonObj.get("rows");
		if (jerows != null && !jerows.isJsonNull())
		{
			// The list is presized to the array length. Each element must be a JSON object,
			// because getAsJsonObject throws IllegalStateException otherwise, and the entity's own
			// deserialize parses it.
			JsonArray arr = jerows.getAsJsonArray();
			int size = arr.size();
			t.rows = new java.util.ArrayList<Api_NEWANNOUNCEMENT_AnnouncementClientEntity>(size);
			for (int i = 0; i < size; i++)
			{
				JsonObject elem = arr.get(i).getAsJsonObject();
				if (elem != null && !elem.isJsonNull())
				{
					t.rows.add(Api_NEWANNOUNCEMENT_AnnouncementClientEntity.deserialize(elem));
				}
			}
		}
		JsonElement jetotal = jsonObj.get("total");
		if (jetotal != null && !jetotal.isJsonNull())
		{
			t.total = jetotal.getAsInt();
		}
		return t;
	}
}
