/*
 * Holds the venue-level data for one auction activity: counters, money totals, a time range, text
 * lines and several nested objects. It converts this data to and from a Gson JsonObject tree.
 * serialize writes every primitive field on each call, and adds strings, dates, the string list
 * and the nested objects only when they are non-null, handing each nested object to its own
 * serialize. deserialize(String) parses the text and passes the object to deserialize(JsonObject),
 * which fills a fresh instance and leaves missing or JSON-null keys at their defaults. The string
 * list cardText keeps its null entries in both directions, unlike the schedule classes' object
 * lists, which drop them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//专场会场信息
public class Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo implements JsonSerializable {

  //拍卖会id
  public int amActivityId;

  //拍卖会名称
  public String amActivityName;

  //拍卖场次
  public int issueNo;

  //藏品总数
  public int lotQuantity;

  //pv量
  public int pv;

  //竞拍者数量
  public int bidderQuantity;

  //拍卖会说明文章id
  public int articleId;

  //拍卖会状态
  public String activityState;

  //拍卖开始时间
  public Date startTime;

  //拍卖结束时间
  public Date endTime;

  //累计成交额
  public int totalHammerPrice;

  //限购数
  public int purchasedLimitNum;

  //Banner图
  public Api_NodeAMCLIENT_PlayMethodBanner banner;

  //是否设置了活动提醒
  public boolean setActivityRemind;

  //拍卖规则图
  public String auctionRulePictureUrl;

  //累计成交额字符串
  public String totalHammerPriceString;

  //佣金比例
  public double commissionRatio;

  //卡片文字
  public List<String> cardText;

  //拍卖会文章
  public Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail articleInfo;

  //藏品分组
  public Api_NodeAUCTIONCLIENT_LotGroupList lotGroup;

  //定金支付信息
  public Api_NodeAUCTIONCLIENT_DepositPayingInfo depositPayingInfo;

  //spm信息
  public Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective spmCollective;

  /**
   * Null or empty text returns null. Any other text must parse to a JSON object, or the call
   * throws.
   */
  public static Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo deserialize(String json_string) {
    return (json_string == null || json_string.length() == 0) ? null : deserialize(new JsonParser().parse(json_string).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject _object = new JsonObject();
    // Every primitive field is always written, so after a round trip a stored 0, false or 0.0
    // cannot be told apart from a value that was never set.
    _object.addProperty("amActivityId", this.amActivityId);

    if (this.amActivityName != null) {
      _object.addProperty("amActivityName", this.amActivityName);
    }

    _object.addProperty("issueNo", this.issueNo);

    _object.addProperty("lotQuantity", this.lotQuantity);

    _object.addProperty("pv", this.pv);

    _object.addProperty("bidderQuantity", this.bidderQuantity);

    _object.addProperty("articleId", this.articleId);

    if (this.activityState != null) {
      _object.addProperty("activityState", this.activityState);
    }

    // Each time gets its own formatter with a second-precision pattern in the JVM default zone, so
    // milliseconds are lost on the way out.
    if (this.startTime != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.startTime);
      _object.addProperty("startTime", time);
    }

    if (this.endTime != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.endTime);
      _object.addProperty("endTime", time);
    }

    // totalHammerPrice and totalHammerPriceString are written independently, and nothing here
    // keeps the two in step.
    _object.addProperty("totalHammerPrice", this.totalHammerPrice);

    _object.addProperty("purchasedLimitNum", this.purchasedLimitNum);

    if (this.banner != null) {
      _object.add("banner", this.banner.serialize());
    }

    _object.addProperty("setActivityRemind", this.setActivityRemind);

    if (this.auctionRulePictureUrl != null) {
      _object.addProperty("auctionRulePictureUrl", this.auctionRulePictureUrl);
    }

    if (this.totalHammerPriceString != null) {
      _object.addProperty("totalHammerPriceString", this.totalHammerPriceString);
    }

    // commissionRatio goes out as a JSON number and is read back with getAsDouble, so a ratio such
    // as 0.05 keeps its double value.
    _object.addProperty("commissionRatio", this.commissionRatio);

    if (this.cardText != null) {
      JsonArray _array = new JsonArray();
      for (String item2 : this.cardText) {
        // A null string is written as JSON null rather than skipped, so positions are kept: a list
        // of "a", null, "b" becomes a three-element array.
        _array.add(item2 == null ? JsonNull.INSTANCE : new JsonPrimitive(item2));
      }
      _object.add("cardText", _array);
    }

    if (this.articleInfo != null) {
      _object.add("articleInfo", this.articleInfo.serialize());
    }

    if (this.lotGroup != null) {
      _object.add("lotGroup", this.lotGroup.serialize());
    }

    if (this.depositPayingInfo != null) {
      _object.add("depositPayingInfo", this.depositPayingInfo.serialize());
    }

    if (this.spmCollective != null) {
      _object.add("spmCollective", this.spmCollective.serialize());
    }

    return _object;
  }

  public static Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo deserialize(JsonObject _object) {
    // A null or key-less object returns null rather than an all-default instance.
    if (_object == null || _object.isJsonNull() || _object.size() == 0) return null;
    Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo result = new Api_NodeAUCTIONCLIENT_AuctionActivityVenueInfo();
    JsonElement jsonElement = null;
    jsonElement = _object.get("amActivityId");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.amActivityId = jsonElement.getAsInt();
    }

    jsonElement = _object.get("amActivityName");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.amActivityName = jsonElement.getAsString();
    }

    jsonElement = _object.get("issueNo");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.issueNo = jsonElement.getAsInt();
    }

    jsonElement = _object.get("lotQuantity");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.lotQuantity = jsonElement.getAsInt();
    }

    jsonElement = _object.get("pv");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.pv = jsonElement.getAsInt();
    }

    jsonElement = _object.get("bidderQuantity");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.bidderQuantity = jsonElement.getAsInt();
    }

    jsonElement = _object.get("articleId");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.articleId = jsonElement.getAsInt();
    }

    jsonElement = _object.get("activityState");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.activityState = jsonElement.getAsString();
    }

    jsonElement = _object.get("startTime");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        // If the start of the text cannot be parsed, the trace is printed and startTime stays null
        // while reading continues. endTime below works the same way.
        result.startTime = format.parse(jsonElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    jsonElement = _object.get("endTime");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        result.endTime = format.parse(jsonElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    jsonElement = _object.get("totalHammerPrice");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.totalHammerPrice = jsonElement.getAsInt();
    }

    jsonElement = _object.get("purchasedLimitNum");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.purchasedLimitNum = jsonElement.getAsInt();
    }

    jsonElement = _object.get("banner");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      // getAsJsonObject throws if banner is present but not an object. articleInfo, lotGroup,
      // depositPayingInfo and spmCollective below follow the same rule before being handed to
      // their own deserialize.
      result.banner = Api_NodeAMCLIENT_PlayMethodBanner.deserialize(jsonElement.getAsJsonObject());
    }

    jsonElement = _object.get("setActivityRemind");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      // A missing or JSON-null key leaves setActivityRemind false, the same as an explicit false.
      result.setActivityRemind = jsonElement.getAsBoolean();
    }

    jsonElement = _object.get("auctionRulePictureUrl");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.auctionRulePictureUrl = jsonElement.getAsString();
    }

    jsonElement = _object.get("totalHammerPriceString");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.totalHammerPriceString = jsonElement.getAsString();
    }

    jsonElement = _object.get("commissionRatio");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.commissionRatio = jsonElement.getAsDouble();
    }

    jsonElement = _object.get("cardText");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      JsonArray array = jsonElement.getAsJsonArray();
      int size = array.size();
      result.cardText = new ArrayList<String>(size);
      for (int i = 0; i < size; ++i) {
        String _item = null;
        if (!array.get(i).isJsonNull()) {
          // getAsString turns a number into its text, so 5 becomes "5". An object element makes it
          // throw.
          _item = array.get(i).getAsString();
          result.cardText.add(_item);
        } else {
          // Each pass adds exactly one entry, so at index i the list already holds i items and
          // add(i, null) appends at the end. For example, ["a", null, "b"] reads back as size 3
          // with null at index 1.
          result.cardText.add(i, null);
        }
      }
    }

    jsonElement = _object.get("articleInfo");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.articleInfo = Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail.deserialize(jsonElement.getAsJsonObject());
    }

    jsonElement = _object.get("lotGroup");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.lotGroup = Api_NodeAUCTIONCLIENT_LotGroupList.deserialize(jsonElement.getAsJsonObject());
    }

    jsonElement = _object.get("depositPayingInfo");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.depositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfo.deserialize(jsonElement.getAsJsonObject());
    }

    jsonElement = _object.get("spmCollective");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.spmCollective = Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective.deserialize(jsonElement.getAsJsonObject());
    }

    // Nested objects and the list stay null when their keys were absent, so callers check each
    // before use.
    return result;
  }
}
