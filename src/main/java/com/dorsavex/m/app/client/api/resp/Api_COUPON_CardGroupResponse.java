/*
 * Converts a coupon card group, made of two lists of product card entries and three optional
 * strings, between its fields and a Gson JsonObject. Each list is encoded as a JSON array, with
 * every entry handled by Api_COUPON_ProductCardInfoResponse's own serialize or deserialize. Both
 * lists go through identical steps. The String deserialize parses the text and passes it to the
 * JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_CardGroupResponse implements JsonSerializable {
	public List<Api_COUPON_ProductCardInfoResponse> yitCardList; 
	public List<Api_COUPON_ProductCardInfoResponse> shopCardList; 
	public String vipPersuadeBuyDescription; 
	public String vipClubURL; 
	public String vipPurchaseURL; 
	
	public static Api_COUPON_CardGroupResponse deserialize(String json)
	{
		if(json == null || json.length() == 0)return null;
		return Api_COUPON_CardGroupResponse.deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize()
	{
		JsonObject obj = new JsonObject();
		// A null list leaves out its key, while an empty list is written as []. Null entries are
		// skipped, so a list of two cards and one null becomes a two-element array.
		if(yitCardList != null)
		{
			JsonArray array = new JsonArray();
			for(Api_COUPON_ProductCardInfoResponse element : yitCardList)
			{
				if(element != null)
				{
					array.add(element.serialize());
				}
			}
			obj.add("yitCardList", array);
		}
		if(shopCardList != null)
		{
			JsonArray array = new JsonArray();
			for(Api_COUPON_ProductCardInfoResponse element : shopCardList)
			{
				if(element != null)
				{
					array.add(element.serialize());
				}
			}
			obj.add("shopCardList", array);
		}
		if(vipPersuadeBuyDescription != null)obj.addProperty("vipPersuadeBuyDescription", vipPersuadeBuyDescription);
		if(vipClubURL != null)obj.addProperty("vipClubURL", vipClubURL);
		if(vipPurchaseURL != null)obj.addProperty("vipPurchaseURL", vipPurchaseURL);
		return obj;
	}
	public static Api_COUPON_CardGroupResponse deserialize(JsonObject obj)
	{
		if(obj == null || obj.isJsonNull())return null;
		// An empty object returns null, so {} and a missing group look the same to callers.
		if(obj.size() == 0)return null;
		Api_COUPON_CardGroupResponse dto = new Api_COUPON_CardGroupResponse();
		JsonElement yitCardList = obj.get("yitCardList");
		if(yitCardList != null)
			if(!yitCardList.isJsonNull())
			{
				// A value here that is not an array makes getAsJsonArray throw, which aborts the
				// whole decode.
				JsonArray array = yitCardList.getAsJsonArray();
				int type_size = array.size();
				dto.yitCardList = new ArrayList<Api_COUPON_ProductCardInfoResponse>(type_size);
				for(int i=0;i<type_size;i++)
				{
					JsonObject y = null;
					// JSON null entries are skipped, so [card, null] gives a one-element list. An
					// entry that is not an object makes getAsJsonObject throw.
					if(!array.get(i).isJsonNull())y = array.get(i).getAsJsonObject();
					if(y == null || y.isJsonNull())continue;
					dto.yitCardList.add(Api_COUPON_ProductCardInfoResponse.deserialize(y));
				}
			}
		// This is decoded exactly like yitCardList, into its own list. A missing or null key
		// leaves shopCardList null rather than empty.
		JsonElement shopCardList = obj.get("shopCardList");
		if(shopCardList != null)
			if(!shopCardList.isJsonNull())
			{
				JsonArray array = shopCardList.getAsJsonArray();
				int type_size = array.size();
				dto.shopCardList = new ArrayList<Api_COUPON_ProductCardInfoResponse>(type_size);
				for(int i=0;i<type_size;i++)
				{
					JsonObject y = null;
					if(!array.get(i).isJsonNull())y = array.get(i).getAsJsonObject();
					if(y == null || y.isJsonNull())continue;
					dto.shopCardList.add(Api_COUPON_ProductCardInfoResponse.deserialize(y));
				}
			}
		JsonElement vipPersuadeBuyDescription = obj.get("vipPersuadeBuyDescription");
		if(vipPersuadeBuyDescription != null)
			if(!vipPersuadeBuyDescription.isJsonNull())
				dto.vipPersuadeBuyDescription = vipPersuadeBuyDescription.getAsString();
		JsonElement vipClubURL = obj.get("vipClubURL");
		if(vipClubURL != null)
			if(!vipClubURL.isJsonNull())
				dto.vipClubURL = vipClubURL.getAsString();
		JsonElement vipPurchaseURL = obj.get("vipPurchaseURL");
		if(vipPurchaseURL != null)
			if(!vipPurchaseURL.isJsonNull())
				dto.vipPurchaseURL = vipPurchaseURL.getAsString();
		return dto;
	}
}
