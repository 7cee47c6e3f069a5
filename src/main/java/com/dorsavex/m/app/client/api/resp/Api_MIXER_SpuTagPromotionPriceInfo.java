/*
 * Holds promotionPrice and vipPromotionPrice as ints and converts them to and from Gson JSON
 * objects. The string deserialize parses the text and delegates to the JsonObject overload, and
 * serialize always writes both keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_SpuTagPromotionPriceInfo implements JsonSerializable
{
	public int promotionPrice;

	public int vipPromotionPrice;

	public Api_MIXER_SpuTagPromotionPriceInfo()
	{
	}

	/**
	 * Empty or null text yields null rather than an exception.
	 */
	public static Api_MIXER_SpuTagPromotionPriceInfo deserialize(java.lang.String jsonStr)
	{
		if (jsonStr == null || jsonStr.length() == 0)
		{
			return null;
		}
		else
		{
			return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
		}
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("promotionPrice", this.promotionPrice);

		jsonObj.addProperty("vipPromotionPrice", this.vipPromotionPrice);

		return jsonObj;
	}

	/**
	 * Returns null only for a null object; otherwise each absent or JSON-null key leaves its price
	 * at 0, so {} gives two prices of 0 that cannot be told apart from explicit zeros.
	 */
	public static Api_MIXER_SpuTagPromotionPriceInfo deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_MIXER_SpuTagPromotionPriceInfo t = new Api_MIXER_SpuTagPromotionPriceInfo();
		JsonElement jepromotionPrice = jsonObj.get("promotionPrice");
		if (jepromotionPrice != null && !jepromotionPrice.isJsonNull())
		{
			t.promotionPrice = jepromotionPrice.getAsInt();
		}
		JsonElement jevipPromotionPrice = jsonObj.get("vipPromotionPrice");
		if (jevipPromotionPrice != null && !jevipPromotionPrice.isJsonNull())
		{
			t.vipPromotionPrice = jevipPromotionPrice.getAsInt();
		}
		return t;
	}
}
