/*
 * Holds the data for sharing an item and converts it to and from Gson JSON objects: an integer
 * spuId, a title, two text bodies and an image. The string deserialize passes the parsed text to
 * the JsonObject overload, which fills a new instance key by key. serialize writes the same keys
 * back and delegates the image to Api_MIXER_Media.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_ShareInfo implements JsonSerializable
{
	public int spuId;

	public java.lang.String title;

	public java.lang.String content;

	public java.lang.String weiboContent;

	public Api_MIXER_Media image;

	public Api_MIXER_ShareInfo()
	{
	}

	public static Api_MIXER_ShareInfo deserialize(java.lang.String jsonStr)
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
		// spuId is always emitted, as 0 if unset, while the strings and the image are emitted only
		// when non-null, so null never appears as a JSON value.
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("spuId", this.spuId);

		if (this.title != null)
		{
			jsonObj.addProperty("title", this.title);
		}
		if (this.content != null)
		{
			jsonObj.addProperty("content", this.content);
		}
		if (this.weiboContent != null)
		{
			jsonObj.addProperty("weiboContent", this.weiboContent);
		}
		if (this.image != null)
		{
			jsonObj.add("image", this.image.serialize());
		}
		return jsonObj;
	}

	public static Api_MIXER_ShareInfo deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_MIXER_ShareInfo t = new Api_MIXER_ShareInfo();
		JsonElement jespuId = jsonObj.get("spuId");
		if (jespuId != null && !jespuId.isJsonNull())
		{
			t.spuId = jespuId.getAsInt();
		}
		JsonElement jetitle = jsonObj.get("title");
		if (jetitle != null && !jetitle.isJsonNull())
		{
			t.title = jetitle.getAsString();
		}
		JsonElement jecontent = jsonObj.get("content");
		if (jecontent != null && !jecontent.isJsonNull())
		{
			t.content = jecontent.getAsString();
		}
		JsonElement jeweiboContent = jsonObj.get("weiboContent");
		if (jeweiboContent != null && !jeweiboContent.isJsonNull())
		{
			t.weiboContent = jeweiboContent.getAsString();
		}
		JsonElement jeimage = jsonObj.get("image");
		if (jeimage != null && !jeimage.isJsonNull())
		{
			// The image value must be a JSON object, or getAsJsonObject throws
			// IllegalStateException.
			t.image = Api_MIXER_Media.deserialize(jeimage.getAsJsonObject());
		}
		return t;
	}
}
