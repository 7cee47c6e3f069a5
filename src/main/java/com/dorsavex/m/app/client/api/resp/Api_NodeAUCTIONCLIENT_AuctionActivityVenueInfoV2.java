/*
 * Maps one JSON object of auction activity venue data to and from public fields, using Gson's tree
 * model. The static deserialize methods read each key by the exact name of its field. They copy
 * scalars directly, parse three date strings with one fixed pattern, and pass nested objects and
 * list elements to the deserialize method of their own types. serialize walks the same fields in
 * the same order, builds a new JsonObject and calls serialize on each nested value. The two
 * directions only need to agree on key names and the date pattern, since an instance holds nothing
 * beyond its fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

/**
 * Any key that is absent or JSON null leaves its field at the Java default (0, false, null). After
 * deserialize, a zero or false field therefore cannot be told apart from a missing value.
 */
public class Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2 implements JsonSerializable {
  public int amActivityId;
  public java.lang.String amActivityName;
  public int issueNo;
  public int lotQuantity;
  public int pv;
  public int bidderQuantity;
  public int articleId;
  public java.lang.String activityState;
  /**
   * startTime, endTime and liveStartTime are read and written as wall-clock text in the JVM's
   * default time zone, with second precision.
   */
  public java.util.Date startTime;
  public java.util.Date endTime;
  public int totalHammerPrice;
  public int purchasedLimitNum;
  public com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_PlayMethodBanner banner;
  public boolean setActivityRemind;
  public java.lang.String auctionRulePictureUrl;
  public java.lang.String totalHammerPriceString;
  public double commissionRatio;
  public java.lang.String venuePageUrl;
  public java.lang.String activityTag;
  public java.lang.String auctionLocation;
  public java.lang.String liveRoomNo;
  public java.util.Date liveStartTime;
  public java.lang.String auctionWay;
  public java.lang.String conversationGroupId;
  public com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LiveRoomInfo liveRoomInfo;
  public java.lang.String announcement;
  public java.lang.String auctionGuaranteePictureUrl;
  public java.lang.String depositPictureUrl;
  /**
   * May hold null entries, one for each JSON null in the incoming array, at the same index.
   */
  public java.util.List<java.lang.String> cardText;
  public java.lang.String timeDesc;
  public com.dorsavex.m.app.client.api.resp.Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail articleInfo;
  public com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo lotGroupTrunk;
  public com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfo depositPayingInfo;
  public com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective spmCollective;
  public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity> resourceContentEntityList;

