/*
 * Describes a video by a thumbnail media object plus id and url strings, and converts it to and
 * from Gson JSON objects, passing the thumbnail to Api_MIXER_Media.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_VideoInfo implements JsonSerializable
{
	public Api_MIXER_Media thumbnail;

	public java.lang.String id;
	public java.lang.String url;

	public Api_MIXER_VideoInfo()
	{
	}

	public static Api_MIXER_VideoInfo deserialize(java.lang.String jsonStr)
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
		// Every field is optional on output and a null field's key is omitted, so an empty
		// instance serializes to {}.
		JsonObject jsonObj = new JsonObject();
		if (this.thumbnail != null)
		{
			jsonObj.add("thumbnail", this.thumbnail.serialize());
		}

		if(this.id != null)
		{
			jsonObj.addProperty("id", this.id);
		}

		if (this.url != null)
		{
			jsonObj.addProperty("url", this.url);
		}

		return jsonObj;
	}

	/**
	 * Missing keys leave fields null; a thumbnail that is present and not JSON null must be a JSON
	 * object, or getAsJsonObject throws IllegalStateException.
	 */
	public static Api_MIXER_VideoInfo deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_MIXER_VideoInfo t = new Api_MIXER_VideoInfo();
		JsonElement jethumbnail = jsonObj.get("thumbnail");
		if (jethumbnail != null && !jethumbnail.isJsonNull())
		{
			t.thumbnail = Api_MIXER_Media.deserialize(jethumbnail.getAsJsonObject());
		}

		JsonElement jeId = jsonObj.get("id");
		if (jeId != null && !jeId.isJsonNull())
		{
			t.id = jeId.getAsString();
		}

		JsonElement jeUrl = jsonObj.get("url");
		if (jeUrl != null && !jeUrl.isJsonNull())
		{
			t.url = jeUrl.getAsString();
		}

		return t;
	}
}
