/*
 * Holds a user's VIP account snapshot: point balances, level and growth values, VIP flags and
 * types, three timestamps, renewal and freeze texts, share status and a nested main-card share
 * object. serialize and the JsonObject deserialize walk the fields in the same order. Primitives
 * are always written and default to 0 or false when a key is absent, while strings and the nested
 * object are skipped when null. The three Date fields travel as text in the pattern yyyy-MM-dd
 * HH:mm:ss, in the JVM's default time zone, so both sides must share that zone for instants to
 * match.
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

public class Api_NodeVIP_VipInfo implements JsonSerializable {
	/**
	 * Written and read as a long, so ids beyond the int range survive the round trip.
	 */
	public long userId;

	/**  冻结中 */
	public int frozenPoints;

	/**  未过期并未冻结的积分 */
	public int availablePoints;

	/**  即将过期的积分 */
	public int expirePoints;

	/**  用户会员等级 */
	public String vipLevel;

	/**  下一级会员等级 */
	public String nextVipLevel;

	/**  成长值 */
	public int growthValue;

	/**  升级差值 */
	public int nextLevelAsNeededGrowthValue;

	/**  是否是vip */
	public boolean isVip;

	/**  是否是smart vip */
	public boolean isSVip;

	/**  smart vip类型 */
	public String sVipType;

	/**  用来判断顶部黑卡的样式 */
	public String realSVipType;

	/**  新手VIP体验状态 */
	public int vipExperienceStatus;

	/**  用户vip的过期时间 */
	public Date expireDate;

	/**  会员清零时间（会员最近的过期时间） */
	public Date cleanDate;

	/**  会员最近一次开通时间 */
	public Date recentlyBecomeVipTime;

	/**  VIP标签 */
	public String vipTag;

	/**  VIP折扣 */
	public String discountLevel;

	/**  用户积分倍数 */
	public int pointMultiple;

	/**  是否续费vip */
	public boolean keepVip;

	/**  是否冻结vip */
	public boolean frostVip;

	/**  续费文案 */
	public String renewCopyWriting;

	/**  冻结文案  */
	public String frostVipCopyWriting;

	/**  vip分享状态  */
	public int vipShareStatus;

	/**  主卡分享信息  */
	public Api_NodeVIP_VipInfo_MainCardShareInfo mainCardShareInfo;

	/**  主卡折扣  */
	public int mainCardDiscount;

	public static Api_NodeVIP_VipInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject elem = parser.parse(json).getAsJsonObject();

		return deserialize(elem);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();

		obj.addProperty("userId", this.userId);
		obj.addProperty("frozenPoints", this.frozenPoints);
		obj.addProperty("availablePoints", this.availablePoints);
		obj.addProperty("expirePoints", this.expirePoints);
		if(this.vipLevel != null) obj.addProperty("vipLevel", this.vipLevel);
		if(this.nextVipLevel != null) obj.addProperty("nextVipLevel", this.nextVipLevel);
		obj.addProperty("growthValue", this.growthValue);
		obj.addProperty("nextLevelAsNeededGrowthValue", this.nextLevelAsNeededGrowthValue);
		obj.addProperty("isVip", this.isVip);
		obj.addProperty("isSVip", this.isSVip);
		if(this.sVipType != null) obj.addProperty("sVipType", this.sVipType);
		if(this.realSVipType != null) obj.addProperty("realSVipType", this.realSVipType);
		obj.addProperty("vipExperienceStatus", this.vipExperienceStatus);
		if (this.expireDate != null) {
			// A fresh SimpleDateFormat is built for each date because that class keeps mutable
			// state and is not thread-safe; Locale.ENGLISH fixes the locale so the digits do not
			// depend on the device's default.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			obj.addProperty("expireDate", df.format(this.expireDate));
		}
		if (this.cleanDate != null) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			obj.addProperty("cleanDate", df.format(this.cleanDate));
		}
		if (this.recentlyBecomeVipTime != null) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			obj.addProperty("recentlyBecomeVipTime", df.format(this.recentlyBecomeVipTime));
		}
		if(this.vipTag != null) obj.addProperty("vipTag", this.vipTag);
		if(this.discountLevel != null) obj.addProperty("discountLevel", this.discountLevel);
		obj.addProperty("pointMultiple", this.pointMultiple);
		obj.addProperty("keepVip", this.keepVip);
		obj.addProperty("frostVip", this.frostVip);
		if(this.renewCopyWriting != null) obj.addProperty("renewCopyWriting", this.renewCopyWriting);
		if(this.frostVipCopyWriting != null) obj.addProperty("frostVipCopyWriting", this.frostVipCopyWriting);
		obj.addProperty("vipShareStatus", this.vipShareStatus);
		// The nested object is serialized by its own serialize method and attached as a child
		// object; a null reference omits the key entirely.
		if(this.mainCardShareInfo != null) obj.add("mainCardShareInfo", this.mainCardShareInfo.serialize());
		obj.addProperty("mainCardDiscount", this.mainCardDiscount);

		return obj;
	}

	public static Api_NodeVIP_VipInfo deserialize(JsonObject json) {
		// Both a null reference and an empty {} return null, so callers must null-check the result
		// even for a well-formed response.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeVIP_VipInfo obj = new Api_NodeVIP_VipInfo();
		JsonElement elem;

		elem = json.get("userId");
		// Gson's numeric getters convert string primitives too, so "userId":"42" yields 42, while
		// a non-numeric string throws NumberFormatException and aborts the whole deserialize.
		if (elem != null && !elem.isJsonNull()) obj.userId = elem.getAsLong();

		elem = json.get("frozenPoints");
		if (elem != null && !elem.isJsonNull()) obj.frozenPoints = elem.getAsInt();

		elem = json.get("availablePoints");
		if (elem != null && !elem.isJsonNull()) obj.availablePoints = elem.getAsInt();

		elem = json.get("expirePoints");
		if (elem != null && !elem.isJsonNull()) obj.expirePoints = elem.getAsInt();

		elem = json.get("vipLevel");
		if (elem != null && !elem.isJsonNull()) obj.vipLevel = elem.getAsString();

		elem = json.get("nextVipLevel");
		if (elem != null && !elem.isJsonNull()) obj.nextVipLevel = elem.getAsString();

		elem = json.get("growthValue");
		if (elem != null && !elem.isJsonNull()) obj.growthValue = elem.getAsInt();

		elem = json.get("nextLevelAsNeededGrowthValue");
		if (elem != null && !elem.isJsonNull()) obj.nextLevelAsNeededGrowthValue = elem.getAsInt();

		elem = json.get("isVip");
		// getAsBoolean returns the value of a JSON boolean but parses anything else as text with
		// Boolean.parseBoolean, so "true" gives true while 1 or "yes" gives false.
		if (elem != null && !elem.isJsonNull()) obj.isVip = elem.getAsBoolean();

		elem = json.get("isSVip");
		if (elem != null && !elem.isJsonNull()) obj.isSVip = elem.getAsBoolean();

		elem = json.get("sVipType");
		if (elem != null && !elem.isJsonNull()) obj.sVipType = elem.getAsString();

		elem = json.get("realSVipType");
		if (elem != null && !elem.isJsonNull()) obj.realSVipType = elem.getAsString();

		elem = json.get("vipExperienceStatus");
		if (elem != null && !elem.isJsonNull()) obj.vipExperienceStatus = elem.getAsInt();

		elem = json.get("expireDate");
		// A date string that does not match the pattern is logged through printStackTrace and the
		// field stays null, so one bad date does not stop the remaining keys from being read.
		if (elem != null && !elem.isJsonNull()) {
			try {
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				// parse reads from the start of the text and ignores anything after a full match,
				// and the default lenient mode rolls over out-of-range parts, so a month of 13
				// becomes January of the following year.
				obj.expireDate = df.parse(elem.getAsString());
			}
			catch (ParseException e) {
				e.printStackTrace();
			}
		}

		elem = json.get("cleanDate");
		if (elem != null && !elem.isJsonNull()) {
			try {
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				obj.cleanDate = df.parse(elem.getAsString());
			}
			catch (ParseException e) {
				e.printStackTrace();
			}
		}

		elem = json.get("recentlyBecomeVipTime");
		if (elem != null && !elem.isJsonNull()) {
			try {
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				obj.recentlyBecomeVipTime = df.parse(elem.getAsString());
			}
			catch (ParseException e) {
				e.printStackTrace();
			}
		}

		elem = json.get("vipTag");
		if (elem != null && !elem.isJsonNull()) obj.vipTag = elem.getAsString();

		elem = json.get("discountLevel");
		if (elem != null && !elem.isJsonNull()) obj.discountLevel = elem.getAsString();

		elem = json.get("pointMultiple");
		if (elem != null && !elem.isJsonNull()) obj.pointMultiple = elem.getAsInt();

		elem = json.get("keepVip");
		if (elem != null && !elem.isJsonNull()) obj.keepVip = elem.getAsBoolean();

		elem = json.get("frostVip");
		if (elem != null && !elem.isJsonNull()) obj.frostVip = elem.getAsBoolean();

		elem = json.get("renewCopyWriting");
		if (elem != null && !elem.isJsonNull()) obj.renewCopyWriting = elem.getAsString();

		elem = json.get("frostVipCopyWriting");
		if (elem != null && !elem.isJsonNull()) obj.frostVipCopyWriting = elem.getAsString();

		elem = json.get("vipShareStatus");
		if (elem != null && !elem.isJsonNull()) obj.vipShareStatus = elem.getAsInt();

		elem = json.get("mainCardShareInfo");
		// getAsJsonObject throws if mainCardShareInfo is present but is not an object, for example
		// a string; an object value is handed to the nested type's own deserialize.
		if (elem != null && !elem.isJsonNull()) obj.mainCardShareInfo = Api_NodeVIP_VipInfo_MainCardShareInfo.deserialize(elem.getAsJsonObject());

		elem = json.get("mainCardDiscount");
		if (elem != null && !elem.isJsonNull()) obj.mainCardDiscount = elem.getAsInt();

		return obj;
	}
}
