/*
 * Carries one SPU entry of a combo: its id, an optional nested product, whether it must be picked,
 * a minimum unit count, min and max values for combo price, VIP combo price and reduced amount,
 * and a list of SKU-level combo entries. The string overload parses text and delegates to the
 * object overload, which builds a new instance and hands the nested product and each list element
 * to those classes' own deserialize methods. Serialize does the reverse through their serialize
 * methods, so nested data passes through the same pair of calls at every level.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MIXER_ComboDetailInfoMixer_MixComboSpuInfo implements JsonSerializable {
	public int spuId;
	
	public Api_MIXER_Product spu;
	
	public boolean isRequired;
	
	public int minSellUnits;
	
	public int maxSpuComboPrice;
	
	public int minSpuComboPrice;
	
	public int maxSpuVipComboPrice;
	
	public int minSpuVipComboPrice;
	
	public int maxSpuReducedAmount;
	
	public int minSpuReducedAmount;
	
	public List<Api_MIXER_ComboSkuInfo> comboSkuInfoList;
	
	public static Api_MIXER_ComboDetailInfoMixer_MixComboSpuInfo deserialize(String json) {
		// Returns null for null or empty text; JSON that is not an object makes getAsJsonObject
		// throw.
		if (json == null || json.length() == 0) return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("spuId", spuId);
		
		// The nested product is omitted when null, while the int and boolean fields after it are
		// always written, defaulting to 0 and false.
		if (spu != null) obj.add("spu", spu.serialize());
		
		obj.addProperty("isRequired", isRequired);
		obj.addProperty("minSellUnits", minSellUnits);
		obj.addProperty("maxSpuComboPrice", maxSpuComboPrice);
		obj.addProperty("minSpuComboPrice", minSpuComboPrice);
		obj.addProperty("maxSpuVipComboPrice", maxSpuVipComboPrice);
		obj.addProperty("minSpuVipComboPrice", minSpuVipComboPrice);
		obj.addProperty("maxSpuReducedAmount", maxSpuReducedAmount);
		obj.addProperty("minSpuReducedAmount", minSpuReducedAmount);
		
		if (comboSkuInfoList != null) {
			JsonArray array = new JsonArray();
			// Null list entries are skipped, so the written array can be shorter than the list.
			for (Api_MIXER_ComboSkuInfo item : comboSkuInfoList) if (item != null) array.add(item.serialize());
			obj.add("comboSkuInfoList", array);
		}
		
		return obj;
	}
	
	public static Api_MIXER_ComboDetailInfoMixer_MixComboSpuInfo deserialize(JsonObject obj) {
		// Only a null reference or JSON null gives null; an empty object gives an instance with
		// every field at its default.
		if (obj == null || obj.isJsonNull()) return null;
		Api_MIXER_ComboDetailInfoMixer_MixComboSpuInfo optinal = new Api_MIXER_ComboDetailInfoMixer_MixComboSpuInfo();
		JsonElement e;
		
		e = obj.get("spuId");
		
		if (e != null && !e.isJsonNull())
			optinal.spuId = e.getAsInt();
		
		e = obj.get("spu");
		
		if (e != null && !e.isJsonNull())
			optinal.spu = Api_MIXER_Product.deserialize(e.getAsJsonObject());
		
		e = obj.get("isRequired");
		
		if (e != null && !e.isJsonNull())
			optinal.isRequired = e.getAsBoolean();
		
		e = obj.get("minSellUnits");
		
		if (e != null && !e.isJsonNull())
			optinal.minSellUnits = e.getAsInt();
		
		e = obj.get("maxSpuComboPrice");
		
		if (e != null && !e.isJsonNull())
			optinal.maxSpuComboPrice = e.getAsInt();
		
		e = obj.get("minSpuComboPrice");
		
		if (e != null && !e.isJsonNull())
			optinal.minSpuComboPrice = e.getAsInt();
		
		e = obj.get("maxSpuVipComboPrice");
		
		if (e != null && !e.isJsonNull())
			optinal.maxSpuVipComboPrice = e.getAsInt();
		
		e = obj.get("minSpuVipComboPrice");
		
		if (e != null && !e.isJsonNull())
			optinal.minSpuVipComboPrice = e.getAsInt();
		
		e = obj.get("maxSpuReducedAmount");
		
		if (e != null && !e.isJsonNull())
			optinal.maxSpuReducedAmount = e.getAsInt();
		
		e = obj.get("minSpuReducedAmount");
		
		if (e != null && !e.isJsonNull())
			optinal.minSpuReducedAmount = e.getAsInt();
		
		e = obj.get("comboSkuInfoList");
		
		if (e != null && !e.isJsonNull()) {
			JsonArray array = e.getAsJsonArray();
			int len = array.size();
			// Pre-sized to the array length; JSON null elements are skipped, so [null,
			// {"skuId":7}] gives a one-element list holding skuId 7.
			optinal.comboSkuInfoList = new ArrayList<Api_MIXER_ComboSkuInfo>(len);
			for (int i = 0; i < len; i++) {
				JsonElement e2 = array.get(i);
				if (e2 == null || e2.isJsonNull()) continue;
				// An element that is a primitive or an array instead of an object throws here,
				// aborting the whole deserialize.
				optinal.comboSkuInfoList.add(Api_MIXER_ComboSkuInfo.deserialize(e2.getAsJsonObject()));
			}
		}
		
		return optinal;
	}
}
