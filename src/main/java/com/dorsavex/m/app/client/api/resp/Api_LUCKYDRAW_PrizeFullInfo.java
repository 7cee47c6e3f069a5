/*
 * Maps a full prize description, including a list of per-sku entries, between Gson JSON and public
 * fields. The string deserialize parses text and hands the result to the JsonObject overload,
 * which fills a fresh instance key by key and builds each list item through
 * Api_LUCKYDRAW_PrizeFullInfo_SkuInfo.deserialize. serialize reverses this using each item's
 * serialize. Primitive fields are always written, and reference fields only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LUCKYDRAW_PrizeFullInfo implements JsonSerializable{
	public int spuId;
	public String name;
	public String secondTitle;
	public int totalCount;
	/**对外的备注文本*/
	public String note;
	/**奖品的sku信息*/
	public List<Api_LUCKYDRAW_PrizeFullInfo_SkuInfo> skuInfos;
	public boolean prizeUseProduct;
	public String prizeHtmlInfo;

	public Api_LUCKYDRAW_PrizeFullInfo() {
		super();
	}

	public static Api_LUCKYDRAW_PrizeFullInfo deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		dest.addProperty("spuId", this.spuId);
		if(this.name != null)dest.addProperty("name", this.name);
		if(this.secondTitle != null)dest.addProperty("secondTitle", this.secondTitle);
		dest.addProperty("totalCount", this.totalCount);
		if(this.note != null)dest.addProperty("note", this.note);
		// Null entries are skipped. A three-item list with a null in the middle serializes as a
		// two-element array and reads back as two items. An empty list still yields "skuInfos":
		// [].
		if (this.skuInfos != null) {
			JsonArray json = new JsonArray();
			for (int i = 0, _n = this.skuInfos.size(); i < _n; i++) {
				Api_LUCKYDRAW_PrizeFullInfo_SkuInfo _element = this.skuInfos.get(i);
				if (_element != null)
					json.add(_element.serialize());
			}
			dest.add("skuInfos", json);
		}
		dest.addProperty("prizeUseProduct", this.prizeUseProduct);
		if(this.prizeHtmlInfo != null)dest.addProperty("prizeHtmlInfo", this.prizeHtmlInfo);
		return dest;
	}

	public static Api_LUCKYDRAW_PrizeFullInfo deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_PrizeFullInfo dest = new Api_LUCKYDRAW_PrizeFullInfo();
		{
			JsonElement element = src.get("spuId");
			if(element != null && !element.isJsonNull()) {
				dest.spuId = element.getAsInt();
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
			JsonElement element = src.get("totalCount");
			if(element != null && !element.isJsonNull()) {
				dest.totalCount = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("note");
			if(element != null && !element.isJsonNull()) {
				dest.note = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("skuInfos");
			if(element != null && !element.isJsonNull()) {
				JsonArray array = element.getAsJsonArray();
				int count = array.size();
				// The list is sized to the array length up front. An empty JSON array gives an
				// empty list, while an absent or null key leaves skuInfos null.
				dest.skuInfos = new ArrayList<Api_LUCKYDRAW_PrizeFullInfo_SkuInfo>(count);
				for(int i = 0; i < count; i++) {
					// Each array element must be a JSON object, since getAsJsonObject throws for a
					// number, a string or a JSON null element.
					JsonObject object = array.get(i).getAsJsonObject();
					if(object != null && !object.isJsonNull())
						dest.skuInfos.add(Api_LUCKYDRAW_PrizeFullInfo_SkuInfo.deserialize(object));
				}
			}
		}
		{
			JsonElement element = src.get("prizeUseProduct");
			if(element != null && !element.isJsonNull()) {
				// A missing key leaves prizeUseProduct false and serialize always writes it, so a
				// missing key and an explicit false give the same output.
				dest.prizeUseProduct = element.getAsBoolean();
			}
		}
		{
			JsonElement element = src.get("prizeHtmlInfo");
			if(element != null && !element.isJsonNull()) {
				dest.prizeHtmlInfo = element.getAsString();
			}
		}
		return dest;
	}
}
