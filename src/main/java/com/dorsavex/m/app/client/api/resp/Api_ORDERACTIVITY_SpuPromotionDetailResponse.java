/*
 * Bundles three lists (coupons, promotion entities and promotion responses) and converts them to
 * and from JSON by passing each element to that element type's own serialize or deserialize. The
 * String deserialize parses the text and hands off to the JsonObject one, which builds each list
 * independently; serialize walks the lists in the same order. A null list stays absent in JSON,
 * while an empty list is written as an empty array and reads back as an empty list, so the two
 * cases survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_SpuPromotionDetailResponse implements JsonSerializable
{
	public List<Api_ORDERACTIVITY_CouponResponse> couponResponseList;
	public List<Api_ORDERACTIVITY_SpuPromotionEntity> spuPromotionEntityList;
	public List<Api_ORDERACTIVITY_SpuPromotionResponse> spuPromotionResponseList;


	/****************** deserialize and serialize ****************/

	public static Api_ORDERACTIVITY_SpuPromotionDetailResponse deserialize(String jsonString)
	{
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

		// Null entries inside a list are dropped, so the written array can be shorter than the
		// list; with three items where the middle one is null, the array holds two.
		if (couponResponseList != null) {
			JsonArray je_couponResponseList = new JsonArray();
			for(Api_ORDERACTIVITY_CouponResponse v_couponResponseList : couponResponseList) {
				if(v_couponResponseList != null) {
					je_couponResponseList.add(v_couponResponseList.serialize());
				}
			}
			// Written even when no entry remained, giving an empty array rather than an absent
			// key.
			jo.add("couponResponseList", je_couponResponseList);
		}

		if (spuPromotionEntityList != null) {
			JsonArray je_spuPromotionEntityList = new JsonArray();
			for(Api_ORDERACTIVITY_SpuPromotionEntity v_spuPromotionEntityList : spuPromotionEntityList) {
				if(v_spuPromotionEntityList != null) {
					je_spuPromotionEntityList.add(v_spuPromotionEntityList.serialize());
				}
			}
			jo.add("spuPromotionEntityList", je_spuPromotionEntityList);
		}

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

	public static Api_ORDERACTIVITY_SpuPromotionDetailResponse deserialize(JsonObject jo)
	{
		if (jo == null || jo.isJsonNull()) {
			return null;
		}

		Api_ORDERACTIVITY_SpuPromotionDetailResponse po = new Api_ORDERACTIVITY_SpuPromotionDetailResponse();
		// mapping property values:object Api_ORDERACTIVITY_CouponResponse  array
		// mapping property values:array
		JsonElement je_couponResponseList = jo.get("couponResponseList");
		// A missing or JSON-null key leaves the field null, not an empty list, so callers must
		// null-check before iterating.
		if (je_couponResponseList != null && !je_couponResponseList.isJsonNull()) {
			// Throws if the value is present but is not an array, for example a single object.
			JsonArray v_couponResponseList = je_couponResponseList.getAsJsonArray();
			int tmp_couponResponseList_len = v_couponResponseList.size();
			// Presized to the JSON array's length, so adding the elements does not resize the
			// list.
			po.couponResponseList = new ArrayList<Api_ORDERACTIVITY_CouponResponse>(tmp_couponResponseList_len);
			for(int tmp_couponResponseList_i = 0; tmp_couponResponseList_i < tmp_couponResponseList_len; tmp_couponResponseList_i++) {
				// Each element must be a JSON object; getAsJsonObject throws on a JSON null,
				// number or string entry, and the exception propagates out of this method.
				JsonObject tmp_couponResponseList_val = (JsonObject) v_couponResponseList.get(tmp_couponResponseList_i).getAsJsonObject();
				if (tmp_couponResponseList_val != null && !tmp_couponResponseList_val.isJsonNull()) {
					po.couponResponseList.add(Api_ORDERACTIVITY_CouponResponse.deserialize(tmp_couponResponseList_val));
				}
			}
		}


		// mapping property values:object Api_ORDERACTIVITY_SpuPromotionEntity  array
		// mapping property values:array
		JsonElement je_spuPromotionEntityList = jo.get("spuPromotionEntityList");
		// Read exactly like the coupon list above; a failure here leaves no partially built
		// result, because the exception leaves the method.
		if (je_spuPromotionEntityList != null && !je_spuPromotionEntityList.isJsonNull()) {
			JsonArray v_spuPromotionEntityList = je_spuPromotionEntityList.getAsJsonArray();
			int tmp_spuPromotionEntityList_len = v_spuPromotionEntityList.size();
			po.spuPromotionEntityList = new ArrayList<Api_ORDERACTIVITY_SpuPromotionEntity>(tmp_spuPromotionEntityList_len);
			for(int tmp_spuPromotionEntityList_i = 0; tmp_spuPromotionEntityList_i < tmp_spuPromotionEntityList_len; tmp_spuPromotionEntityList_i++) {
				JsonObject tmp_spuPromotionEntityList_val = (JsonObject) v_spuPromotionEntityList.get(tmp_spuPromotionEntityList_i).getAsJsonObject();
				if (tmp_spuPromotionEntityList_val != null && !tmp_spuPromotionEntityList_val.isJsonNull()) {
					po.spuPromotionEntityList.add(Api_ORDERACTIVITY_SpuPromotionEntity.deserialize(tmp_spuPromotionEntityList_val));
				}
			}
		}


		// mapping property values:object Api_ORDERACTIVITY_SpuPromotionResponse  array
		// mapping property values:array
		JsonElement je_spuPromotionResponseList = jo.get("spuPromotionResponseList");
		// Same pattern again; the order of the three blocks does not matter, since each one reads
		// its own key and writes its own field.
		if (je_spuPromotionResponseList != null && !je_spuPromotionResponseList.isJsonNull()) {
			JsonArray v_spuPromotionResponseList = je_spuPromotionResponseList.getAsJsonArray();
			int tmp_spuPromotionResponseList_len = v_spuPromotionResponseList.size();
			po.spuPromotionResponseList = new ArrayList<Api_ORDERACTIVITY_SpuPromotionResponse>(tmp_spuPromotionResponseList_len);
			for(int tmp_spuPromotionResponseList_i = 0; tmp_spuPromotionResponseList_i < tmp_spuPromotionResponseList_len; tmp_spuPromotionResponseList_i++) {
				JsonObject tmp_spuPromotionResponseList_val = (JsonObject) v_spuPromotionResponseList.get(tmp_spuPromotionResponseList_i).getAsJsonObject();
				if (tmp_spuPromotionResponseList_val != null && !tmp_spuPromotionResponseList_val.isJsonNull()) {
					po.spuPromotionResponseList.add(Api_ORDERACTIVITY_SpuPromotionResponse.deserialize(tmp_spuPromotionResponseList_val));
				}
			}
		}

		return po;
	}
}
