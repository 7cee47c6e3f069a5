/*
 * Converts one order-gift dialog between public fields and a Gson JsonObject. It is the top of a
 * nesting that runs through rule details, then their reward groups, then single rewards; each
 * level hands its list elements to the next type's serialize or deserialize. Text enters through
 * deserialize(String), which parses it and delegates to deserialize(JsonObject). Both directions
 * use one date pattern, so the times are read and written in the same text form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERGIFTCLIENT_OrderGiftDialog implements JsonSerializable 
{	
	//优惠券领取活动id
	public int orderGiftActivityId;

	//优惠券活动名称
	public String orderGiftActivityName;

	//优惠券活动开始时间
	public java.util.Date startTime;

	//优惠券活动结束时间
	public java.util.Date endTime;

	//赠送规则描述
	public String orderGiftRule;

	//去凑单的连接
	public String buyMorePageLink;

	//提醒的文本
	public String orderGiftTip;

	//赠品具体信息
	public java.util.List<Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail> orderGiftRuleDetailList;

	/**
	 * Null or empty text gives null; any other text must parse as a JSON object, or the Gson call
	 * throws.
	 */
	public static Api_ORDERGIFTCLIENT_OrderGiftDialog deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// The id is a primitive, so it is written even when it is 0. Serialize therefore never
		// returns an empty object, and its output always deserializes back to an instance.
		result.addProperty("orderGiftActivityId", orderGiftActivityId);
		if(orderGiftActivityName!=null) result.addProperty("orderGiftActivityName", orderGiftActivityName);
		// Each call builds its own SimpleDateFormat, so no formatter instance is shared between
		// threads. The pattern uses the default time zone.
		if(startTime!=null) result.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(startTime));
		if(endTime!=null) result.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(endTime));
		if(orderGiftRule!=null) result.addProperty("orderGiftRule", orderGiftRule);
		if(buyMorePageLink!=null) result.addProperty("buyMorePageLink", buyMorePageLink);
		if(orderGiftTip!=null) result.addProperty("orderGiftTip", orderGiftTip);
		if(orderGiftRuleDetailList!=null)
		{
			JsonArray j_orderGiftRuleDetailList = new JsonArray();
			for(Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail item : orderGiftRuleDetailList)
			{
				if(item!=null) j_orderGiftRuleDetailList.add(item.serialize());
			}
			result.add("orderGiftRuleDetailList", j_orderGiftRuleDetailList);
		}
		return result;
	}

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog deserialize(JsonObject jsonObject)
	{
		// Null, JSON null and an empty object all give null. Keys below that are missing or JSON
		// null leave the field at 0 or null.
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERGIFTCLIENT_OrderGiftDialog result = new Api_ORDERGIFTCLIENT_OrderGiftDialog();
		com.google.gson.JsonElement e = jsonObject.get("orderGiftActivityId");
		if(e!=null && !e.isJsonNull())
		{
			result.orderGiftActivityId = e.getAsInt();
		}

		e = jsonObject.get("orderGiftActivityName");
		if(e!=null && !e.isJsonNull())
		{
			result.orderGiftActivityName = e.getAsString();
		}

		e = jsonObject.get("startTime");
		if(e!=null && !e.isJsonNull())
		{
			try {
				result.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(e.getAsString());
			}
			catch(java.text.ParseException ex) {
				// A malformed time only prints the stack trace: startTime stays null and the
				// remaining keys are still read.
				ex.printStackTrace();
			}
		}

		e = jsonObject.get("endTime");
		if(e!=null && !e.isJsonNull())
		{
			try {
				result.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(e.getAsString());
			}
			catch(java.text.ParseException ex) {
				ex.printStackTrace();
			}
		}

		e = jsonObject.get("orderGiftRule");
		if(e!=null && !e.isJsonNull())
		{
			result.orderGiftRule = e.getAsString();
		}

		e = jsonObject.get("buyMorePageLink");
		if(e!=null && !e.isJsonNull())
		{
			result.buyMorePageLink = e.getAsString();
		}

		e = jsonObject.get("orderGiftTip");
		if(e!=null && !e.isJsonNull())
		{
			result.orderGiftTip = e.getAsString();
		}

		e = jsonObject.get("orderGiftRuleDetailList");
		if(e!=null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			int arraySize = j.size();
			result.orderGiftRuleDetailList = new java.util.ArrayList<Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail>(arraySize);
			for(int i=0; i<arraySize; i++)
			{
				// JSON null entries are skipped, but an empty-object entry is added as the null
				// that the element type returns for it, so [null, {}] gives a one-element list
				// holding null.
				JsonObject item = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if(item!=null && !item.isJsonNull()) result.orderGiftRuleDetailList.add(Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail.deserialize(item));
			}
		}

		return result;
	}
}
