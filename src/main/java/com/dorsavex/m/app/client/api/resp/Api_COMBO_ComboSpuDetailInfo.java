/*
 * Converts a combo SPU detail record between its public fields and a Gson JsonObject whose keys
 * match the field names. The String deserialize parses the text and passes the object to the
 * JsonObject deserialize, which fills a fresh instance field by field. Serialize rebuilds the
 * object from the same fields. Each entry of the SKU list is encoded and decoded by
 * Api_COMBO_ComboSkuInfo's own methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COMBO_ComboSpuDetailInfo implements JsonSerializable {
	public int spuId;
	public int minSellUnits;
	public String mainImageUrl;
	public String thumbnailUrl;
	public String title;
	public boolean isOption;
	public boolean isRequired;
	public int maxSpuComboPrice;
	public int minSpuComboPrice;
	public int maxSpuReducedAmount;
	public int minSpuReducedAmount;
	public List<Api_COMBO_ComboSkuInfo> comboSkuInfos;
	public String pageLink;
	/**
	 * The deprecated fields are still written by serialize and read by deserialize, so the
	 * annotation only warns Java callers and leaves the wire format unchanged.
	 */
	@Deprecated
	public boolean isBlackVip;
	@Deprecated
	public int maxSpuVipComboPrice;
	@Deprecated
	public int minSpuVipComboPrice;
	
	/**
	 * Null or empty text returns null without parsing. Any other text must parse to a JSON object,
	 * since Gson's getAsJsonObject throws for an array, a primitive or a literal null.
	 */
	public static Api_COMBO_ComboSpuDetailInfo deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_COMBO_ComboSpuDetailInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		// Primitive fields are always written, so an unset spuId goes out as 0. The string fields
		// below are left out when null rather than written as JSON null.
		obj.addProperty("spuId", spuId);
		obj.addProperty("minSellUnits", minSellUnits);
		if(mainImageUrl != null)obj.addProperty("mainImageUrl", mainImageUrl);
		if(thumbnailUrl != null)obj.addProperty("thumbnailUrl", thumbnailUrl);
		if(title != null)obj.addProperty("title", title);
		obj.addProperty("isOption", isOption);
		obj.addProperty("isRequired", isRequired);
		obj.addProperty("maxSpuComboPrice", maxSpuComboPrice);
		obj.addProperty("minSpuComboPrice", minSpuComboPrice);
		obj.addProperty("maxSpuReducedAmount", maxSpuReducedAmount);
		obj.addProperty("minSpuReducedAmount", minSpuReducedAmount);
		// A null list leaves out the key, while an empty list becomes [], so the two cases stay
		// distinct after decoding. Null elements are dropped, so three items with one null give a
		// two-element array.
		if(comboSkuInfos != null)
		{
			JsonArray array = new JsonArray();
			for(Api_COMBO_ComboSkuInfo element : comboSkuInfos)
			{
				if(element != null)
				{
					array.add(element.serialize());
				}
			}
			obj.add("comboSkuInfos", array);
		}
		if(pageLink != null)obj.addProperty("pageLink", pageLink);
		obj.addProperty("isBlackVip", isBlackVip);
		obj.addProperty("maxSpuVipComboPrice", maxSpuVipComboPrice);
		obj.addProperty("minSpuVipComboPrice", minSpuVipComboPrice);
		return obj;
	}
	public static Api_COMBO_ComboSpuDetailInfo deserialize(JsonObject obj)
	{
		if(obj == null || obj.isJsonNull())return null;
		// An empty object yields null rather than an all-default instance. Output from serialize
		// never reaches this, since it always writes spuId and the other primitives.
		if(obj.size() == 0)return null;
		Api_COMBO_ComboSpuDetailInfo dto = new Api_COMBO_ComboSpuDetailInfo();
		// Every field follows the same rule. A missing key or JSON null leaves the Java default
		// (0, false or null), and any other value is read through Gson's getAs methods, which
		// throw on a value of the wrong shape and abort the whole decode.
		JsonElement spuId = obj.get("spuId");
		if(spuId != null)
			if(!spuId.isJsonNull())
				dto.spuId = spuId.getAsInt();
		JsonElement minSellUnits = obj.get("minSellUnits");
		if(minSellUnits != null)
			if(!minSellUnits.isJsonNull())
				dto.minSellUnits = minSellUnits.getAsInt();
		JsonElement mainImageUrl = obj.get("mainImageUrl");
		if(mainImageUrl != null)
			if(!mainImageUrl.isJsonNull())
				dto.mainImageUrl = mainImageUrl.getAsString();
		JsonElement thumbnailUrl = obj.get("thumbnailUrl");
		if(thumbnailUrl != null)
			if(!thumbnailUrl.isJsonNull())
				dto.thumbnailUrl = thumbnailUrl.getAsString();
		JsonElement title = obj.get("title");
		if(title != null)
			if(!title.isJsonNull())
				dto.title = title.getAsString();
		JsonElement isOption = obj.get("isOption");
		if(isOption != null)
			if(!isOption.isJsonNull())
				dto.isOption = isOption.getAsBoolean();
		JsonElement isRequired = obj.get("isRequired");
		if(isRequired != null)
			if(!isRequired.isJsonNull())
				dto.isRequired = isRequired.getAsBoolean();
		JsonElement maxSpuComboPrice = obj.get("maxSpuComboPrice");
		if(maxSpuComboPrice != null)
			if(!maxSpuComboPrice.isJsonNull())
				dto.maxSpuComboPrice = maxSpuComboPrice.getAsInt();
		JsonElement minSpuComboPrice = obj.get("minSpuComboPrice");
		if(minSpuComboPrice != null)
			if(!minSpuComboPrice.isJsonNull())
				dto.minSpuComboPrice = minSpuComboPrice.getAsInt();
		JsonElement maxSpuReducedAmount = obj.get("maxSpuReducedAmount");
		if(maxSpuReducedAmount != null)
			if(!maxSpuReducedAmount.isJsonNull())
				dto.maxSpuReducedAmount = maxSpuReducedAmount.getAsInt();
		JsonElement minSpuReducedAmount = obj.get("minSpuReducedAmount");
		if(minSpuReducedAmount != null)
			if(!minSpuReducedAmount.isJsonNull())
				dto.minSpuReducedAmount = minSpuReducedAmount.getAsInt();
		JsonElement comboSkuInfos = obj.get("comboSkuInfos");
		if(comboSkuInfos != null)
			if(!comboSkuInfos.isJsonNull())
			{
				JsonArray array = comboSkuInfos.getAsJsonArray();
				int type_size = array.size();
				dto.comboSkuInfos = new ArrayList<Api_COMBO_ComboSkuInfo>(type_size);
				for(int i=0;i<type_size;i++)
				{
					JsonObject y = null;
					// JSON null entries are skipped, so [obj, null, obj] gives a list of two,
					// shorter than the capacity reserved above. An entry that is neither null nor
					// an object makes getAsJsonObject throw.
					if(!array.get(i).isJsonNull())y = array.get(i).getAsJsonObject();
					if(y == null || y.isJsonNull())continue;
					dto.comboSkuInfos.add(Api_COMBO_ComboSkuInfo.deserialize(y));
				}
			}
		JsonElement pageLink = obj.get("pageLink");
		if(pageLink != null)
			if(!pageLink.isJsonNull())
				dto.pageLink = pageLink.getAsString();
		JsonElement isBlackVip = obj.get("isBlackVip");
		if(isBlackVip != null)
			if(!isBlackVip.isJsonNull())
				dto.isBlackVip = isBlackVip.getAsBoolean();
		JsonElement maxSpuVipComboPrice = obj.get("maxSpuVipComboPrice");
		if(maxSpuVipComboPrice != null)
			if(!maxSpuVipComboPrice.isJsonNull())
				dto.maxSpuVipComboPrice = maxSpuVipComboPrice.getAsInt();
		JsonElement minSpuVipComboPrice = obj.get("minSpuVipComboPrice");
		if(minSpuVipComboPrice != null)
			if(!minSpuVipComboPrice.isJsonNull())
				dto.minSpuVipComboPrice = minSpuVipComboPrice.getAsInt();
		return dto;
	}
}
