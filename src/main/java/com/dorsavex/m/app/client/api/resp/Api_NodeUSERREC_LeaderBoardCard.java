/*
 * Models one leaderboard card with its texts, a link and a nested list of product entries, and
 * converts it to and from Gson JSON. String fields are written only when non-null, and id is
 * written every time. Each product list element is handed to Api_NodeProduct_SpuInfoBaseB's own
 * serialize and deserialize, so the nested format is defined there. The String deserialize parses
 * the text and passes the object to the JsonObject overload, which fills only keys that are
 * present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_LeaderBoardCard implements JsonSerializable {
	/**
	 * 卡片类型
	 */
	public String cardType;
	/**
	 * 卡片ID
	 */
	public int id;
	/**
	 * 榜单类型
	 */
	public String boardType;
	/**
	 * 榜单内容文字
	 */
	public String boardContentText;
	/**
	 * 榜单类型文字
	 */
	public String boardTypeText;
	/**
	 * 标签
	 */
	public String tagName;
	/**
	 * 榜单跳转Url
	 */
	public String linkUrl;
	/**
	 * 商品列表
	 */
	public List<Api_NodeProduct_SpuInfoBaseB> productList;
	/**
	 * spm
	 */
	public String spm;
	/**
	 * An extra string with no documented meaning; it is left out of the output when null.
	 */
	public String trackingEventMore;

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		if (cardType != null) {
			jo.addProperty("cardType", cardType);
		}
		jo.addProperty("id", id);
		if (boardType != null) {
			jo.addProperty("boardType", boardType);
		}
		if (boardContentText != null) {
			jo.addProperty("boardContentText", boardContentText);
		}
		if (boardTypeText != null) {
			jo.addProperty("boardTypeText", boardTypeText);
		}
		if (tagName != null) {
			jo.addProperty("tagName", tagName);
		}
		if (linkUrl != null) {
			jo.addProperty("linkUrl", linkUrl);
		}
		// A null list is left out entirely, while an empty list is written as []. Null elements
		// are dropped, so a list [a, null, b] serializes as two entries.
		if (productList != null) {
			JsonArray ja = new JsonArray();
			for (Api_NodeProduct_SpuInfoBaseB obj_ : productList) {
				if (obj_ != null) ja.add(obj_.serialize());
			}
			jo.add("productList", ja);
		}
		if (spm != null) {
			jo.addProperty("spm", spm);
		}
		if (trackingEventMore != null) {
			jo.addProperty("trackingEventMore", trackingEventMore);
		}
		return jo;
	}

	public static Api_NodeUSERREC_LeaderBoardCard deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Returns null for a missing or empty object, so {} does not produce a card.
	 */
	public static Api_NodeUSERREC_LeaderBoardCard deserialize(com.google.gson.JsonObject jo_) {
		if (jo_ == null || jo_.isJsonNull() || jo_.size() == 0)
			return null;

		Api_NodeUSERREC_LeaderBoardCard _fVal = new Api_NodeUSERREC_LeaderBoardCard();
		com.google.gson.JsonElement jo1;
		jo1 = jo_.get("cardType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.cardType = jo1.getAsString();
		};
		jo1 = jo_.get("id");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.id = jo1.getAsInt();
		};
		jo1 = jo_.get("boardType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.boardType = jo1.getAsString();
		};
		jo1 = jo_.get("boardContentText");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.boardContentText = jo1.getAsString();
		};
		jo1 = jo_.get("boardTypeText");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.boardTypeText = jo1.getAsString();
		};
		jo1 = jo_.get("tagName");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.tagName = jo1.getAsString();
		};
		jo1 = jo_.get("linkUrl");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.linkUrl = jo1.getAsString();
		};
		jo1 = jo_.get("productList");
		if (jo1 != null && !jo1.isJsonNull()) {
			com.google.gson.JsonArray ja_ = jo1.getAsJsonArray();
			int len_ = ja_.size();
			// The list is presized to the JSON array length, but null array slots are skipped, so
			// [x, null] gives a list of size 1. An element that is not an object makes
			// getAsJsonObject throw.
			_fVal.productList = new ArrayList<Api_NodeProduct_SpuInfoBaseB>(len_);
			for (int index_ = 0; index_ < len_; index_++) {
				com.google.gson.JsonObject obj_ = ja_.get(index_) == null || ja_.get(index_).isJsonNull() ? null : ja_.get(index_).getAsJsonObject();
				if (obj_ != null && !obj_.isJsonNull())
					_fVal.productList.add(Api_NodeProduct_SpuInfoBaseB.deserialize(obj_));
			}
		};
		jo1 = jo_.get("spm");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.spm = jo1.getAsString();
		};
		jo1 = jo_.get("trackingEventMore");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.trackingEventMore = jo1.getAsString();
		};
		return _fVal;
	}

}
