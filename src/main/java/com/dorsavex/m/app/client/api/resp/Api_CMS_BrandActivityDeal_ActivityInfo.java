/*
 * Converts an activity record with a string id, an int amount, a list of tag models, two strings,
 * a time range and a flag to and from Gson JsonObjects. The string overload parses text and defers
 * to the JsonObject overload. Tags are deserialized one by one through Api_CMS_ProductTag and
 * serialized back through each tag's own serialize. Primitive fields are always written; the
 * strings and the list are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌活动档期商品扩展信息
 */
public class Api_CMS_BrandActivityDeal_ActivityInfo implements JsonSerializable {
	/**
	 * 活动ID
	 */
	public String activityId;
	/**
	 * 活动价格
	 */
	public int activityPrice;
	/**
	 * 标签
	 */
	public List<Api_CMS_ProductTag> tagList;
	/**
	 * 玩法
	 */
	public String playType;
	public String playDesc;
	public long playStartTime;
	public long playEndTime;
	public boolean isAppointment;

	public static Api_CMS_BrandActivityDeal_ActivityInfo deserialize(String data){
		if (data == null || data.length() == 0){
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// The id is written as a JSON string, so a numeric id read from JSON, such as 3021, comes
		// back out as "3021".
		if (activityId != null) {
			obj.addProperty("activityId", activityId);
		}
		obj.addProperty("activityPrice", activityPrice);
		if (tagList != null) {
			JsonArray objs = new JsonArray();
			// Null tags are dropped, so a list of [tag, null] serializes to a one-element array;
			// an empty list writes tagList as [].
			for (Api_CMS_ProductTag tmp0 : tagList){
				if (tmp0 != null){
					objs.add(tmp0.serialize());
				}
			}
			obj.add("tagList", objs);
		}
		if (playType != null) {
			obj.addProperty("playType", playType);
		}
		if (playDesc != null) {
			obj.addProperty("playDesc", playDesc);
		}
		obj.addProperty("playStartTime", playStartTime);
		obj.addProperty("playEndTime", playEndTime);
		obj.addProperty("isAppointment", isAppointment);
		return obj;
	}

	public static Api_CMS_BrandActivityDeal_ActivityInfo deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BrandActivityDeal_ActivityInfo model = new Api_CMS_BrandActivityDeal_ActivityInfo();
		JsonElement tmp0 = jsonObject.get("activityId");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityId = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("activityPrice");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.activityPrice = tmp0.getAsInt();
		}
		tmp0 = jsonObject.get("tagList");
		if (tmp0 != null && !tmp0 .isJsonNull())
		{
			JsonArray tmp1 = tmp0.getAsJsonArray();
			int size = tmp1.size();
			// JSON null entries are skipped, so [{...}, null] yields one tag; a null result from
			// Api_CMS_ProductTag.deserialize would still be added.
			model.tagList = new ArrayList<Api_CMS_ProductTag>(size);
			for (int i = 0; i < size; i++)
			{
				JsonObject tmp2 = tmp1.get(i).isJsonNull() ? null : tmp1.get(i).getAsJsonObject();
				if (tmp2 != null && !tmp2.isJsonNull()){
					model.tagList.add(Api_CMS_ProductTag.deserialize(tmp2));
				}
			}
		}
		tmp0 = jsonObject.get("playType");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.playType = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("playDesc");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.playDesc = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("playStartTime");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.playStartTime = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("playEndTime");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.playEndTime = tmp0.getAsLong();
		}
		tmp0 = jsonObject.get("isAppointment");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			// getAsBoolean on a string primitive parses it case-insensitively as "true", so "TRUE"
			// gives true but "yes" or the number 1 gives false.
			model.isAppointment = tmp0.getAsBoolean();
		}
		return model;
	}
}
