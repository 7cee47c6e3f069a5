/*
 * Models activity data for a product card and converts it to and from Gson JSON. It holds an id,
 * three int time values, a list of brief tags, a list of play-method strings and several string
 * fields. serialize writes the ints every time, writes strings and lists only when non-null, and
 * hands each tag to Api_NodeAMCLIENT_BriefTag for its own JSON. The JsonObject deserialize
 * rebuilds an instance key by key, and the String overload parses the text first and delegates to
 * it. The two lists treat null elements differently: tag nulls are dropped, while play-method
 * nulls are kept.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_ProductActivityInfo implements JsonSerializable {
	/**
	 * 卡片类型
	 */
	public String cardType;
	/**
	 * 活动id
	 */
	public int activityId;
	/**
	 * 预热时间
	 */
	public int warmupTime;
	/**
	 * 开始时间
	 */
	public int startTime;
	/**
	 * 结束时间
	 */
	public int endTime;
	/**
	 * 标签
	 */
	public List<Api_NodeAMCLIENT_BriefTag> tagList;
	/**
	 * 展示的活动类型
	 */
	public String showActivityType;
	/**
	 * 可选播放方式列表
	 */
	public List<String> playMethodList;
	/**
	 * 活动促销类型
	 */
	public String activityPromotionType;
	/**
	 * 跳转的pageLink
	 */
	public String pageLink;

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (cardType != null) {
			jo.addProperty("cardType", cardType);
		}
		// The three time values are plain ints copied as given; no unit or order between them is
		// checked here.
		jo.addProperty("activityId", activityId);
		jo.addProperty("warmupTime", warmupTime);
		jo.addProperty("startTime", startTime);
		jo.addProperty("endTime", endTime);
		if (tagList != null) {
			JsonArray ja = new JsonArray();
			// Null tags are skipped, so [t1, null] is written as a one-element array.
			for (Api_NodeAMCLIENT_BriefTag obj_ : tagList) {
				if (obj_ != null) ja.add(obj_.serialize());
			}
			jo.add("tagList", ja);
		}
		if (showActivityType != null) {
			jo.addProperty("showActivityType", showActivityType);
		}
		if (playMethodList != null) {
			JsonArray ja = new JsonArray();
			// Unlike tags, a null play method is written as JSON null, which keeps positions:
			// ["a", null] stays two entries.
			for (String obj_ : playMethodList) {
				ja.add(obj_ == null ? JsonNull.INSTANCE : new JsonPrimitive(obj_));
			}
			jo.add("playMethodList", ja);
		}
		if (activityPromotionType != null) {
			jo.addProperty("activityPromotionType", activityPromotionType);
		}
		if (pageLink != null) {
			jo.addProperty("pageLink", pageLink);
		}
		return jo;
	}

	public static Api_NodeUSERREC_ProductActivityInfo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	public static Api_NodeUSERREC_ProductActivityInfo deserialize(com.google.gson.JsonObject jo_) {
		// Null, missing or {} input yields null instead of an empty instance.
		if (jo_ == null || jo_.isJsonNull() || jo_.size() == 0)
			return null;

		Api_NodeUSERREC_ProductActivityInfo _fVal = new Api_NodeUSERREC_ProductActivityInfo();
		com.google.gson.JsonElement jo1;
		jo1 = jo_.get("cardType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.cardType = jo1.getAsString();
		};
		jo1 = jo_.get("activityId");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.activityId = jo1.getAsInt();
		};
		jo1 = jo_.get("warmupTime");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.warmupTime = jo1.getAsInt();
		};
		jo1 = jo_.get("startTime");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.startTime = jo1.getAsInt();
		};
		jo1 = jo_.get("endTime");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.endTime = jo1.getAsInt();
		};
		jo1 = jo_.get("tagList");
		if (jo1 != null && !jo1.isJsonNull()) {
			com.google.gson.JsonArray ja_ = jo1.getAsJsonArray();
			int len_ = ja_.size();
			_fVal.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(len_);
			for (int index_ = 0; index_ < len_; index_++) {
				// Null array slots are skipped here, matching serialize, so tag indexes can shift
				// after a round trip.
				com.google.gson.JsonObject obj_ = ja_.get(index_) == null || ja_.get(index_).isJsonNull() ? null : ja_.get(index_).getAsJsonObject();
				if (obj_ != null && !obj_.isJsonNull())
					_fVal.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(obj_));
			}
		};
		jo1 = jo_.get("showActivityType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.showActivityType = jo1.getAsString();
		};
		jo1 = jo_.get("playMethodList");
		if (jo1 != null && !jo1.isJsonNull()) {
			com.google.gson.JsonArray ja_ = jo1.getAsJsonArray();
			int len_ = ja_.size();
			_fVal.playMethodList = new ArrayList<String>(len_);
			for (int index_ = 0; index_ < len_; index_++) {
				// Inserting at index_ is the same as appending, because each earlier pass added
				// exactly one element. For ["a", null], the list gets "a" first, then null at
				// index 1.
				if (ja_.get(index_) != null && !ja_.get(index_).isJsonNull())
					 _fVal.playMethodList.add(ja_.get(index_).getAsString());
				else _fVal.playMethodList.add(index_, null);;
			}
		};
		jo1 = jo_.get("activityPromotionType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.activityPromotionType = jo1.getAsString();
		};
		jo1 = jo_.get("pageLink");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.pageLink = jo1.getAsString();
		};
		return _fVal;
	}

}
