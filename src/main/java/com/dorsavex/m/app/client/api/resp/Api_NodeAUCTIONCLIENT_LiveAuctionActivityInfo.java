/*
 * Carries the summary of a live auction activity and converts it to and from a Gson JsonObject.
 * The string deserialize parses text and delegates to the JsonObject deserialize, which sets each
 * field only when its key is present and not JSON null. serialize omits null strings but always
 * writes the three ints, so amActivityId, startedLotQuantity and totalLotQuantity come out as 0
 * when never set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * live_auction_activity_info
 */
public class Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo implements JsonSerializable {
	/**
	 * 专场Id
	 */
	public int amActivityId;
	
	/**
	 * 专场名称
	 */
	public String activityName;
	
	/**
	 * 直播间
	 */
	public String liveRoomNo;
	
	/**
	 * 群聊groupId
	 */
	public String conversationGroupId;
	
	/**
	 * 已开始的拍品数量
	 */
	public int startedLotQuantity;
	
	/**
	 * 拍品总数量
	 */
	public int totalLotQuantity;
	
	/**
	 * 活动状态
	 */
	public String activityState;

	/**
	 * Null or empty text gives null; text Gson cannot parse, or a top-level array, throws.
	 */
	public static Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo deserialize(final String string) {
		if(string == null || string.length() == 0) return null;
		return deserialize(new JsonParser().parse(string).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
			JsonObject data = new JsonObject();
			data.addProperty("amActivityId",this.amActivityId);
			if (this.activityName != null) data.addProperty("activityName", this.activityName);
			if(this.liveRoomNo != null) data.addProperty("liveRoomNo", this.liveRoomNo);
			if (this.conversationGroupId != null) data.addProperty("conversationGroupId", this.conversationGroupId);
			// The two counts are written independently, and nothing here checks that
			// startedLotQuantity does not exceed totalLotQuantity.
			data.addProperty("startedLotQuantity",this.startedLotQuantity);
			data.addProperty("totalLotQuantity",this.totalLotQuantity);
			if(this.activityState != null) data.addProperty("activityState", this.activityState);
			return data;
	}

	public static Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo deserialize(final JsonObject json) {
		// An empty object returns null, not an instance with every field at its default.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo self = new Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo();

		JsonElement jsonElem;
		if ((jsonElem = json.get("amActivityId")) != null
				&& !jsonElem.isJsonNull()) {
			// A value that is not a number or numeric string throws from getAsInt; a missing key
			// leaves 0.
			self.amActivityId = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("activityName")) != null
				&& !jsonElem.isJsonNull()) {
			self.activityName = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("liveRoomNo")) != null
				&& !jsonElem.isJsonNull()) {
			self.liveRoomNo = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("conversationGroupId")) != null
				&& !jsonElem.isJsonNull()) {
			self.conversationGroupId = jsonElem.getAsString();
		}

		if ((jsonElem = json.get("startedLotQuantity")) != null
				&& !jsonElem.isJsonNull()) {
			self.startedLotQuantity = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("totalLotQuantity")) != null
				&& !jsonElem.isJsonNull()) {
			self.totalLotQuantity = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("activityState")) != null
				&& !jsonElem.isJsonNull()) {
			self.activityState = jsonElem.getAsString();
		}
		return self;
	}
}
