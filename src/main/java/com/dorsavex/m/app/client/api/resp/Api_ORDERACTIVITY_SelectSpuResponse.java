/*
 * Converts a pair of integer counts between JSON text or a Gson object and public fields, with the
 * String overload parsing the text and then handing off to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_SelectSpuResponse implements JsonSerializable
{
	public int spuId;
	public int selectedQty;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SelectSpuResponse deserialize(String jsonString)
	{
		// Null or empty text yields null rather than an empty object, so callers must check the
		// result.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}

		JsonParser jsonParser = new JsonParser();
		JsonObject jo = jsonParser.parse(jsonString).getAsJsonObject();

		return deserialize(jo);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();

		jo.addProperty("spuId", spuId);
		jo.addProperty("selectedQty", selectedQty);

		return jo;
	}

	public static Api_ORDERACTIVITY_SelectSpuResponse deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SelectSpuResponse po = new Api_ORDERACTIVITY_SelectSpuResponse();
		// mapping property values:int
		JsonElement je_spuId = jo.get("spuId");
		// A missing or JSON-null key leaves the field at its default 0, and serialize writes that
		// 0 back, so absent and zero cannot be told apart afterwards.
		if (je_spuId != null && !je_spuId.isJsonNull()) {
			po.spuId = je_spuId.getAsInt();
		}


		// mapping property values:int
		JsonElement je_selectedQty = jo.get("selectedQty");
		if (je_selectedQty != null && !je_selectedQty.isJsonNull()) {
			po.selectedQty = je_selectedQty.getAsInt();
		}

		return po;
	}
}
