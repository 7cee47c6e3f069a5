/*
 * Holds a live video item's room numbers, host name and image, start, end and countdown values,
 * subscription flag, remind id, status text, heat, cover image and introduction, converted to and
 * from a Gson JsonObject. Api_NodeCMS_TodaySelectionItem calls the JsonObject deserialize when a
 * feature's typeName is "LiveVideoInfo". Each value is copied as received; countdown is stored,
 * not computed from startTime.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//-- 直播动态内容信息
public class Api_NodeCMS_TodaySelectionItem_LiveVideoInfo  implements JsonSerializable {

  public String roomNo; //liveVideo ID
  public String liveHostNickName; //主播昵称
  public String liveHostImage; //liveVideo 主播头像
  public long startTime; //开始时间
  public long endTime; //结束时间
  public long countdown; //当前时间和开始时间的差值
  public boolean subscribed; //是否预约
  public String remindVid; //提醒版本ID
  public String xcxRoomNo; //直播room号
  public String liveStatus; // 直播状态
  public long heat; // 直播热度
  public String verticalCoverImgUrl; // 竖版封面图片地址
  public String introduction; // 直播简介

  /**
   * Null or "" returns null. Other text must parse to a JSON object.
   */
  public static Api_NodeCMS_TodaySelectionItem_LiveVideoInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // The four longs and the boolean are always written, so a value missing on input becomes an
    // explicit 0 or false on output. Strings are written only when non-null.
    JsonObject obj = new JsonObject();
    if (roomNo != null) obj.addProperty("roomNo", roomNo);
    if (liveHostNickName != null) obj.addProperty("liveHostNickName", liveHostNickName);
    if (liveHostImage != null) obj.addProperty("liveHostImage", liveHostImage);
    obj.addProperty("startTime", startTime);
    obj.addProperty("endTime", endTime);
    obj.addProperty("countdown", countdown);
    obj.addProperty("subscribed", subscribed);
    if (remindVid != null) obj.addProperty("remindVid", remindVid);
    if (xcxRoomNo != null) obj.addProperty("xcxRoomNo", xcxRoomNo);
    if (liveStatus != null) obj.addProperty("liveStatus", liveStatus);
    obj.addProperty("heat", heat);
    if(verticalCoverImgUrl != null) obj.addProperty("verticalCoverImgUrl", verticalCoverImgUrl);
    if(introduction != null) obj.addProperty("introduction", introduction);
    return obj;
  }

  @SuppressWarnings("deprecation")
  public static Api_NodeCMS_TodaySelectionItem_LiveVideoInfo deserialize(JsonObject obj) {
    // An empty object returns null, and Api_NodeCMS_TodaySelectionItem stores that null as the
    // feature's entity.
    if (obj == null || obj.isJsonNull() || obj.size() == 0) {
      return null;
    }
    Api_NodeCMS_TodaySelectionItem_LiveVideoInfo ret = new Api_NodeCMS_TodaySelectionItem_LiveVideoInfo();
    JsonElement je;
    je = obj.get("roomNo");
    if (je != null && !je.isJsonNull()) ret.roomNo = je.getAsString();
    je = obj.get("liveHostNickName");
    if (je != null && !je.isJsonNull()) ret.liveHostNickName = je.getAsString();
    je = obj.get("liveHostImage");
    if (je != null && !je.isJsonNull()) ret.liveHostImage = je.getAsString();
    je = obj.get("startTime");
    if (je != null && !je.isJsonNull()) ret.startTime = je.getAsLong();
    je = obj.get("endTime");
    if (je != null && !je.isJsonNull()) ret.endTime = je.getAsLong();
    je = obj.get("countdown");
    if (je != null && !je.isJsonNull()) ret.countdown = je.getAsLong();
    je = obj.get("subscribed");
    // A missing or JSON-null subscribed stays false, which cannot be told apart from an explicit
    // false.
    if (je != null && !je.isJsonNull()) ret.subscribed = je.getAsBoolean();
    je = obj.get("remindVid");
    if (je != null && !je.isJsonNull()) ret.remindVid = je.getAsString();
    je = obj.get("xcxRoomNo");
    if (je != null && !je.isJsonNull()) ret.xcxRoomNo = je.getAsString();
    je = obj.get("liveStatus");
    if (je != null && !je.isJsonNull()) ret.liveStatus = je.getAsString();
    je = obj.get("heat");
    // A missing heat stays 0. A non-numeric string makes getAsLong throw.
    if (je != null && !je.isJsonNull()) ret.heat = je.getAsLong();
    je = obj.get("verticalCoverImgUrl");
    if (je != null && !je.isJsonNull()) ret.verticalCoverImgUrl = je.getAsString();
    je = obj.get("introduction");
    if (je != null && !je.isJsonNull()) ret.introduction = je.getAsString();
    return ret;
  }

}
