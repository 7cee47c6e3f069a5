/*
 * Maps a related product entry between Gson JSON and public fields. The string deserialize parses
 * text and hands the result to the JsonObject overload, which copies each present, non-null key
 * into a fresh instance. serialize writes the fields back, always including spuId and price and
 * including the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LUCKYDRAW_RelatedProductInfo implements JsonSerializable{
	public int spuId;
	/**商品主图*/
	public String thumbnailUrl;
	public String name;
	public String secondTitle;
	public double price;
	public String linkUrl;

	public Api_LUCKYDRAW_RelatedProductInfo() {
		super();
	}

	public static Api_LUCKYDRAW_RelatedProductInfo deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		dest.addProperty("spuId", this.spuId);
		if(this.thumbnailUrl != null)dest.addProperty("thumbnailUrl", this.thumbnailUrl);
		if(this.name != null)dest.addProperty("name", this.name);
		if(this.secondTitle != null)dest.addProperty("secondTitle", this.secondTitle);
		// A missing price reads as 0.0 and is still written, so an unpriced entry and one priced
		// at zero serialize the same.
		dest.addProperty("price", this.price);
		if(this.linkUrl != null)dest.addProperty("linkUrl", this.linkUrl);
		return dest;
	}

	public static Api_LUCKYDRAW_RelatedProductInfo deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_RelatedProductInfo dest = new Api_LUCKYDRAW_RelatedProductInfo();
		{
			JsonElement element = src.get("spuId");
			if(element != null && !element.isJsonNull()) {
				dest.spuId = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("thumbnailUrl");
			if(element != null && !element.isJsonNull()) {
				dest.thumbnailUrl = element.getAsString();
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
			JsonElement element = src.get("price");
			if(element != null && !element.isJsonNull()) {
				dest.price = element.getAsDouble();
			}
		}
		{
			JsonElement element = src.get("linkUrl");
			if(element != null && !element.isJsonNull()) {
				// Each string field stays null when its key is missing or JSON null. serialize
				// then leaves that key out, so a round trip keeps absent strings absent.
				dest.linkUrl = element.getAsString();
			}
		}
		return dest;
	}
}
