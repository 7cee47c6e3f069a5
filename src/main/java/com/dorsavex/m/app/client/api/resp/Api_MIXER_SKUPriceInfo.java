/*
 * Carries six integer price figures and converts them to and from Gson JSON objects. The string
 * deserialize parses the text and passes the object to the JsonObject overload, which copies each
 * key into a new instance, and serialize writes all six back. Every field is a primitive int, so
 * there is no null state: a missing price reads as 0 and is then written out as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_SKUPriceInfo implements JsonSerializable
{
	public int dailyPrice;

	public int price;

	public int tagPrice;

	public int vipPrice;

	public int groupBuyPrice;

	public int groupBuyVipPrice;

	public Api_MIXER_SKUPriceInfo()
	{
	}

	/**
	 * Null or empty text returns null; malformed JSON or a top level that is not an object makes
	 * Gson throw.
	 */
	public static Api_MIXER_SKUPriceInfo deserialize(java.lang.String jsonStr)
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
		// All six keys are written unconditionally, so the output always has the same shape;
		// {"price":5} round-trips to six keys with the other five set to 0.
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("dailyPrice", this.dailyPrice);

		jsonObj.addProperty("price", this.price);

		jsonObj.addProperty("tagPrice", this.tagPrice);

		jsonObj.addProperty("vipPrice", this.vipPrice);

		jsonObj.addProperty("groupBuyPrice", this.groupBuyPrice);

		jsonObj.addProperty("groupBuyVipPrice", this.groupBuyVipPrice);

		return jsonObj;
	}

	public static Api_MIXER_SKUPriceInfo deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_MIXER_SKUPriceInfo t = new Api_MIXER_SKUPriceInfo();
		JsonElement jedailyPrice = jsonObj.get("dailyPrice");
		if (jedailyPrice != null && !jedailyPrice.isJsonNull())
		{
			t.dailyPrice = jedailyPrice.getAsInt();
		}
		JsonElement jeprice = jsonObj.get("price");
		if (jeprice != null && !jeprice.isJsonNull())
		{
			t.price = jeprice.getAsInt();
		}
		JsonElement jetagPrice = jsonObj.get("tagPrice");
		if (jetagPrice != null && !jetagPrice.isJsonNull())
		{
			t.tagPrice = jetagPrice.getAsInt();
		}
		JsonElement jevipPrice = jsonObj.get("vipPrice");
		if (jevipPrice != null && !jevipPrice.isJsonNull())
		{
			t.vipPrice = jevipPrice.getAsInt();
		}
		JsonElement jegroupBuyPrice = jsonObj.get("groupBuyPrice");
		if (jegroupBuyPrice != null && !jegroupBuyPrice.isJsonNull())
		{
			t.groupBuyPrice = jegroupBuyPrice.getAsInt();
		}
		JsonElement jegroupBuyVipPrice = jsonObj.get("groupBuyVipPrice");
		if (jegroupBuyVipPrice != null && !jegroupBuyVipPrice.isJsonNull())
		{
			t.groupBuyVipPrice = jegroupBuyVipPrice.getAsInt();
		}
		return t;
	}
}
