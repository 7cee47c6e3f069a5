/*
 * Holds one reward group of a gift rule: a type string and a list of rewards. Each reward is
 * converted through the reward type's own serialize and deserialize. A rule detail holds a list of
 * these groups.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail implements JsonSerializable 
{	
	//礼品类型
	public String rewardType;

	//奖品列表
	public java.util.List<Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward> rewardList;

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail deserialize(String json){
		if(json==null || json.length()==0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// When both fields are null the result is {}, and deserialize(JsonObject) turns that back
		// into null rather than an instance.
		if(rewardType!=null) result.addProperty("rewardType", rewardType);
		if(rewardList!=null)
		{
			JsonArray j_rewardList = new JsonArray();
			for(Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward item : rewardList)
			{
				// Null rewards are dropped, so a three-item list with one null becomes a
				// two-element array.
				if(item!=null) j_rewardList.add(item.serialize());
			}
			result.add("rewardList", j_rewardList);
		}
		return result;
	}

	public static Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail deserialize(JsonObject jsonObject)
	{
		if(jsonObject==null || jsonObject.isJsonNull() || jsonObject.size()==0) return null;
		Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail result = new Api_ORDERGIFTCLIENT_OrderGiftDialog_OrderGiftRewardDetail();
		com.google.gson.JsonElement e = jsonObject.get("rewardType");
		if(e!=null && !e.isJsonNull())
		{
			result.rewardType = e.getAsString();
		}

		e = jsonObject.get("rewardList");
		if(e!=null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			int arraySize = j.size();
			result.rewardList = new java.util.ArrayList<Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward>(arraySize);
			for(int i=0; i<arraySize; i++)
			{
				// JSON null entries are skipped, and an entry that is not an object makes
				// getAsJsonObject throw. An empty object adds a null element.
				JsonObject item = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if(item!=null && !item.isJsonNull()) result.rewardList.add(Api_ORDERGIFTCLIENT_OrderGiftDialog_Reward.deserialize(item));
			}
		}

		return result;
	}
}
