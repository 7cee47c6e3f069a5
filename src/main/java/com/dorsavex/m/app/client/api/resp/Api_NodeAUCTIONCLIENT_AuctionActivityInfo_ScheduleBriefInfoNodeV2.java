/*
 * Carries one schedule of an auction activity, with its times, countdowns, name, lot count and
 * brief lot entries, and converts it to and from a Gson JsonObject tree. serialize writes the
 * three time fields as second-precision text when they are set. It always writes the two long
 * countdowns and the lot count, and delegates each non-null lot to that lot's serialize.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject), which
 * builds a fresh instance and leaves absent or JSON-null keys at their defaults. The activity card
 * class calls this deserialize for each entry of its schedule list.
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

public class Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 implements JsonSerializable {

  //场次开始时间
  public Date scheduleStartTime;

  //场次结拍时间
  public Date scheduleEndTime;

  //场次预计结拍时间
  public Date expectScheduleEndTime;

  //场次开拍倒计时
  public long startCountDown;

  //场次结拍倒计时
  public long endCountDown;

  //场次名称
  public String scheduleName;

  //场次藏品总数
  public int scheduleLotQuantity;

  //藏品信息列表
  public List<Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2> lotAuctionInfoBriefList;

  /**
   * Returns null for null or empty text. Otherwise the text must parse to a JSON object, or an
   * exception is thrown.
   */
  public static Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 deserialize(String json_string) {
    return (json_string == null || json_string.length() == 0) ? null : deserialize(new JsonParser().parse(json_string).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject _object = new JsonObject();
    // All three Date fields share one pattern with no milliseconds and the JVM default zone, so
    // they round-trip only to the second.
    if (this.scheduleStartTime != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.scheduleStartTime);
      _object.addProperty("scheduleStartTime", time);
    }

    if (this.scheduleEndTime != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.scheduleEndTime);
      _object.addProperty("scheduleEndTime", time);
    }

    if (this.expectScheduleEndTime != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      String time = dateFormat.format(this.expectScheduleEndTime);
      _object.addProperty("expectScheduleEndTime", time);
    }

    // Both countdowns are written even when 0, so the JSON cannot tell an unset countdown from one
    // at zero. The same holds for scheduleLotQuantity.
    _object.addProperty("startCountDown", this.startCountDown);

    _object.addProperty("endCountDown", this.endCountDown);

    if (this.scheduleName != null) {
      _object.addProperty("scheduleName", this.scheduleName);
    }

    _object.addProperty("scheduleLotQuantity", this.scheduleLotQuantity);

    if (this.lotAuctionInfoBriefList != null) {
      JsonArray _array = new JsonArray();
      for (Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2 item2 : this.lotAuctionInfoBriefList) {
        // Null lots are skipped, so the array can be shorter than the list.
        if (item2 != null) {
          _array.add(item2.serialize());
        }
      }
      _object.add("lotAuctionInfoBriefList", _array);
    }

    return _object;
  }

  public static Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 deserialize(JsonObject _object) {
    // An empty object returns null, and the card class then stores that null as a schedule entry.
    if (_object == null || _object.isJsonNull() || _object.size() == 0) return null;
    Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 result = new Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2();
    JsonElement jsonElement = null;
    jsonElement = _object.get("scheduleStartTime");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        result.scheduleStartTime = format.parse(jsonElement.getAsString());
      } catch (ParseException e) {
        // On a parse failure the trace is printed and the field stays null. The other keys are
        // still read, and the two time fields below behave the same way.
        e.printStackTrace();
      }
    }

    jsonElement = _object.get("scheduleEndTime");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        result.scheduleEndTime = format.parse(jsonElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    jsonElement = _object.get("expectScheduleEndTime");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
      try {
        result.expectScheduleEndTime = format.parse(jsonElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    jsonElement = _object.get("startCountDown");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      // getAsLong takes a JSON number, or a numeric string through Gson's primitive conversion.
      // Anything else throws and abandons the result.
      result.startCountDown = jsonElement.getAsLong();
    }

    jsonElement = _object.get("endCountDown");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.endCountDown = jsonElement.getAsLong();
    }

    jsonElement = _object.get("scheduleName");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.scheduleName = jsonElement.getAsString();
    }

    jsonElement = _object.get("scheduleLotQuantity");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      result.scheduleLotQuantity = jsonElement.getAsInt();
    }

    jsonElement = _object.get("lotAuctionInfoBriefList");
    if(jsonElement != null && !jsonElement.isJsonNull()) {
      JsonArray array = jsonElement.getAsJsonArray();
      int size = array.size();
      result.lotAuctionInfoBriefList = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2>(size);
      for (int i = 0; i < size; ++i) {
        // JSON null elements are skipped, while an element that is not an object makes
        // getAsJsonObject throw. Whatever the lot class returns for an object, null included, is
        // appended.
        JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
        if (item == null || item.isJsonNull()) continue;
        Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2 item2 = Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2.deserialize(item);
        result.lotAuctionInfoBriefList.add(item2);
      }
    }

    return result;
  }
}
