/*
 * Holds a notification's content, type and subSystem strings and converts them to and from Gson
 * JSON objects. String input is parsed and passed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MessageNotification implements JsonSerializable
{
	public java.lang.String content;

	public java.lang.String type;

	public java.lang.String subSystem;

	public Api_MessageNotification()
	{
	}

	public static Api_MessageNotification deserialize(java.lang.String jsonStr)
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
		if (this.content != null)
		{
			jsonObj.addProperty("content", this.content);
		}
		if (this.type != null)
		{
			jsonObj.addProperty("type", this.type);
		}
		if (this.subSystem != null)
		{
			jsonObj.addProperty("subSystem", this.subSystem);
		}
		return jsonObj;
	}

	public static Api_MessageNotification deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}

		// An object with no keys returns null here, so callers get null for both a missing
		// notification and an empty {} one. An object holding only unrelated keys, such as
		// {"x":1}, still produces an instance whose three fields are all null.
		if (jsonObj.size() == 0)
		{
			return null;
		}

		Api_MessageNotification t = new Api_MessageNotification();
		JsonElement jecontent = jsonObj.get("content");
		if (jecontent != null && !jecontent.isJsonNull())
		{
			t.content = jecontent.getAsString();
		}
		JsonElement jetype = jsonObj.get("type");
		if (jetype != null && !jetype.isJsonNull())
		{
			t.type = jetype.getAsString();
		}
		JsonElement jesubSystem = jsonObj.get("subSystem");
		if (jesubSystem != null && !jesubSystem.isJsonNull())
		{
			t.subSystem = jesubSystem.getAsString();
		}
		return t;
	}
}
