/*
 * Groups the lowest and highest SKU price records of a product, each held as an
 * Api_NodePRODUCT_SKUPriceInfo and converted through that type's own serialize and deserialize. A
 * key that is absent or JSON null leaves its field null, and a null field is left out of the
 * output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 产品详情页-SPU价格信息 */
public class Api_NodePRODUCT_SPUPriceInfo implements JsonSerializable {

	/** 最低价格信息 */
	public Api_NodePRODUCT_SKUPriceInfo minPriceInfo;

	/** 最高价格信息 */
	public Api_NodePRODUCT_SKUPriceInfo maxPriceInfo;

	public static Api_NodePRODUCT_SPUPriceInfo deserialize(String __jsonstr) {
		if (__jsonstr == null || __jsonstr.length() == 0) return null;
		return deserialize(new JsonParser().parse(__jsonstr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject __json = new JsonObject();
		if (minPriceInfo != null) {
			__json.add("minPriceInfo", minPriceInfo.serialize());
		}
		if (maxPriceInfo != null) {
			__json.add("maxPriceInfo", maxPriceInfo.serialize());
		}
		// With both fields null this returns {}, which deserializes to null.
		return __json;
	}

	public static Api_NodePRODUCT_SPUPriceInfo deserialize(JsonObject __json) {
		if (__json == null || __json.isJsonNull() || __json.size() == 0) return null;
		Api_NodePRODUCT_SPUPriceInfo __object = new Api_NodePRODUCT_SPUPriceInfo();
		{
			JsonElement __jsonelement = __json.get("minPriceInfo");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				// The SKU deserializer returns null for a nested {}, so minPriceInfo stays null in
				// that case too, just as maxPriceInfo does below.
				__object.minPriceInfo =  Api_NodePRODUCT_SKUPriceInfo.deserialize(__jsonelement.getAsJsonObject());
			}
		}
		{
			JsonElement __jsonelement = __json.get("maxPriceInfo");
			if (__jsonelement != null && !__jsonelement.isJsonNull()) {
				__object.maxPriceInfo =  Api_NodePRODUCT_SKUPriceInfo.deserialize(__jsonelement.getAsJsonObject());
			}
		}
		return __object;
	}
}
