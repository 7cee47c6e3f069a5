/*
 * Holds the card data for one auction activity and converts it to and from a Gson JsonObject tree.
 * serialize always writes the int counters, and writes strings, dates, the nested live-room object
 * and the schedule list only when they are non-null. The static String deserialize parses the text
 * and hands the object to the JsonObject deserialize. That method fills a fresh instance key by
 * key and leaves absent or JSON-null keys at their Java defaults. Schedule entries are delegated
 * to the schedule node class, and both time fields use the same second-precision text pattern in
 * each direction.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//专场信息
public class Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 implements JsonSerializable {

  //拍卖会id
  public int amActivityId;

  //拍卖会名称
  public String amActivityName;

  //拍卖会介绍
  public String description;

  //藏品总数
  public int lotQuantity;

  //拍卖方式
  public String auctionWay;

  //横版封面图
  public String horizontalCoverImg;

  //横版颜色
  public String horizontalColor;

  //直播状态标签描述
  public String liveStatusDesc;

  //直播间信息
  public Api_NodeAUCTIONCLIENT_LiveRoomInfo liveRoomInfo;

  //活动状态
  public String activityState;

  //pv
  public int pv;

  //拍卖会跳转连接
  public String venuePageUrl;

  //拍卖会跳转小程序连接
  public String xcxPageUrl;

  //场次信息列表
  public List<Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2> scheduleBriefInfoList;

  //活动开始时间
  public Date startTime;

  //活动结束时间
  public Date endTime;

  /**
   * Null or zero-length text returns null without parsing. Any other text must parse to a JSON
   * object, because getAsJsonObject throws for an array, a primitive or JSON null, and malformed
   * text also throws instead of returning null.
   */
  public static Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 deserialize(String json_string) {
    return (json_string == null || json_string.length() == 0) ? null : deserialize(new JsonParser().parse(json_string).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject _object = new JsonObject();
    // amActivityId, lotQuantity and pv are primitives and are written on every call, 0 included.
    // So the output never has zero keys and always gets past the empty-object check in deserialize
    // on the way back.
    _object.addProperty("amActivityId", this.amActivityId);

    if (this.amActivityName != null) {
      _object.addProperty("amActivityName", this.amActivityName);
    }

    if (this.description != null) {
      _object.addProperty("description", this.description);
    }

    _object.addProperty("lotQuantity", this.lotQuantity);

    if (this.auctionWay != null) {
      _object.addProperty("auctionWay", this.auctionWay);
    }

    if (this.horizontalCoverImg != null) {
      _object.addProperty("horizontalCoverImg", this.horizontalCoverImg);
    }

    if (this.horizontalColor != null) {
      _object.addProperty("horizontalColor", this.horizontalColor);
    }

    if (this.liveStatusDesc != null) {
      _object.addProperty("liveStatusDesc", this.liveStatusDesc);
    }

    if (this.liveRoomInfo != null) {
      _object.add("liveRoomInfo", this.liveRoomInfo.serialize());
    }

    if (this.activityState != null) {
      _object.addProperty("activityState", this.activityState);
    }

    _object.addProperty("pv", this.pv);

    if (this.venuePageUrl != null) {
      _object.addProperty("venuePageUrl", this.venuePageUrl);
    }

    if (this.xcxPageUrl != null) {
      _object.addProperty("xcxPageUrl", this.xcxPageUrl);
    }

    // Null entries are dropped rather than written as JSON null, so a list of three with one null
    // comes out as a two-element array. An empty list still writes an empty array, which reads
    // back as an empty list, not null.
    if (this.scheduleBriefInfoList != null) {
      JsonArray _array = new JsonArray();
      for (Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 item2 : this.scheduleBriefInfoList) {
        if (item2 != null) {
          _array.add(item2.serialize());
        }
      }
      _object.add("scheduleBriefInfoList", _array);
    }

    if (this.startTime != null) {
      // A new formatter is built for each value, so no SimpleDateFormat instance is shared between
      // calls or threads. The pattern has no milliseconds and uses the JVM default zone, so a time
      // at 45.678 seconds reads back at 45 seconds.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.startTime);
      _object.addProperty("startTime", time);
    }

    if (this.endTime != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.endTime);
      _object.addProperty("endTime", time);
    }

    return _object;
  }

  public static Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 deserialize(JsonObject _object) {
    // A null object or one with no keys yields null instead of an all-default instance, so callers
    // must null-check the result.
    if (_object == null || _object.isJsonNull() || _object.size() == 0) return null;
    Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 result = new Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3();
    JsonElement jsonElement = null;
    jsonElement = _object.get("amActivityId");
    // Every key follows one rule: a missing key or JSON null leaves the field at its default (0 or
    // null). A value of the wrong kind makes the getAs call throw, which abandons the whole
    // result.
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.amActivityId = jsonElement.getAsInt();
    }

    jsonElement = _object.get("amActivityName");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.amActivityName = jsonElement.getAsString();
    }

    jsonElement = _object.get("description");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.description = jsonElement.getAsString();
    }

    jsonElement = _object.get("lotQuantity");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.lotQuantity = jsonElement.getAsInt();
    }

    jsonElement = _object.get("auctionWay");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.auctionWay = jsonElement.getAsString();
    }

    jsonElement = _object.get("horizontalCoverImg");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.horizontalCoverImg = jsonElement.getAsString();
    }

    jsonElement = _object.get("horizontalColor");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.horizontalColor = jsonElement.getAsString();
    }

    jsonElement = _object.get("liveStatusDesc");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.liveStatusDesc = jsonElement.getAsString();
    }

    jsonElement = _object.get("liveRoomInfo");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      // getAsJsonObject throws if liveRoomInfo is present but not an object.
      result.liveRoomInfo = Api_NodeAUCTIONCLIENT_LiveRoomInfo.deserialize(jsonElement.getAsJsonObject());
    }

    jsonElement = _object.get("activityState");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.activityState = jsonElement.getAsString();
    }

    jsonElement = _object.get("pv");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.pv = jsonElement.getAsInt();
    }

    jsonElement = _object.get("venuePageUrl");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.venuePageUrl = jsonElement.getAsString();
    }

    jsonElement = _object.get("xcxPageUrl");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.xcxPageUrl = jsonElement.getAsString();
    }

    jsonElement = _object.get("scheduleBriefInfoList");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      JsonArray array = jsonElement.getAsJsonArray();
      int size = array.size();
      // The size is only the initial capacity. JSON null elements are skipped, so the list can end
      // up shorter than the array.
      result.scheduleBriefInfoList = new ArrayList<Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2>(size);
      for (int i = 0; i < size; ++i) {
        JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
        if (item == null || item.isJsonNull()) continue;
        // ScheduleBriefInfoNodeV2.deserialize returns null for an empty object, so an element
        // written as {} is added as a null entry, while a JSON null element is skipped. A
        // non-object element such as a number makes getAsJsonObject throw.
        Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 item2 = Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2.deserialize(item);
        result.scheduleBriefInfoList.add(item2);
      }
    }

    jsonElement = _object.get("startTime");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        // If the start of the string cannot be parsed with the pattern, the trace is printed and
        // startTime stays null. The remaining keys are still read, and endTime below follows the
        // same rule.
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

    return result;
  }
}
