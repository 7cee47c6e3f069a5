/*
 * Holds one user award record for a VIP upgrade activity and converts it to and from a Gson
 * JsonObject. The string entry point parses text and passes the resulting object to the JsonObject
 * overload, which fills the fields key by key. serialize writes the same keys and hands the nested
 * award to Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward in both directions. Null references are
 * left out of the output, but the primitive userCouponId is always written, and dates travel as
 * text in the yyyy-MM-dd HH:mm:ss pattern.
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

public class Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward implements JsonSerializable{
	/**
	 * 用户活动资格-领取状态
	 */
	public String userAwardState;
	/**
	 * 奖励类型
	 */
	public String awardType;
	/**
	 * 奖励信息
	 */
	public Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward vipUpgradeActivityAward;
	/**
	 * VfUserCoupon系统主键
	 */
	public long userCouponId;
	/**
	 * 实际状态
	 */
	public String state;
	/**
	 * 结束使用时间
	 */
	public Date useEndTime;
	/**
	 * Returns null for null or empty text. Otherwise the parsed root must be a JSON object,
	 * because getAsJsonObject throws IllegalStateException for an array or a primitive.
	 */
	public static Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if(this.userAwardState != null) {
			object.addProperty("userAwardState", userAwardState);
		}
		if(this.awardType != null) {
			object.addProperty("awardType", awardType);
		}
		if(this.vipUpgradeActivityAward != null) {
			object.add("vipUpgradeActivityAward", vipUpgradeActivityAward.serialize());
		}
		// Written even when never set, so an unset id goes out as 0 and a reader cannot tell it
		// from a real id of 0.
		object.addProperty("userCouponId", userCouponId);
		if(this.state != null) {
			object.addProperty("state", state);
		}
		if(this.useEndTime != null) {
			// A new SimpleDateFormat is built on each call, so no formatter instance is shared
			// between threads. No zone is given, so it formats in the JVM default time zone, and
			// the reader must use the same zone for the value to round-trip.
			object.addProperty("useEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(useEndTime));
		}
		return object;
	}

	public static Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward deserialize(JsonObject object) {
		// An object with no keys also yields null here, rather than an instance with default
		// fields as the sibling classes return.
		if (object == null || object.isJsonNull() || object.size() == 0)
			return null;
		Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward instance = new Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward();
		{
			JsonElement element = object.get("userAwardState");
			if(element != null && !element.isJsonNull()) {
				instance.userAwardState = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("awardType");
			if(element != null && !element.isJsonNull()) {
				instance.awardType = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("vipUpgradeActivityAward");
			if(element != null && !element.isJsonNull()) {
				instance.vipUpgradeActivityAward = Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward.deserialize(element.getAsJsonObject());
			}
		}
		{
			JsonElement element = object.get("userCouponId");
			if(element != null && !element.isJsonNull()) {
				instance.userCouponId = element.getAsLong();
			}
		}
		{
			JsonElement element = object.get("state");
			if(element != null && !element.isJsonNull()) {
				instance.state = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("useEndTime");
			if(element != null && !element.isJsonNull()) {
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					// If the text does not fit the pattern, the stack trace is printed and the
					// instance is still returned with useEndTime left null.
					instance.useEndTime = format.parse(element.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		return instance;
	}

}
