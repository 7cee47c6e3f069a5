/*
 * Carries seven long price fields for one SKU and copies them between a Gson tree and plain fields
 * by fixed key names. Every field is a primitive, so serialize always emits all seven keys.
 * deserialize falls back to 0 for any key that is missing or JSON null.
 * Api_NodePRODUCT_SPUPriceInfo reuses this type for its minimum and maximum entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 产品详情页-SKU价格信息 */
public class Api_NodePRODUCT_SKUPriceInfo implements JsonSerializable {

	/** 日常价 */
	public long dailyPrice;

	/** 直邮价格 */
	public long directPrice;

	/** 价格 */
	public long price;

	/** 吊牌价 */
	public long tagPrice;

	/** vip价 */
	public long vipPrice;

	/** 拼团价 */
	public long groupBuyPrice;

	/** 拼团vip价 */
	public long groupBuyVipPrice;

	public static Api_NodePRODUCT_SKUPriceInfo deserialize(String __jsonstr) {
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// All seven keys are always written, so this output is never empty and always deserializes
		// back to a non-null instance.
		JsonObject __json = new JsonObject();
		__json.addProperty("dailyPrice", dailyPrice);
		__json.addProperty("directPrice", directPrice);
		__json.addProperty("price", price);
		__json.addProperty("tagPrice", tagPrice);
		__json.addProperty("vipPrice", vipPrice);
		__json.addProperty("groupBuyPrice", groupBuyPrice);
		__json.addProperty("groupBuyVipPrice", groupBuyVipPrice);
		return __json;
	}

	public static Api_NodePRODUCT_SKUPriceInfo deserialize(JsonObject __json) {
		// For {"price":1990} the result has price 1990 and the other six fields at 0. An empty
		// object returns null.
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_SKUPriceInfo __object = new Api_NodePRODUCT_SKUPriceInfo();
		{
			JsonElement __jsonelement = __json.get("dailyPrice");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				// getAsLong also accepts a numeric string such as "1990" through Gson's primitive
				// conversion. A fractional number such as 19.9 is truncated to 19.
				__object.dailyPrice =  __jsonelement.getAsLong();
			}
		}
		{
			JsonElement __jsonelement = __json.get("directPrice");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.directPrice =  __jsonelement.getAsLong();
			}
		}
		{
			JsonElement __jsonelement = __json.get("price");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.price =  __jsonelement.getAsLong();
			}
		}
		{
			JsonElement __jsonelement = __json.get("tagPrice");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.tagPrice =  __jsonelement.getAsLong();
			}
		}
		{
			JsonElement __jsonelement = __json.get("vipPrice");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.vipPrice =  __jsonelement.getAsLong();
			}
		}
		{
			JsonElement __jsonelement = __json.get("groupBuyPrice");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.groupBuyPrice =  __jsonelement.getAsLong();
			}
		}
		{
			JsonElement __jsonelement = __json.get("groupBuyVipPrice");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.groupBuyVipPrice =  __jsonelement.getAsLong();
			}
		}
		return __object;
	}
}
