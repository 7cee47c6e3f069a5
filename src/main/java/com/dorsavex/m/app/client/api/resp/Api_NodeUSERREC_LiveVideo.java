/*
 * Models one live-room card and converts it to and from Gson JSON. It holds strings for the cover
 * image, status, host details, room number, link and tracking, plus an int id. serialize writes id
 * every time and each string only when non-null. The String deserialize rejects null or empty
 * text, parses the rest and hands the object to the JsonObject overload. That overload builds a
 * new instance and copies every key that is present and not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSERREC_LiveVideo implements JsonSerializable {
	/**
	 * 卡片ID
	 */
	public int id;
	/**
	 * 卡片类型
	 */
	public String cardType;
	/**
	 * 直播间封面图
	 */
	public String coverImgUrl;
	/**
	 * 直播状态
	 */
	public String status;
	/**
	 * 主播头像
	 */
	public String avatar;
	/**
	 * 主播名字
	 */
	public String anchorName;
	/**
	 * 主播头衔
	 */
	public String anchorTitle;
	/**
	 * 直播间房间号
	 */
	public String xcxRoomNo;
	/**
	 * 直播间跳转
	 */
	public String linkUrl;
	/**
	 * spm
	 */
	public String spm;
	/**
	 * An extra string with no documented meaning. It is omitted from the output when null and
	 * stays null when the key is missing.
	 */
	public String trackingEventMore;

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		// id is a primitive, so it is written every time and the output is never an empty object.
		// A default card therefore serializes to {"id":0} and deserializes back as a card with id
		// 0 rather than null.
		jo.addProperty("id", id);
		if (cardType != null) {
			jo.addProperty("cardType", cardType);
		}
		if (coverImgUrl != null) {
			jo.addProperty("coverImgUrl", coverImgUrl);
		}
		if (status != null) {
			jo.addProperty("status", status);
		}
		if (avatar != null) {
			jo.addProperty("avatar", avatar);
		}
		if (anchorName != null) {
			jo.addProperty("anchorName", anchorName);
		}
		if (anchorTitle != null) {
			jo.addProperty("anchorTitle", anchorTitle);
		}
		if (xcxRoomNo != null) {
			jo.addProperty("xcxRoomNo", xcxRoomNo);
		}
		if (linkUrl != null) {
			jo.addProperty("linkUrl", linkUrl);
		}
		if (spm != null) {
			jo.addProperty("spm", spm);
		}
		if (trackingEventMore != null) {
			jo.addProperty("trackingEventMore", trackingEventMore);
		}
		return jo;
	}

	public static Api_NodeUSERREC_LiveVideo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	public static Api_NodeUSERREC_LiveVideo deserialize(com.google.gson.JsonObject jo_) {
		// Missing, JSON null or empty input gives null. Any key that is left out keeps its
		// default, so a card without id reads as id 0.
		if (jo_ == null || jo_.isJsonNull() || jo_.size() == 0)
			return null;

		Api_NodeUSERREC_LiveVideo _fVal = new Api_NodeUSERREC_LiveVideo();
		com.google.gson.JsonElement jo1;
		jo1 = jo_.get("id");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.id = jo1.getAsInt();
		};
		jo1 = jo_.get("cardType");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.cardType = jo1.getAsString();
		};
		jo1 = jo_.get("coverImgUrl");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.coverImgUrl = jo1.getAsString();
		};
		jo1 = jo_.get("status");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.status = jo1.getAsString();
		};
		jo1 = jo_.get("avatar");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.avatar = jo1.getAsString();
		};
		jo1 = jo_.get("anchorName");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.anchorName = jo1.getAsString();
		};
		jo1 = jo_.get("anchorTitle");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.anchorTitle = jo1.getAsString();
		};
		jo1 = jo_.get("xcxRoomNo");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.xcxRoomNo = jo1.getAsString();
		};
		jo1 = jo_.get("linkUrl");
		if (jo1 != null && !jo1.isJsonNull()) {
			_fVal.linkUrl = jo1.getAsString();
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