  /**
   * Returns null for null or empty text. Otherwise the text must parse as a JSON object: the
   * parser throws on malformed input, and Gson's getAsJsonObject throws IllegalStateException for
   * an array or a primitive.
   */
  public static Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2 deserialize(String jsonString) {
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  /**
   * An empty object {} is treated like null and yields null, not an instance with default fields.
   * Each present value must have the kind its field expects, or the Gson accessor throws and the
   * whole call fails.
   */
  public static Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2 deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }
    Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2 object = new Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfoV2();
    JsonElement e;
    // Integer fields go through Gson's getAsInt, which accepts a numeric string such as "42" and
    // truncates a fractional number, so 3.7 becomes 3.
    e = json.get("amActivityId");
    if (e != null && !e.isJsonNull()) object.amActivityId = e.getAsInt();
    e = json.get("amActivityName");
    if (e != null && !e.isJsonNull()) object.amActivityName = e.getAsString();
    e = json.get("issueNo");
    if (e != null && !e.isJsonNull()) object.issueNo = e.getAsInt();
    e = json.get("lotQuantity");
    if (e != null && !e.isJsonNull()) object.lotQuantity = e.getAsInt();
    e = json.get("pv");
    if (e != null && !e.isJsonNull()) object.pv = e.getAsInt();
    e = json.get("bidderQuantity");
    if (e != null && !e.isJsonNull()) object.bidderQuantity = e.getAsInt();
    e = json.get("articleId");
    if (e != null && !e.isJsonNull()) object.articleId = e.getAsInt();
    e = json.get("activityState");
    if (e != null && !e.isJsonNull()) object.activityState = e.getAsString();
    // A date that does not match the pattern only prints a stack trace and leaves the field null,
    // and the remaining keys are still read. A new SimpleDateFormat is built for every date, so no
    // formatter instance is shared between calls or threads.
    e = json.get("startTime");
    if (e != null && !e.isJsonNull()) {
      try {
        object.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(e.getAsString());
      } catch (java.text.ParseException e2) {
        e2.printStackTrace();
      }
    }
    e = json.get("endTime");
    if (e != null && !e.isJsonNull()) {
      try {
        object.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(e.getAsString());
      } catch (java.text.ParseException e2) {
        e2.printStackTrace();
      }
    }
    e = json.get("totalHammerPrice");
    if (e != null && !e.isJsonNull()) object.totalHammerPrice = e.getAsInt();
    e = json.get("purchasedLimitNum");
    if (e != null && !e.isJsonNull()) object.purchasedLimitNum = e.getAsInt();
    // Nested values must be JSON objects; getAsJsonObject throws IllegalStateException for any
    // other non-null value, which aborts the whole deserialize.
    e = json.get("banner");
    if (e != null && !e.isJsonNull()) object.banner = Api_NodeAMCLIENT_PlayMethodBanner.deserialize(e.getAsJsonObject());
    e = json.get("setActivityRemind");
    if (e != null && !e.isJsonNull()) object.setActivityRemind = e.getAsBoolean();
    e = json.get("auctionRulePictureUrl");
    if (e != null && !e.isJsonNull()) object.auctionRulePictureUrl = e.getAsString();
    e = json.get("totalHammerPriceString");
    if (e != null && !e.isJsonNull()) object.totalHammerPriceString = e.getAsString();
    e = json.get("commissionRatio");
    if (e != null && !e.isJsonNull()) object.commissionRatio = e.getAsDouble();
    e = json.get("venuePageUrl");
    if (e != null && !e.isJsonNull()) object.venuePageUrl = e.getAsString();
    e = json.get("activityTag");
    if (e != null && !e.isJsonNull()) object.activityTag = e.getAsString();
    e = json.get("auctionLocation");
    if (e != null && !e.isJsonNull()) object.auctionLocation = e.getAsString();
    e = json.get("liveRoomNo");
    if (e != null && !e.isJsonNull()) object.liveRoomNo = e.getAsString();
    e = json.get("liveStartTime");
    if (e != null && !e.isJsonNull()) {
      try {
        object.liveStartTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(e.getAsString());
      } catch (java.text.ParseException e2) {
        e2.printStackTrace();
      }
    }
    e = json.get("auctionWay");
    if (e != null && !e.isJsonNull()) object.auctionWay = e.getAsString();
    e = json.get("conversationGroupId");
    if (e != null && !e.isJsonNull()) object.conversationGroupId = e.getAsString();
    e = json.get("liveRoomInfo");
    if (e != null && !e.isJsonNull()) object.liveRoomInfo = Api_NodeAUCTIONCLIENT_LiveRoomInfo.deserialize(e.getAsJsonObject());
    e = json.get("announcement");
    if (e != null && !e.isJsonNull()) object.announcement = e.getAsString();
    e = json.get("auctionGuaranteePictureUrl");
    if (e != null && !e.isJsonNull()) object.auctionGuaranteePictureUrl = e.getAsString();
    e = json.get("depositPictureUrl");
    if (e != null && !e.isJsonNull()) object.depositPictureUrl = e.getAsString();
    // The list capacity is preset to the array size, and each non-null element must be a primitive
    // for getAsString to succeed.
    e = json.get("cardText");
    if (e != null && !e.isJsonNull()) {
      JsonArray array = e.getAsJsonArray();
      final int size0 = array.size();
      object.cardText = new ArrayList<>(size0);
      for (int i0 = 0; i0 < size0; ++i0) {
        if (!array.get(i0).isJsonNull()) {
          object.cardText.add(array.get(i0).getAsString());
        } else {
          // At this point the list already holds i0 entries, so inserting at index i0 is the same
          // as appending. For example, ["a", null, "b"] gives a three-element list with null in
          // the middle.
          object.cardText.add(i0, null);
        }
      }
    }
    e = json.get("timeDesc");
    if (e != null && !e.isJsonNull()) object.timeDesc = e.getAsString();
    e = json.get("articleInfo");
    if (e != null && !e.isJsonNull()) object.articleInfo = Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail.deserialize(e.getAsJsonObject());
    e = json.get("lotGroupTrunk");
    if (e != null && !e.isJsonNull()) object.lotGroupTrunk = Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo.deserialize(e.getAsJsonObject());
    e = json.get("depositPayingInfo");
    if (e != null && !e.isJsonNull()) object.depositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfo.deserialize(e.getAsJsonObject());
    e = json.get("spmCollective");
    if (e != null && !e.isJsonNull()) object.spmCollective = Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective.deserialize(e.getAsJsonObject());
    // Unlike cardText, JSON null elements are skipped rather than kept, so later entries move
    // down. For example, [x, null, y] yields a two-element list whose positions no longer match
    // the source array.
    e = json.get("resourceContentEntityList");
    if (e != null && !e.isJsonNull()) {
      JsonArray array = e.getAsJsonArray();
      final int size0 = array.size();
      object.resourceContentEntityList = new ArrayList<>(size0);
      for (int i0 = 0; i0 < size0; ++i0) {
        JsonObject o0;
        // The JsonNull check comes first because getAsJsonObject would throw on a JsonNull
        // element.
        o0 = array.get(i0).isJsonNull() ? null : array.get(i0).getAsJsonObject();
        if (o0 != null && !o0.isJsonNull()) object.resourceContentEntityList.add(Api_NodeURDM_ResourceContentEntity.deserialize(o0));
      }
    }
    return object;
  }

  /**
   * Primitive fields are always written, including 0 and false, while null strings, dates, nested
   * objects and lists are left out. After a round trip, a missing "pv" key comes back as "pv": 0,
   * but a missing string key stays missing.
   */
  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("amActivityId", amActivityId);
    if (amActivityName != null) json.addProperty("amActivityName", amActivityName);
    json.addProperty("issueNo", issueNo);
    json.addProperty("lotQuantity", lotQuantity);
    json.addProperty("pv", pv);
    json.addProperty("bidderQuantity", bidderQuantity);
    json.addProperty("articleId", articleId);
    if (activityState != null) json.addProperty("activityState", activityState);
    // Uses the same pattern as deserialize, so the text reads back, but milliseconds are dropped.
    // A Date 500 ms past a whole second is written without the fraction and parses back at the
    // whole second.
    if (startTime != null) json.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(startTime));
    if (endTime != null) json.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(endTime));
    json.addProperty("totalHammerPrice", totalHammerPrice);
    json.addProperty("purchasedLimitNum", purchasedLimitNum);
    if (banner != null) json.add("banner", banner.serialize());
    json.addProperty("setActivityRemind", setActivityRemind);
    if (auctionRulePictureUrl != null) json.addProperty("auctionRulePictureUrl", auctionRulePictureUrl);
    if (totalHammerPriceString != null) json.addProperty("totalHammerPriceString", totalHammerPriceString);
    json.addProperty("commissionRatio", commissionRatio);
    if (venuePageUrl != null) json.addProperty("venuePageUrl", venuePageUrl);
    if (activityTag != null) json.addProperty("activityTag", activityTag);
    if (auctionLocation != null) json.addProperty("auctionLocation", auctionLocation);
    if (liveRoomNo != null) json.addProperty("liveRoomNo", liveRoomNo);
    if (liveStartTime != null) json.addProperty("liveStartTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(liveStartTime));
    if (auctionWay != null) json.addProperty("auctionWay", auctionWay);
    if (conversationGroupId != null) json.addProperty("conversationGroupId", conversationGroupId);
    if (liveRoomInfo != null) json.add("liveRoomInfo", liveRoomInfo.serialize());
    if (announcement != null) json.addProperty("announcement", announcement);
    if (auctionGuaranteePictureUrl != null) json.addProperty("auctionGuaranteePictureUrl", auctionGuaranteePictureUrl);
    if (depositPictureUrl != null) json.addProperty("depositPictureUrl", depositPictureUrl);
    // Each string is wrapped in a JsonPrimitive, and the null entries that deserialize keeps in
    // cardText are written as JSON null.
    if (cardText != null) {
      JsonArray array = new JsonArray();
      for (java.lang.String j0 : cardText) {
        array.add(j0 == null ? JsonNull.INSTANCE : new JsonPrimitive(j0));
      }
      json.add("cardText", array);
    }
    if (timeDesc != null) json.addProperty("timeDesc", timeDesc);
    if (articleInfo != null) json.add("articleInfo", articleInfo.serialize());
    if (lotGroupTrunk != null) json.add("lotGroupTrunk", lotGroupTrunk.serialize());
    if (depositPayingInfo != null) json.add("depositPayingInfo", depositPayingInfo.serialize());
    if (spmCollective != null) json.add("spmCollective", spmCollective.serialize());
    // An empty list is written as [], not omitted, so it reads back as an empty list rather than
    // null.
    if (resourceContentEntityList != null) {
      JsonArray array = new JsonArray();
      for (com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity j0 : resourceContentEntityList) {
        // Null entries are skipped, which matches the way deserialize drops JSON nulls from this
        // list.
        if ( j0 != null) array.add(j0.serialize());
      }
      json.add("resourceContentEntityList", array);
    }
    return json;
  }
}
