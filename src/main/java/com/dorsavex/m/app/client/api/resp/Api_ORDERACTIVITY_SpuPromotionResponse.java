/*
 * Maps one promotion line (its label, title, description, time text, coupon code and link, plus an
 * isCoupon flag) between JSON and fields. Serialize writes each non-null text and always writes
 * the flag; the JsonObject deserialize copies only keys that are present and non-null. This type
 * is also the element type of the promotion lists in the detail and summary responses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_SpuPromotionResponse implements JsonSerializable
{
	public String label;
	public String title;
	public String desc;
	public String timeDesc;
	public boolean isCoupon;
	public String code;
	public String url;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SpuPromotionResponse deserialize(String jsonString)
	{
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}

		JsonParser jsonParser = new JsonParser();
		// Malformed JSON or a non-object top level throws.
		JsonObject jo = jsonParser.parse(jsonString).getAsJsonObject();

		return deserialize(jo);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();

		if(label != null) {
			jo.addProperty("label", label);
		}

		if(title != null) {
			jo.addProperty("title", title);
		}

		if(desc != null) {
			jo.addProperty("desc", desc);
		}

		if(timeDesc != null) {
			jo.addProperty("timeDesc", timeDesc);
		}

		// The flag is always emitted, unlike the nullable text fields around it, so a fresh
		// instance serializes to just "isCoupon": false.
		jo.addProperty("isCoupon", isCoupon);

		if(code != null) {
			jo.addProperty("code", code);
		}

		if(url != null) {
			jo.addProperty("url", url);
		}

		return jo;
	}

	public static Api_ORDERACTIVITY_SpuPromotionResponse deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SpuPromotionResponse po = new Api_ORDERACTIVITY_SpuPromotionResponse();
		// mapping property values:String
		JsonElement je_label = jo.get("label");
		if (je_label != null && !je_label.isJsonNull()) {
			po.label = je_label.getAsString();
		}


		// mapping property values:String
		JsonElement je_title = jo.get("title");
		if (je_title != null && !je_title.isJsonNull()) {
			po.title = je_title.getAsString();
		}


		// mapping property values:String
		JsonElement je_desc = jo.get("desc");
		if (je_desc != null && !je_desc.isJsonNull()) {
			po.desc = je_desc.getAsString();
		}


		// mapping property values:String
		JsonElement je_timeDesc = jo.get("timeDesc");
		if (je_timeDesc != null && !je_timeDesc.isJsonNull()) {
			po.timeDesc = je_timeDesc.getAsString();
		}


		// mapping property values:boolean
		JsonElement je_isCoupon = jo.get("isCoupon");
		if (je_isCoupon != null && !je_isCoupon.isJsonNull()) {
			// An absent or JSON-null key keeps false; a string value is parsed, so "TRUE" reads as
			// true.
			po.isCoupon = je_isCoupon.getAsBoolean();
		}


		// mapping property values:String
		JsonElement je_code = jo.get("code");
		if (je_code != null && !je_code.isJsonNull()) {
			// The code is read as text; a numeric JSON value such as 123 becomes the string "123"
			// through getAsString.
			po.code = je_code.getAsString();
		}


		// mapping property values:String
		JsonElement je_url = jo.get("url");
		if (je_url != null && !je_url.isJsonNull()) {
			po.url = je_url.getAsString();
		}

		return po;
	}
}
