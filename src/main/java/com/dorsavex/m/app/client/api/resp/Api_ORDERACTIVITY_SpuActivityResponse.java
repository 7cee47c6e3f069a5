/*
 * Carries four optional text fields (type, title, subTitle and url) to and from JSON; serialize
 * writes only the non-null ones and the JsonObject deserialize fills only keys that are present
 * and non-null, so a round trip keeps nulls as absent keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_SpuActivityResponse implements JsonSerializable
{
	public String type;
	public String title;
	public String subTitle;
	public String url;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SpuActivityResponse deserialize(String jsonString)
	{
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}

		JsonParser jsonParser = new JsonParser();
		// The top-level JSON must be an object; an array or malformed text throws instead of
		// returning null.
		JsonObject jo = jsonParser.parse(jsonString).getAsJsonObject();

		return deserialize(jo);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();

		// Skipping null fields means the output holds only keys that carry a value; an empty
		// string is still written.
		if(type != null) {
			jo.addProperty("type", type);
		}

		if(title != null) {
			jo.addProperty("title", title);
		}

		if(subTitle != null) {
			jo.addProperty("subTitle", subTitle);
		}

		if(url != null) {
			jo.addProperty("url", url);
		}

		return jo;
	}

	public static Api_ORDERACTIVITY_SpuActivityResponse deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SpuActivityResponse po = new Api_ORDERACTIVITY_SpuActivityResponse();
		// mapping property values:String
		JsonElement je_type = jo.get("type");
		if (je_type != null && !je_type.isJsonNull()) {
			// getAsString also accepts a number or boolean primitive and turns it into text, but
			// it throws on a nested object or array.
			po.type = je_type.getAsString();
		}


		// mapping property values:String
		JsonElement je_title = jo.get("title");
		if (je_title != null && !je_title.isJsonNull()) {
			po.title = je_title.getAsString();
		}


		// mapping property values:String
		JsonElement je_subTitle = jo.get("subTitle");
		if (je_subTitle != null && !je_subTitle.isJsonNull()) {
			po.subTitle = je_subTitle.getAsString();
		}


		// mapping property values:String
		JsonElement je_url = jo.get("url");
		if (je_url != null && !je_url.isJsonNull()) {
			po.url = je_url.getAsString();
		}

		return po;
	}
}
