/*
 * Wraps two nested response parts, a stock-info result and a product-detail result, and converts
 * them to and from Gson JSON objects. Each nested part goes through its own type's serialize and
 * deserialize. The string form of deserialize parses the text and hands the root object to the
 * JsonObject form, which fills only the keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSTOREPRODUCT_StoreStockInfo_Resp implements JsonSerializable{
	public Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp storeProduct_getStockInfo;
	public Api_NodeProductMixer_MixProductSpuInfo mixer_ProductMixer_productHttp_getProductDetailV4;

	public Api_NodeSTOREPRODUCT_StoreStockInfo_Resp() {
	}

/**
 * Returns null for null or zero-length text. Text whose root is not a JSON object makes
 * getAsJsonObject throw instead of returning null.
 */
public static Api_NodeSTOREPRODUCT_StoreStockInfo_Resp deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement element = new JsonParser().parse(json);
return deserialize(element.getAsJsonObject());
}

@Override
public JsonObject serialize() {
    JsonObject jsonObj = new JsonObject();

// Null parts are left out, so an instance with both fields null serializes to {}.
if (this.mixer_ProductMixer_productHttp_getProductDetailV4 != null) {
jsonObj.add("mixer_ProductMixer_productHttp_getProductDetailV4", this.mixer_ProductMixer_productHttp_getProductDetailV4.serialize());
}

if (this.storeProduct_getStockInfo != null) {
jsonObj.add("storeProduct_getStockInfo", this.storeProduct_getStockInfo.serialize());
}

return jsonObj;
}

public static Api_NodeSTOREPRODUCT_StoreStockInfo_Resp deserialize(JsonObject jsonObj) {
// Unlike the other response types, this check has no size test, so {} yields an instance with both
// fields null rather than null.
if (jsonObj == null || jsonObj.isJsonNull()) {
return null;
}

    Api_NodeSTOREPRODUCT_StoreStockInfo_Resp result = new Api_NodeSTOREPRODUCT_StoreStockInfo_Resp();
{
JsonElement tmpElement = jsonObj.get("mixer_ProductMixer_productHttp_getProductDetailV4");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.mixer_ProductMixer_productHttp_getProductDetailV4 = Api_NodeProductMixer_MixProductSpuInfo.deserialize(tmpElement.getAsJsonObject());
}
}

{
JsonElement tmpElement = jsonObj.get("storeProduct_getStockInfo");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.storeProduct_getStockInfo = Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp.deserialize(tmpElement.getAsJsonObject());
}
}

return result;
}
}
