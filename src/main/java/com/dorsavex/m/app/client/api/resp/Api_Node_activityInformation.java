/*
 * Gathers activity data and converts it to and from a Gson JsonObject: two int ids, a state
 * string, a tag list, a countdown tag, and several play-method sub-objects. tagList and
 * orderActivityPlayMethodInfoList travel as JSON arrays. Every other nested value is a single
 * object handled by its own class's serialize or JsonObject deserialize. trialPlayMethodInfo,
 * auctionPlayMethodInfo and preSalePlayMethodInfo all use Api_Node_PlayMethodInfoList, so their
 * dates follow its "yyyy-MM-dd HH:mm:ss" text form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_activityInformation implements JsonSerializable {
	public int spuId;
	public int activityId;
	public String activityState;//活动状态
	public List<Api_Node_tag> tagList;
	public Api_Node_tag countdownTag;
	public Api_Node_collectThumbPlayMethodInfo collectThumbPlayMethodInfo;
	public Api_Node_flashSalePlayMethodInfo flashSalePlayMethodInfo;
	public List<Api_Node_orderActivityPlayMethodInfoList> orderActivityPlayMethodInfoList;
	public Api_Node_PlayMethodInfoList trialPlayMethodInfo;
	public Api_Node_PlayMethodInfoList auctionPlayMethodInfo;
	public Api_Node_PlayMethodInfoList preSalePlayMethodInfo;

	public static Api_Node_activityInformation deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		// spuId and activityId are always written, as 0 when unset, so serialize never produces an
		// empty object.
		jsonObj.addProperty("spuId", spuId);
		jsonObj.addProperty("activityId", activityId);
		if (activityState != null) jsonObj.addProperty("activityState", activityState);
		// A null list writes no key, while an empty list writes []. deserialize keeps that
		// difference and gives back null or an empty list.
		if (tagList != null) {
			JsonArray array = new JsonArray();
			// Null entries are dropped. For example, a three-item list with one null serializes to
			// a two-element array and reads back as two items.
			for (Api_Node_tag e : tagList) if (e != null) array.add(e.serialize());
			jsonObj.add("tagList", array);
		}
		if (countdownTag != null) jsonObj.add("countdownTag", countdownTag.serialize());
		if (collectThumbPlayMethodInfo != null)
			jsonObj.add("collectThumbPlayMethodInfo",
					collectThumbPlayMethodInfo.serialize());
		if (flashSalePlayMethodInfo != null)
			jsonObj.add("flashSalePlayMethodInfo", flashSalePlayMethodInfo.serialize());
		if (orderActivityPlayMethodInfoList != null) {
			JsonArray array = new JsonArray();
			// Null entries are skipped here too, so the array can be shorter than the list.
			for (Api_Node_orderActivityPlayMethodInfoList e : orderActivityPlayMethodInfoList)
				if (e != null) array.add(e.serialize());
			jsonObj.add("orderActivityPlayMethodInfoList", array);
		}
		if (trialPlayMethodInfo != null)
			jsonObj.add("trialPlayMethodInfo", trialPlayMethodInfo.serialize());
		if (auctionPlayMethodInfo != null)
			jsonObj.add("auctionPlayMethodInfo", auctionPlayMethodInfo.serialize());
		if (preSalePlayMethodInfo != null)
			jsonObj.add("preSalePlayMethodInfo", preSalePlayMethodInfo.serialize());
		return jsonObj;
	}

	public static Api_Node_activityInformation deserialize(JsonObject jsonObj) {
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		// An empty object returns null. Because the two ids are always written, output from
		// serialize never takes this branch.
		if (jsonObj.size() == 0) return null;
		Api_Node_activityInformation obj = new Api_Node_activityInformation();
		JsonElement elemspuId = jsonObj.get("spuId");
		if (elemspuId != null && !elemspuId.isJsonNull())
			obj.spuId = elemspuId.getAsInt();
		JsonElement elemactivityId = jsonObj.get("activityId");
		if (elemactivityId != null && !elemactivityId.isJsonNull())
			obj.activityId = elemactivityId.getAsInt();
		JsonElement elemactivityState = jsonObj.get("activityState");
		if (elemactivityState != null && !elemactivityState.isJsonNull())
			obj.activityState = elemactivityState.getAsString();
		JsonElement elemtagList = jsonObj.get("tagList");
		if (elemtagList != null && !elemtagList.isJsonNull()) {
			// tagList must be a JSON array. Otherwise getAsJsonArray throws IllegalStateException
			// and the whole parse fails.
			JsonArray array = elemtagList.getAsJsonArray();
			// The capacity is set to the array length, which is an upper bound because JSON-null
			// entries are skipped below.
			obj.tagList = new ArrayList<Api_Node_tag>(array.size());
			for (int i = 0, len = array.size(); i < len; i++) {
				// A JSON-null element becomes null and is skipped. A non-null element that is not
				// an object makes getAsJsonObject throw.
				JsonObject elem = array.get(i).isJsonNull() ? null : array.get(i)
						.getAsJsonObject();
				if (elem != null && !elem.isJsonNull()) obj.tagList
						.add(Api_Node_tag.deserialize(elem));
			}
		}
		JsonElement elemcountdownTag = jsonObj.get("countdownTag");
		if (elemcountdownTag != null && !elemcountdownTag.isJsonNull())
			obj.countdownTag = Api_Node_tag
					.deserialize(elemcountdownTag.getAsJsonObject());
		JsonElement elemcollectThumbPlayMethodInfo = jsonObj
				.get("collectThumbPlayMethodInfo");
		if (elemcollectThumbPlayMethodInfo != null
				&& !elemcollectThumbPlayMethodInfo.isJsonNull())
			obj.collectThumbPlayMethodInfo = Api_Node_collectThumbPlayMethodInfo
					.deserialize(elemcollectThumbPlayMethodInfo.getAsJsonObject());
		JsonElement elemflashSalePlayMethodInfo = jsonObj
				.get("flashSalePlayMethodInfo");
		if (elemflashSalePlayMethodInfo != null
				&& !elemflashSalePlayMethodInfo.isJsonNull())
			obj.flashSalePlayMethodInfo = Api_Node_flashSalePlayMethodInfo
					.deserialize(elemflashSalePlayMethodInfo.getAsJsonObject());
		JsonElement elemorderActivityPlayMethodInfoList = jsonObj
				.get("orderActivityPlayMethodInfoList");
		if (elemorderActivityPlayMethodInfoList != null
				&& !elemorderActivityPlayMethodInfoList.isJsonNull()) {
			// Uses the same array rules as tagList: it must be an array, null entries are skipped,
			// and entries are kept in array order.
			JsonArray array = elemorderActivityPlayMethodInfoList.getAsJsonArray();
			obj.orderActivityPlayMethodInfoList = new ArrayList<Api_Node_orderActivityPlayMethodInfoList>(
					array.size());
			for (int i = 0, len = array.size(); i < len; i++) {
				JsonObject elem = array.get(i).isJsonNull() ? null : array.get(i)
						.getAsJsonObject();
				// Each remaining object is passed to
				// Api_Node_orderActivityPlayMethodInfoList.deserialize and the result is appended.
				if (elem != null && !elem.isJsonNull()) obj.orderActivityPlayMethodInfoList
						.add(Api_Node_orderActivityPlayMethodInfoList.deserialize(elem));
			}
		}
		JsonElement elemtrialPlayMethodInfo = jsonObj.get("trialPlayMethodInfo");
		// Through Api_Node_PlayMethodInfoList.deserialize, a value of {} leaves
		// trialPlayMethodInfo null, and a bad date inside only nulls that one date.
		if (elemtrialPlayMethodInfo != null && !elemtrialPlayMethodInfo.isJsonNull())
			obj.trialPlayMethodInfo = Api_Node_PlayMethodInfoList
					.deserialize(elemtrialPlayMethodInfo.getAsJsonObject());
		JsonElement elemauctionPlayMethodInfo = jsonObj.get("auctionPlayMethodInfo");
		if (elemauctionPlayMethodInfo != null
				&& !elemauctionPlayMethodInfo.isJsonNull())
			obj.auctionPlayMethodInfo = Api_Node_PlayMethodInfoList
					.deserialize(elemauctionPlayMethodInfo.getAsJsonObject());
		JsonElement elempreSalePlayMethodInfo = jsonObj.get("preSalePlayMethodInfo");
		if (elempreSalePlayMethodInfo != null
				&& !elempreSalePlayMethodInfo.isJsonNull())
			obj.preSalePlayMethodInfo = Api_Node_PlayMethodInfoList
					.deserialize(elempreSalePlayMethodInfo.getAsJsonObject());
		return obj;
	}
}
