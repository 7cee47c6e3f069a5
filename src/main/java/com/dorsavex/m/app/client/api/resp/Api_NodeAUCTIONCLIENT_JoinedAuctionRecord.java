/*
 * Represents one auction the user has joined and maps it to and from a Gson JsonObject. The string
 * deserialize parses text and passes the resulting object to the JsonObject deserialize. Reading
 * assigns a field only when its key exists and is not JSON null. Writing omits null strings and a
 * null lotAuctionInfo but always emits the three ints and ahead, since primitives cannot be null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * joined_auction_record
 */
public class Api_NodeAUCTIONCLIENT_JoinedAuctionRecord implements JsonSerializable {
	
	public int amActivityId;//活动Id
	/**
	 * 商品Id
	 */
	public int spuId;
	
	/**
	 * 商品Id
	 */
	public int skuId;
	
	/**
	 * 竞拍状态
	 */
	public String auctionState;
	
	/**
	 * 拍品信息
	 */
	public Api_NodeAUCTIONCLIENT_LotAuctionInfo lotAuctionInfo;
	
	/**
	 * 是否领先:false:未领先 true:已领先
	 */
	public boolean ahead;
	
	
	/**
	 * 中间文字
	 */
	public String desc;
	
	/**
	 * 备注
	 */
	public String remark;
	
	/**
	 * 拍卖方式
	 */
	public String auctionWay;

	/**
	 * spm
	 */
	public String spm;
	
	/**
	 * 产品spm
	 */
	public String productSpm;

	/**
	 * Null or empty text gives null; malformed text throws from Gson instead.
	 */
	public static Api_NodeAUCTIONCLIENT_JoinedAuctionRecord deserialize(final String string) {
		if(string == null || string.length() == 0) return null;
		return deserialize(new JsonParser().parse(string).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
			JsonObject data = new JsonObject();
			// Ids are written even when zero, so a record read from JSON that lacks spuId still
			// serializes with spuId 0.
			data.addProperty("amActivityId",this.amActivityId);
			data.addProperty("spuId",this.spuId);
			data.addProperty("skuId",this.skuId);
			if (this.auctionState != null) data.addProperty("auctionState", this.auctionState);
			if (this.lotAuctionInfo != null) data.add("lotAuctionInfo",this.lotAuctionInfo.serialize());
			data.addProperty("ahead",this.ahead);
			if(this.desc != null) data.addProperty("desc", this.desc);
			if(this.remark != null) data.addProperty("remark", this.remark);
			if(this.auctionWay != null) data.addProperty("auctionWay", this.auctionWay);
			if(this.spm != null) data.addProperty("spm", this.spm);
			if(this.productSpm != null) data.addProperty("productSpm", this.productSpm);
			return data;
	}

	public static Api_NodeAUCTIONCLIENT_JoinedAuctionRecord deserialize(final JsonObject json) {
		// An empty object returns null, so an array entry of {} becomes a null element in the list
		// built by the response wrapper's deserialize.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_JoinedAuctionRecord self = new Api_NodeAUCTIONCLIENT_JoinedAuctionRecord();

		JsonElement jsonElem;
		if ((jsonElem = json.get("amActivityId")) != null
				&& !jsonElem.isJsonNull()) {
			// getAsInt throws if the value is a string that is not an integer; a missing key
			// leaves the default 0.
			self.amActivityId = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("spuId")) != null
				&& !jsonElem.isJsonNull()) {
			self.spuId = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("skuId")) != null
				&& !jsonElem.isJsonNull()) {
			self.skuId = jsonElem.getAsInt();
		}
		if ((jsonElem = json.get("auctionState")) != null
				&& !jsonElem.isJsonNull()) {
			// getAsString also accepts numbers and booleans, so a numeric auctionState such as 2
			// arrives as the string "2".
			self.auctionState = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("lotAuctionInfo")) != null
				&& !jsonElem.isJsonNull()) {
			// A value under this key that is not an object throws from getAsJsonObject.
			self.lotAuctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(jsonElem.getAsJsonObject());
		}
		if ((jsonElem = json.get("ahead")) != null
				&& !jsonElem.isJsonNull()) {
			self.ahead = jsonElem.getAsBoolean();
		}
		if ((jsonElem = json.get("desc")) != null
				&& !jsonElem.isJsonNull()) {
			self.desc = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("remark")) != null
				&& !jsonElem.isJsonNull()) {
			self.remark = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("auctionWay")) != null
				&& !jsonElem.isJsonNull()) {
			self.auctionWay = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("spm")) != null
				&& !jsonElem.isJsonNull()) {
			self.spm = jsonElem.getAsString();
		}
		if ((jsonElem = json.get("productSpm")) != null
				&& !jsonElem.isJsonNull()) {
			self.productSpm = jsonElem.getAsString();
		}

		return self;
	}
}
