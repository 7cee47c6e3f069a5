/*
 * Describes one gift rule: its type, its count and amount thresholds, its reward face value and
 * its text, with a list of reward groups below it. Serialize and deserialize map the same six
 * keys. The list elements go to the reward-group type in both directions, and that type in turn
 * hands its own list on to single rewards.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail implements JsonSerializable 
{	
	//赠品规则类型
	public String orderGiftType;

	//领取赠品的设定数量
	public int fullGiftCount;

	//领取赠品的设定金额
	public int fullGiftAmount;

	//领取的赠品的对应面值
	public int rewardAmount;

	//满赠文案
	public String rewardDesc;

	//赠品具体信息
	public java.util.List<Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail> orderGiftRewardDetailList;

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if(orderGiftType!=null) result.addProperty("orderGiftType", orderGiftType);
		// The three int fields are always written, even at 0, so a rule never serializes to an
		// empty object. After a round trip, a missing key and an explicit 0 look the same.
		result.addProperty("fullGiftCount", fullGiftCount);
		result.addProperty("fullGiftAmount", fullGiftAmount);
		result.addProperty("rewardAmount", rewardAmount);
		if(rewardDesc!=null) result.addProperty("rewardDesc", rewardDesc);
		if(orderGiftRewardDetailList!=null)
		{
			JsonArray j_orderGiftRewardDetailList = new JsonArray();
			for(Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail item : orderGiftRewardDetailList)
			{
				if(item!=null) j_orderGiftRewardDetailList.add(item.serialize());
			}
			result.add("orderGiftRewardDetailList", j_orderGiftRewardDetailList);
		}
		return result;
	}

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail deserialize(JsonObject jsonObject)
	{
		// Null, JSON null or an empty object give null instead of a rule.
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail result = new Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRuleDetail();
		com.google.gson.JsonElement e = jsonObject.get("orderGiftType");
		if(e!=null && !e.isJsonNull())
		{
			result.orderGiftType = e.getAsString();
		}

		e = jsonObject.get("fullGiftCount");
		if(e!=null && !e.isJsonNull())
		{
			// A missing or JSON null key leaves the count at 0. getAsInt also accepts a quoted
			// number such as "5" and gives 5, while non-numeric text throws.
			result.fullGiftCount = e.getAsInt();
		}

		e = jsonObject.get("fullGiftAmount");
		if(e!=null && !e.isJsonNull())
		{
			result.fullGiftAmount = e.getAsInt();
		}

		e = jsonObject.get("rewardAmount");
		if(e!=null && !e.isJsonNull())
		{
			result.rewardAmount = e.getAsInt();
		}

		e = jsonObject.get("rewardDesc");
		if(e!=null && !e.isJsonNull())
		{
			result.rewardDesc = e.getAsString();
		}

		e = jsonObject.get("orderGiftRewardDetailList");
		if(e!=null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			int arraySize = j.size();
			result.orderGiftRewardDetailList = new java.util.ArrayList<Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail>(arraySize);
			for(int i=0; i<arraySize; i++)
			{
				// An empty-object entry is added as null, so [{}, null] yields a one-element list
				// containing null.
				JsonObject item = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if(item!=null && !item.isJsonNull()) result.orderGiftRewardDetailList.add(Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail.deserialize(item));
			}
		}

		return result;
	}
}
