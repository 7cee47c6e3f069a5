/*
 * Holds one session banner, made of an image address, a jump address and a display start time, and
 * converts it to and from Gson JSON. The enclosing session type calls serialize and
 * deserialize(JsonObject) for each entry of its banner list. Absent or JSON-null keys keep their
 * null defaults, and an empty object deserializes to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//拍卖专场banner
public class Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner implements JsonSerializable {
	//banner图片地址
	public String bannerImg;

	//轮播图跳转地址
	public String bannerUrl;

	//轮播图开始时间/轮播图展示时间
	public Date disPlayStartTime;

	public static Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner deserialize(String p1) {
		if (p1 != null && p1.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject json = parser.parse(p1).getAsJsonObject();
            return deserialize(json);
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (bannerImg != null) {
			json.addProperty("bannerImg", bannerImg);
		}
		if (bannerUrl != null) {
			json.addProperty("bannerUrl", bannerUrl);
		}
		if (disPlayStartTime != null) {
			// The display time is written as "yyyy-MM-dd HH:mm:ss" in the default time zone, so
			// its milliseconds are lost on a round trip.
			json.addProperty("disPlayStartTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(disPlayStartTime));
		}
		return json;
	}

	public static Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner obj = new Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner();
		JsonElement bannerImg = json.get("bannerImg");
		if (bannerImg != null && !bannerImg.isJsonNull()) {
			obj.bannerImg = bannerImg.getAsString();
		}
		JsonElement bannerUrl = json.get("bannerUrl");
		if (bannerUrl != null && !bannerUrl.isJsonNull()) {
			obj.bannerUrl = bannerUrl.getAsString();
		}
		JsonElement disPlayStartTime = json.get("disPlayStartTime");
		if (disPlayStartTime != null && !disPlayStartTime.isJsonNull()) {
			try {
				// Lenient parsing rolls out-of-range parts over, so minute 61 becomes minute 1 of
				// the next hour. A non-matching string is only logged, and the field stays null.
				obj.disPlayStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(disPlayStartTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return obj;
	}
}
