/*
 * Maps a short prize description between Gson JSON and public fields;
 * Api_LUCKYDRAW_LuckydrawBriefInfo uses it for its nested prize object. The string deserialize
 * parses text and hands the object to the JsonObject overload, which copies each present, non-null
 * key into a fresh instance. serialize writes the fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LUCKYDRAW_PrizeBriefInfo implements JsonSerializable{
	public int spuId;
	public int skuId;
	public String name;
	public String secondTitle;
	public String thumbnailUrl;

	public Api_LUCKYDRAW_PrizeBriefInfo() {
		super();
	}

	public static Api_LUCKYDRAW_PrizeBriefInfo deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		// Both ids are ints and always written, so an unset prize serializes with "spuId": 0 and
		// "skuId": 0 rather than leaving them out.
		dest.addProperty("spuId", this.spuId);
		dest.addProperty("skuId", this.skuId);
		if(this.name != null)dest.addProperty("name", this.name);
		if(this.secondTitle != null)dest.addProperty("secondTitle", this.secondTitle);
		if(this.thumbnailUrl != null)dest.addProperty("thumbnailUrl", this.thumbnailUrl);
		return dest;
	}

	public static Api_LUCKYDRAW_PrizeBriefInfo deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_PrizeBriefInfo dest = new Api_LUCKYDRAW_PrizeBriefInfo();
		{
			JsonElement element = src.get("spuId");
			if(element != null && !element.isJsonNull()) {
				// getAsInt throws for text that is not a number, which aborts the whole object
				// rather than skipping this key.
				dest.spuId = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("skuId");
			if(element != null && !element.isJsonNull()) {
				dest.skuId = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("name");
			if(element != null && !element.isJsonNull()) {
				dest.name = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("secondTitle");
			if(element != null && !element.isJsonNull()) {
				dest.secondTitle = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("thumbnailUrl");
			if(element != null && !element.isJsonNull()) {
				dest.thumbnailUrl = element.getAsString();
			}
		}
		return dest;
	}
}
