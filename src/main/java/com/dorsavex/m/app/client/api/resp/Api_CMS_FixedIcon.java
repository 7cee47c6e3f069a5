/*
 * Carries an icon entry between public fields and a Gson JsonObject. The entry has a link, image
 * addresses, collapsed-state text and image, a start and end time, a login flag, a bubble count
 * and user filters. Strings are written only when non-null, while the long, boolean and int fields
 * are always written. Reading text goes through the JsonObject overload, which fills only keys
 * that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FixedIcon implements JsonSerializable {
  /**
   * 跳转的连接
   */
  public String h5link;
  /**
   * 图标地址
   */
  public String imgUrl;
  /**
   * 收起时显示的图片
   */
  public String packUpImgUrl;
  /**
   * 收起时显示的文字
   */
  public String packUpText;
  /**
   * 开始时间
   */
  public long startTime;
  /**
   * 结束时间
   */
  public long endTime;
  /**
   * 是否需要判断登录
   */
  public boolean checkLogin;
  /**
   * 气泡中显示的数量
   */
  public int bubbleCount;
  /**
   * 用户的vip等级
   */
  public String vipType;
  /**
   * 可见用户类型
   */
  public String userType;
  public String _vid;
  public static Api_CMS_FixedIcon deserialize(String json) {
    // Null or empty text returns null. Otherwise parse or getAsJsonObject throws on malformed text
    // or on a top level that is not an object.
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    if (h5link != null) ret.addProperty("h5link", h5link);
    if (imgUrl != null) ret.addProperty("imgUrl", imgUrl);
    if (packUpImgUrl != null) ret.addProperty("packUpImgUrl", packUpImgUrl);
    if (packUpText != null) ret.addProperty("packUpText", packUpText);
    // Both times are longs, so values beyond int range, such as 5000000000, keep full precision.
    // Unset times go out as 0.
    ret.addProperty("startTime", startTime);
    ret.addProperty("endTime", endTime);
    // checkLogin goes out as false and bubbleCount as 0 when never set, so the receiver cannot
    // tell an unset value from a real false or 0.
    ret.addProperty("checkLogin", checkLogin);
    ret.addProperty("bubbleCount", bubbleCount);
    if (vipType != null) ret.addProperty("vipType", vipType);
    if (userType != null) ret.addProperty("userType", userType);
    if (_vid != null) ret.addProperty("_vid", _vid);
    return ret;
  }
  public static Api_CMS_FixedIcon deserialize(JsonObject object) {
    // An empty object {} returns null, not an instance with default times and flags.
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_FixedIcon ret = new Api_CMS_FixedIcon();
    JsonElement h5link = object.get("h5link");
    if (h5link != null && !h5link.isJsonNull()) ret.h5link = h5link.getAsString();
    JsonElement imgUrl = object.get("imgUrl");
    if (imgUrl != null && !imgUrl.isJsonNull()) ret.imgUrl = imgUrl.getAsString();
    JsonElement packUpImgUrl = object.get("packUpImgUrl");
    if (packUpImgUrl != null && !packUpImgUrl.isJsonNull()) ret.packUpImgUrl = packUpImgUrl.getAsString();
    JsonElement packUpText = object.get("packUpText");
    if (packUpText != null && !packUpText.isJsonNull()) ret.packUpText = packUpText.getAsString();
    JsonElement startTime = object.get("startTime");
    // getAsLong keeps the full long range on input, matching how serialize writes these fields.
    if (startTime != null && !startTime.isJsonNull()) ret.startTime = startTime.getAsLong();
    JsonElement endTime = object.get("endTime");
    if (endTime != null && !endTime.isJsonNull()) ret.endTime = endTime.getAsLong();
    JsonElement checkLogin = object.get("checkLogin");
    if (checkLogin != null && !checkLogin.isJsonNull()) ret.checkLogin = checkLogin.getAsBoolean();
    JsonElement bubbleCount = object.get("bubbleCount");
    if (bubbleCount != null && !bubbleCount.isJsonNull()) ret.bubbleCount = bubbleCount.getAsInt();
    JsonElement vipType = object.get("vipType");
    if (vipType != null && !vipType.isJsonNull()) ret.vipType = vipType.getAsString();
    JsonElement userType = object.get("userType");
    if (userType != null && !userType.isJsonNull()) ret.userType = userType.getAsString();
    JsonElement _vid = object.get("_vid");
    if (_vid != null && !_vid.isJsonNull()) ret._vid = _vid.getAsString();
    return ret;
  }
}
