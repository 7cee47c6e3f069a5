/*
 * Summarises promotions with a count, a list of label strings, a gift flag and a list of promotion
 * responses, and converts all of it to and from JSON. The String deserialize parses the text and
 * delegates; the JsonObject deserialize reads each key independently, and serialize writes them
 * back in the same order. The count and the flag are primitives and are always written, while the
 * two lists are written only when non-null. String labels keep null entries in both directions,
 * but the object list drops null entries when written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_SpuPromotionSummaryResponse implements JsonSerializable
{
	/**
	 * Not checked against the size of either list; it holds whatever the JSON carried, or 0 when
	 * the key is absent.
	 */
	public int totalCount;
	public List<String> label;
	public boolean hasGift;
	public List<Api_ORDERACTIVITY_SpuPromotionResponse> spuPromotionResponseList;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SpuPromotionSummaryResponse deserialize(String jsonString)
	{
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}

		JsonParser jsonParser = new JsonParser();
		// Throws on malformed text or a non-object top level.
		JsonObject jo = jsonParser.parse(jsonString).getAsJsonObject();

		return deserialize(jo);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();

		jo.addProperty("totalCount", totalCount);

		if (label != null) {
			JsonArray je_label = new JsonArray();
			for(String v_label : label) {
				// Unlike the object lists below, a null entry is kept, written as JSON null.
				je_label.add(v_label == null ? JsonNull.INSTANCE : new JsonPrimitive(v_label));
			}
			jo.add("label", je_label);
		}

		jo.addProperty("hasGift", hasGift);

		if (spuPromotionResponseList != null) {
			JsonArray je_spuPromotionResponseList = new JsonArray();
			for(Api_ORDERACTIVITY_SpuPromotionResponse v_spuPromotionResponseList : spuPromotionResponseList) {
				if(v_spuPromotionResponseList != null) {
					je_spuPromotionResponseList.add(v_spuPromotionResponseList.serialize());
				}
			}
			jo.add("spuPromotionResponseList", je_spuPromotionResponseList);
		}

		return jo;
	}

	public static Api_ORDERACTIVITY_SpuPromotionSummaryResponse deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SpuPromotionSummaryResponse po = new Api_ORDERACTIVITY_SpuPromotionSummaryResponse();
		// mapping property values:int
		JsonElement je_totalCount = jo.get("totalCount");
		if (je_totalCount != null && !je_totalCount.isJsonNull()) {
			po.totalCount = je_totalCount.getAsInt();
		}


		// mapping property values:List<String>
// mapping property values:array String
		JsonElement je_label = jo.get("label");
		// An absent or JSON-null key leaves label null, while an empty array gives an empty list.
		if (je_label != null && !je_label.isJsonNull()) {
			JsonArray v_label = je_label.getAsJsonArray();
			int tmp_label_len = v_label.size();
			po.label = new ArrayList<String>(tmp_label_len);
			for(int tmp_label_i = 0; tmp_label_i  < tmp_label_len; tmp_label_i++) {
				// Each entry becomes its string value, or null for a JSON-null entry; a number
				// such as 5 becomes "5", but a nested object or array throws.
				String tmp_label_val = v_label.get(tmp_label_i) != null && !v_label.get(tmp_label_i).isJsonNull() ? v_label.get(tmp_label_i).getAsString() : null;
				// Inserting at the current index is the same as appending, since the index always
				// equals the list's size at that point.
				po.label.add(tmp_label_i, tmp_label_val);
			}
		}


		// mapping property values:boolean
		JsonElement je_hasGift = jo.get("hasGift");
		if (je_hasGift != null && !je_hasGift.isJsonNull()) {
			// A string value reads as true only if it is "true" in any letter case; anything else
			// reads as false.
			po.hasGift = je_hasGift.getAsBoolean();
		}


		// mapping property values:object Api_ORDERACTIVITY_SpuPromotionResponse  array
		// mapping property values:array
		JsonElement je_spuPromotionResponseList = jo.get("spuPromotionResponseList");
		if (je_spuPromotionResponseList != null && !je_spuPromotionResponseList.isJsonNull()) {
			JsonArray v_spuPromotionResponseList = je_spuPromotionResponseList.getAsJsonArray();
			int tmp_spuPromotionResponseList_len = v_spuPromotionResponseList.size();
			po.spuPromotionResponseList = new ArrayList<Api_ORDERACTIVITY_SpuPromotionResponse>(tmp_spuPromotionResponseList_len);
			for(int tmp_spuPromotionResponseList_i = 0; tmp_spuPromotionResponseList_i < tmp_spuPromotionResponseList_len; tmp_spuPromotionResponseList_i++) {
				// Elements must be JSON objects; any other entry throws out of this method.
				JsonObject tmp_spuPromotionResponseList_val = (JsonObject) v_spuPromotionResponseList.get(tmp_spuPromotionResponseList_i).getAsJsonObject();
				if (tmp_spuPromotionResponseList_val != null && !tmp_spuPromotionResponseList_val.isJsonNull()) {
					po.spuPromotionResponseList.add(Api_ORDERACTIVITY_SpuPromotionResponse.deserialize(tmp_spuPromotionResponseList_val));
				}
			}
		}

		return po;
	}
}
