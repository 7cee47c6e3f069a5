/*
 * Bundles three results under the keys collectThumb_getCollectThumbSkuStock,
 * mixer_ProductMixer_productHttp_getProductDetailV4 and vip_getVipInfoV2, each held as its own
 * response type. Neither direction does field work of its own: each present value is handed to the
 * nested type's serialize or deserialize and stored under the same key. A null field is left out
 * of the output, and an absent or JSON null key leaves the field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_NINE_PAY_nodeResp implements JsonSerializable {
	/**
	 * 用户库存信息
	 */
	public Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse collectThumb_getCollectThumbSkuStock;
	/**
	 * 商品详情-服务端拼接后
	 */
	public Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo mixer_ProductMixer_productHttp_getProductDetailV4;
	/**
	 * vip信息
	 */
	public Api_NodeVIP_VipInfoV2 vip_getVipInfoV2;

	public static Api_NodePRODUCT_NINE_PAY_nodeResp deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.collectThumb_getCollectThumbSkuStock != null) {
			// Each section is serialized on its own, so any of the three can appear without the
			// others.
			json.add("collectThumb_getCollectThumbSkuStock", this.collectThumb_getCollectThumbSkuStock.serialize());
		}
		if (this.mixer_ProductMixer_productHttp_getProductDetailV4 != null) {
			json.add("mixer_ProductMixer_productHttp_getProductDetailV4", this.mixer_ProductMixer_productHttp_getProductDetailV4.serialize());
		}
		if (this.vip_getVipInfoV2 != null) {
			json.add("vip_getVipInfoV2", this.vip_getVipInfoV2.serialize());
		}
		return json;
	}

	public static Api_NodePRODUCT_NINE_PAY_nodeResp deserialize(JsonObject json) {
		// An empty object returns null. An object whose keys are present but all JSON null returns
		// an instance with all three fields null.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_NINE_PAY_nodeResp data = new Api_NodePRODUCT_NINE_PAY_nodeResp();
		JsonElement json_collectThumb_getCollectThumbSkuStock = json.get("collectThumb_getCollectThumbSkuStock");
		if (json_collectThumb_getCollectThumbSkuStock != null && !json_collectThumb_getCollectThumbSkuStock.isJsonNull()){
			// The value must be a JSON object. Any other non-null value makes getAsJsonObject
			// throw and stops the whole read, so one bad section stops the other two from being
			// returned.
			data.collectThumb_getCollectThumbSkuStock = Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse.deserialize(json_collectThumb_getCollectThumbSkuStock.getAsJsonObject());
		}
		JsonElement json_mixer_ProductMixer_productHttp_getProductDetailV4 = json.get("mixer_ProductMixer_productHttp_getProductDetailV4");
		if (json_mixer_ProductMixer_productHttp_getProductDetailV4 != null && !json_mixer_ProductMixer_productHttp_getProductDetailV4.isJsonNull()){
			data.mixer_ProductMixer_productHttp_getProductDetailV4 = Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo.deserialize(json_mixer_ProductMixer_productHttp_getProductDetailV4.getAsJsonObject());
		}
		JsonElement json_vip_getVipInfoV2 = json.get("vip_getVipInfoV2");
		if (json_vip_getVipInfoV2 != null && !json_vip_getVipInfoV2.isJsonNull()){
			data.vip_getVipInfoV2 = Api_NodeVIP_VipInfoV2.deserialize(json_vip_getVipInfoV2.getAsJsonObject());
		}
		return data;
	}
}
