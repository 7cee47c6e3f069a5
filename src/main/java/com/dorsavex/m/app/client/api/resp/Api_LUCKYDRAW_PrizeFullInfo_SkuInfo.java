/*
 * Maps one sku entry of a prize between Gson JSON and public fields, including a list of option
 * strings. The string deserialize parses text and hands the result to the JsonObject overload,
 * which fills a fresh instance key by key; serialize writes the fields back. Unlike the sku list
 * in Api_LUCKYDRAW_PrizeFullInfo, null items in options keep their positions in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LUCKYDRAW_PrizeFullInfo_SkuInfo implements JsonSerializable{
	public int skuId;
	/**关键属性*/
	public List<String> options;
	/**前台选项*/
	public String frontOption;
	public String thumbnailUrl;
	public double price;
	/**sku是否被设置成了该抽奖活动的奖品*/
	public boolean setPrize;

	public Api_LUCKYDRAW_PrizeFullInfo_SkuInfo() {
		super();
	}

	public static Api_LUCKYDRAW_PrizeFullInfo_SkuInfo deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		dest.addProperty("skuId", this.skuId);
		if (this.options != null) {
			JsonArray json = new JsonArray();
			for (int i = 0, _n = this.options.size(); i < _n; i++) {
				String _element = this.options.get(i);
				// A null option becomes JSON null rather than being dropped, so a list of "a",
				// null, "b" stays a three-element array.
				json.add(_element == null ? JsonNull.INSTANCE : new JsonPrimitive(_element));
			}
			dest.add("options", json);
		}
		if(this.frontOption != null)dest.addProperty("frontOption", this.frontOption);
		if(this.thumbnailUrl != null)dest.addProperty("thumbnailUrl", this.thumbnailUrl);
		dest.addProperty("price", this.price);
		dest.addProperty("setPrize", this.setPrize);
		return dest;
	}

	public static Api_LUCKYDRAW_PrizeFullInfo_SkuInfo deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_PrizeFullInfo_SkuInfo dest = new Api_LUCKYDRAW_PrizeFullInfo_SkuInfo();
		{
			JsonElement element = src.get("skuId");
			if(element != null && !element.isJsonNull()) {
				dest.skuId = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("options");
			if(element != null && !element.isJsonNull()) {
				JsonArray array = element.getAsJsonArray();
				int count = array.size();
				dest.options = new ArrayList<String>(count);
				for(int i = 0; i < count; i++) {
					JsonElement itemJson = array.get(i);
					// For a JSON null item a null is stored at index i. The list already holds
					// exactly i items at that point, so add(i, null) appends, and "a", null, "b"
					// reads back as three items with null in the middle.
					if (itemJson != null && !itemJson.isJsonNull())
						dest.options.add(array.get(i).getAsString());
					else
						dest.options.add(i, null);
				}
			}
		}
		{
			JsonElement element = src.get("frontOption");
			if(element != null && !element.isJsonNull()) {
				dest.frontOption = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("thumbnailUrl");
			if(element != null && !element.isJsonNull()) {
				dest.thumbnailUrl = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("price");
			if(element != null && !element.isJsonNull()) {
				// price is read with getAsDouble and written as a JSON number, so a value such as
				// 19.9 keeps its binary floating-point form rather than an exact decimal.
				dest.price = element.getAsDouble();
			}
		}
		{
			JsonElement element = src.get("setPrize");
			if(element != null && !element.isJsonNull()) {
				dest.setPrize = element.getAsBoolean();
			}
		}
		return dest;
	}
}
