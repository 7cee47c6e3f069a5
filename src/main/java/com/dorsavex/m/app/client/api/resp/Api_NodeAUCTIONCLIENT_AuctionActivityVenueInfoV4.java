/*
 * Converts one auction venue and activity record between Gson JSON trees and public fields, with
 * each JSON key equal to its field name. serialize always writes primitive fields, writes
 * reference fields only when they are non-null, formats dates as text and delegates nested models
 * to their own serialize. deserialize(String) parses text and passes the root object to
 * deserialize(JsonObject), which reads every key on its own and leaves absent or JSON-null keys at
 * their defaults. A round trip keeps most values, but dates lose milliseconds and null entries in
 * resourceContentEntityList are dropped.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

public class Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV4 implements JsonSerializable {

	/**
	 * Int, double and boolean fields like this one are written by serialize even when unset, so a
	 * key missing on input comes out as 0 or false after a deserialize-then-serialize round trip.
	 */
	public int amActivityId;
	public String amActivityName;
	public int issueNo;
	public int lotQuantity;
	public int pv;
	public int bidderQuantity;
	public int articleId;
	public String activityState;
	/**
	 * All three Date fields are read and written as text in the yyyy-MM-dd HH:mm:ss pattern, in
	 * the JVM default time zone; a field stays null when its key is absent, JSON null or fails to
	 * parse.
	 */
	public Date startTime;
	public Date endTime;
	public int totalHammerPrice;
	public int purchasedLimitNum;
	public Api_NodeAMCLIENT_PlayMethodBanner banner;
	public boolean setActivityRemind;
	public String auctionRulePictureUrl;
	public String totalHammerPriceString;
	/**
	 * Read with getAsDouble, so a quoted numeric string such as "0.05" also yields 0.05; defaults
	 * to 0.0 when absent.
	 */
	public double commissionRatio;
	public String venuePageUrl;
	public String activityTag;
	public String auctionLocation;
	public String liveRoomNo;
	public Date liveStartTime;
	public String auctionWay;
	public String conversationGroupId;
	public Api_NodeAUCTIONCLIENT_LiveRoomInfo liveRoomInfo;
	public String announcement;
	public String auctionGuaranteePictureUrl;
	public String depositPictureUrl;
	/**
	 * May contain null entries; both directions keep them at their original positions.
	 */
	public java.util.List<String> cardText;
	public String timeDesc;
	public boolean isShowArticle;
	public Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail articleInfo;
	public Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo lotGroupTrunk;
	public Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 depositPayingInfo;
	public Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective spmCollective;
	/**
	 * Null entries are skipped in both directions, so the list can be shorter than the JSON array
	 * it came from.
	 */
	public java.util.List<Api_NodeURDM_ResourceContentEntity> resourceContentEntityList;


	public Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV4() {
	}

	/**
	 * Returns null for null or zero-length text; malformed JSON makes Gson throw a
	 * JsonSyntaxException, and a root that is not an object, such as "[]", makes getAsJsonObject
	 * throw IllegalStateException.
	 */
	public static Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV4 deserialize(String json) {
		if(json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);

		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject instance = new JsonObject();

		instance.addProperty("amActivityId", amActivityId);
		
		if(amActivityName != null) {
			instance.addProperty("amActivityName", amActivityName);
		}
		
		instance.addProperty("issueNo", issueNo);
		
		instance.addProperty("lotQuantity", lotQuantity);
		
		instance.addProperty("pv", pv);
		
		instance.addProperty("bidderQuantity", bidderQuantity);
		
		instance.addProperty("articleId", articleId);
		
		if(activityState != null) {
			instance.addProperty("activityState", activityState);
		}
		
		if(startTime != null) {
			// A new SimpleDateFormat per call means no formatter instance is shared between
			// threads; the pattern has no milliseconds, so a time 500 ms past a second is written
			// without them and reads back truncated to the whole second.
			instance.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(startTime));
		}
		
		if(endTime != null) {
			instance.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(endTime));
		}
		
		instance.addProperty("totalHammerPrice", totalHammerPrice);
		
		instance.addProperty("purchasedLimitNum", purchasedLimitNum);
		
		if(banner != null) {
			// Nested models are embedded as JSON objects produced by their own serialize.
			instance.add("banner", banner.serialize());
		}
		
		instance.addProperty("setActivityRemind", setActivityRemind);
		
		if(auctionRulePictureUrl != null) {
			instance.addProperty("auctionRulePictureUrl", auctionRulePictureUrl);
		}
		
		if(totalHammerPriceString != null) {
			instance.addProperty("totalHammerPriceString", totalHammerPriceString);
		}
		
		instance.addProperty("commissionRatio", commissionRatio);
		
		if(venuePageUrl != null) {
			instance.addProperty("venuePageUrl", venuePageUrl);
		}
		
		if(activityTag != null) {
			instance.addProperty("activityTag", activityTag);
		}
		
		if(auctionLocation != null) {
			instance.addProperty("auctionLocation", auctionLocation);
		}
		
		if(liveRoomNo != null) {
			instance.addProperty("liveRoomNo", liveRoomNo);
		}
		
		if(liveStartTime != null) {
			instance.addProperty("liveStartTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(liveStartTime));
		}
		
		if(auctionWay != null) {
			instance.addProperty("auctionWay", auctionWay);
		}
		
		if(conversationGroupId != null) {
			instance.addProperty("conversationGroupId", conversationGroupId);
		}
		
		if(liveRoomInfo != null) {
			instance.add("liveRoomInfo", liveRoomInfo.serialize());
		}
		
		if(announcement != null) {
			instance.addProperty("announcement", announcement);
		}
		
		if(auctionGuaranteePictureUrl != null) {
			instance.addProperty("auctionGuaranteePictureUrl", auctionGuaranteePictureUrl);
		}
		
		if(depositPictureUrl != null) {
			instance.addProperty("depositPictureUrl", depositPictureUrl);
		}
		
		// Null items become JsonNull instead of being skipped, so ["a", null, "b"] is written as a
		// three-element array with null in the middle.
		if(cardText != null) {
			JsonArray array = new JsonArray();
			for(String item : cardText) {
				array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			instance.add("cardText", array);
		}
		
		if(timeDesc != null) {
			instance.addProperty("timeDesc", timeDesc);
		}
		
		instance.addProperty("isShowArticle", isShowArticle);
		
		if(articleInfo != null) {
			instance.add("articleInfo", articleInfo.serialize());
		}
		
		if(lotGroupTrunk != null) {
			instance.add("lotGroupTrunk", lotGroupTrunk.serialize());
		}
		
		if(depositPayingInfo != null) {
			instance.add("depositPayingInfo", depositPayingInfo.serialize());
		}
		
		if(spmCollective != null) {
			instance.add("spmCollective", spmCollective.serialize());
		}
		
		// Null items are left out, so a list of [x, null, y] produces a two-element array and
		// later indexes shift down by one.
		if(resourceContentEntityList != null) {
			JsonArray array = new JsonArray();
			for(Api_NodeURDM_ResourceContentEntity item : resourceContentEntityList) {
				if(item != null) {
					array.add(item.serialize());
				}
			}
			instance.add("resourceContentEntityList", array);
		}
		
		return instance;
	}

	/**
	 * Returns null for a null object or one with no keys, so "{}" yields null rather than a model
	 * with defaults. A value of the wrong type throws from the getAs call, for example
	 * NumberFormatException from getAsInt on "abc", and then no model is returned at all.
	 */
	public static Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV4 deserialize(JsonObject instance) {
		if(instance == null || instance.isJsonNull() || instance.size() == 0) {
			return null;
		}

		Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV4 model = new Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV4();

		
		JsonElement element_amActivityId = instance.get("amActivityId");
		if(element_amActivityId != null && !element_amActivityId.isJsonNull()) {
			// getAsInt accepts a JSON number or a numeric string, so both 12 and "12" give 12.
			model.amActivityId = element_amActivityId.getAsInt();
		}
		
		
		JsonElement element_amActivityName = instance.get("amActivityName");
		if(element_amActivityName != null && !element_amActivityName.isJsonNull()) {
			// getAsString also accepts numbers and booleans and returns their text, so 42 becomes
			// "42".
			model.amActivityName = element_amActivityName.getAsString();
		}
		
		
		JsonElement element_issueNo = instance.get("issueNo");
		if(element_issueNo != null && !element_issueNo.isJsonNull()) {
			model.issueNo = element_issueNo.getAsInt();
		}
		
		
		JsonElement element_lotQuantity = instance.get("lotQuantity");
		if(element_lotQuantity != null && !element_lotQuantity.isJsonNull()) {
			model.lotQuantity = element_lotQuantity.getAsInt();
		}
		
		
		JsonElement element_pv = instance.get("pv");
		if(element_pv != null && !element_pv.isJsonNull()) {
			model.pv = element_pv.getAsInt();
		}
		
		
		JsonElement element_bidderQuantity = instance.get("bidderQuantity");
		if(element_bidderQuantity != null && !element_bidderQuantity.isJsonNull()) {
			model.bidderQuantity = element_bidderQuantity.getAsInt();
		}
		
		
		JsonElement element_articleId = instance.get("articleId");
		if(element_articleId != null && !element_articleId.isJsonNull()) {
			model.articleId = element_articleId.getAsInt();
		}
		
		
		JsonElement element_activityState = instance.get("activityState");
		if(element_activityState != null && !element_activityState.isJsonNull()) {
			model.activityState = element_activityState.getAsString();
		}
		
		
		JsonElement element_startTime = instance.get("startTime");
		if(element_startTime != null && !element_startTime.isJsonNull()) {
			// A ParseException is printed and swallowed, leaving startTime null while the
			// remaining keys are still read; SimpleDateFormat is lenient by default, so
			// out-of-range parts roll over instead of failing.
			try {
				model.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element_startTime.getAsString());
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		}
		
		
		JsonElement element_endTime = instance.get("endTime");
		if(element_endTime != null && !element_endTime.isJsonNull()) {
			try {
				model.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element_endTime.getAsString());
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		}
		
		
		JsonElement element_totalHammerPrice = instance.get("totalHammerPrice");
		if(element_totalHammerPrice != null && !element_totalHammerPrice.isJsonNull()) {
			model.totalHammerPrice = element_totalHammerPrice.getAsInt();
		}
		
		
		JsonElement element_purchasedLimitNum = instance.get("purchasedLimitNum");
		if(element_purchasedLimitNum != null && !element_purchasedLimitNum.isJsonNull()) {
			model.purchasedLimitNum = element_purchasedLimitNum.getAsInt();
		}
		
		
		JsonElement element_banner = instance.get("banner");
		if(element_banner != null && !element_banner.isJsonNull()) {
			// getAsJsonObject throws IllegalStateException if banner is not a JSON object;
			// whatever the nested deserialize returns is stored as is.
			model.banner = Api_NodeAMCLIENT_PlayMethodBanner.deserialize(element_banner.getAsJsonObject());
		}
		
		
		JsonElement element_setActivityRemind = instance.get("setActivityRemind");
		if(element_setActivityRemind != null && !element_setActivityRemind.isJsonNull()) {
			// getAsBoolean takes a JSON boolean, or for a string is true only when it equals
			// "true" ignoring case, so "yes" gives false.
			model.setActivityRemind = element_setActivityRemind.getAsBoolean();
		}
		
		
		JsonElement element_auctionRulePictureUrl = instance.get("auctionRulePictureUrl");
		if(element_auctionRulePictureUrl != null && !element_auctionRulePictureUrl.isJsonNull()) {
			model.auctionRulePictureUrl = element_auctionRulePictureUrl.getAsString();
		}
		
		
		JsonElement element_totalHammerPriceString = instance.get("totalHammerPriceString");
		if(element_totalHammerPriceString != null && !element_totalHammerPriceString.isJsonNull()) {
			model.totalHammerPriceString = element_totalHammerPriceString.getAsString();
		}
		
		
		JsonElement element_commissionRatio = instance.get("commissionRatio");
		if(element_commissionRatio != null && !element_commissionRatio.isJsonNull()) {
			model.commissionRatio = element_commissionRatio.getAsDouble();
		}
		
		
		JsonElement element_venuePageUrl = instance.get("venuePageUrl");
		if(element_venuePageUrl != null && !element_venuePageUrl.isJsonNull()) {
			model.venuePageUrl = element_venuePageUrl.getAsString();
		}
		
		
		JsonElement element_activityTag = instance.get("activityTag");
		if(element_activityTag != null && !element_activityTag.isJsonNull()) {
			model.activityTag = element_activityTag.getAsString();
		}
		
		
		JsonElement element_auctionLocation = instance.get("auctionLocation");
		if(element_auctionLocation != null && !element_auctionLocation.isJsonNull()) {
			model.auctionLocation = element_auctionLocation.getAsString();
		}
		
		
		JsonElement element_liveRoomNo = instance.get("liveRoomNo");
		if(element_liveRoomNo != null && !element_liveRoomNo.isJsonNull()) {
			model.liveRoomNo = element_liveRoomNo.getAsString();
		}
		
		
		JsonElement element_liveStartTime = instance.get("liveStartTime");
		if(element_liveStartTime != null && !element_liveStartTime.isJsonNull()) {
			try {
				model.liveStartTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element_liveStartTime.getAsString());
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		}
		
		
		JsonElement element_auctionWay = instance.get("auctionWay");
		if(element_auctionWay != null && !element_auctionWay.isJsonNull()) {
			model.auctionWay = element_auctionWay.getAsString();
		}
		
		
		JsonElement element_conversationGroupId = instance.get("conversationGroupId");
		if(element_conversationGroupId != null && !element_conversationGroupId.isJsonNull()) {
			model.conversationGroupId = element_conversationGroupId.getAsString();
		}
		
		
		JsonElement element_liveRoomInfo = instance.get("liveRoomInfo");
		if(element_liveRoomInfo != null && !element_liveRoomInfo.isJsonNull()) {
			model.liveRoomInfo = Api_NodeAUCTIONCLIENT_LiveRoomInfo.deserialize(element_liveRoomInfo.getAsJsonObject());
		}
		
		
		JsonElement element_announcement = instance.get("announcement");
		if(element_announcement != null && !element_announcement.isJsonNull()) {
			model.announcement = element_announcement.getAsString();
		}
		
		
		JsonElement element_auctionGuaranteePictureUrl = instance.get("auctionGuaranteePictureUrl");
		if(element_auctionGuaranteePictureUrl != null && !element_auctionGuaranteePictureUrl.isJsonNull()) {
			model.auctionGuaranteePictureUrl = element_auctionGuaranteePictureUrl.getAsString();
		}
		
		
		JsonElement element_depositPictureUrl = instance.get("depositPictureUrl");
		if(element_depositPictureUrl != null && !element_depositPictureUrl.isJsonNull()) {
			model.depositPictureUrl = element_depositPictureUrl.getAsString();
		}
		
		
		JsonElement element_cardText = instance.get("cardText");
		if(element_cardText != null && !element_cardText.isJsonNull()) {
			// getAsJsonArray throws IllegalStateException if cardText is not an array; an empty
			// array gives an empty list, not null.
			JsonArray array = element_cardText.getAsJsonArray();
			int len = array.size();
			model.cardText = new java.util.ArrayList(len);
			for(int i = 0; i < len; i++) {
				if(array.get(i).isJsonNull() == false) {
					model.cardText.add(array.get(i).getAsString());
				} else {
					// At this point the list size equals i, so add(i, null) appends; ["a", null,
					// "b"] gives a list whose index 1 is null.
					model.cardText.add(i, null);
				}
			}
		
		}
		
		
		JsonElement element_timeDesc = instance.get("timeDesc");
		if(element_timeDesc != null && !element_timeDesc.isJsonNull()) {
			model.timeDesc = element_timeDesc.getAsString();
		}
		
		
		JsonElement element_isShowArticle = instance.get("isShowArticle");
		if(element_isShowArticle != null && !element_isShowArticle.isJsonNull()) {
			model.isShowArticle = element_isShowArticle.getAsBoolean();
		}
		
		
		JsonElement element_articleInfo = instance.get("articleInfo");
		if(element_articleInfo != null && !element_articleInfo.isJsonNull()) {
			model.articleInfo = Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail.deserialize(element_articleInfo.getAsJsonObject());
		}
		
		
		JsonElement element_lotGroupTrunk = instance.get("lotGroupTrunk");
		if(element_lotGroupTrunk != null && !element_lotGroupTrunk.isJsonNull()) {
			model.lotGroupTrunk = Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo.deserialize(element_lotGroupTrunk.getAsJsonObject());
		}
		
		
		JsonElement element_depositPayingInfo = instance.get("depositPayingInfo");
		if(element_depositPayingInfo != null && !element_depositPayingInfo.isJsonNull()) {
			model.depositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfoV2.deserialize(element_depositPayingInfo.getAsJsonObject());
		}
		
		
		JsonElement element_spmCollective = instance.get("spmCollective");
		if(element_spmCollective != null && !element_spmCollective.isJsonNull()) {
			model.spmCollective = Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective.deserialize(element_spmCollective.getAsJsonObject());
		}
		
		
		JsonElement element_resourceContentEntityList = instance.get("resourceContentEntityList");
		if(element_resourceContentEntityList != null && !element_resourceContentEntityList.isJsonNull()) {
			JsonArray array = element_resourceContentEntityList.getAsJsonArray();
			int len = array.size();
			model.resourceContentEntityList = new java.util.ArrayList(len);
			for(int i = 0; i < len; i++) {
				// JSON null entries are skipped, so [A, null, B] yields a two-entry list built
				// from A and B; an entry that is not an object throws IllegalStateException.
				JsonObject object = array.get(i).isJsonNull()? null : array.get(i).getAsJsonObject();
				if(object != null && !object.isJsonNull()) {
					model.resourceContentEntityList.add(Api_NodeURDM_ResourceContentEntity.deserialize(object));
				}
			}
		
		}
		
		
		return model;
	}
}
