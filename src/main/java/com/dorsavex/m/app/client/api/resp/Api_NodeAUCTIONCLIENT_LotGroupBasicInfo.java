/*
 * Holds the basic facts of an auction session and converts them to and from Gson JSON: its state,
 * start and end time, tag name and two flags. deserialize(String) parses the text and hands off to
 * deserialize(JsonObject), which reads each key only when it is present and non-null. serialize()
 * writes strings and dates only when they are set, and writes both booleans every time. Dates use
 * yyyy-MM-dd HH:mm:ss in the default time zone.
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

public class Api_NodeAUCTIONCLIENT_LotGroupBasicInfo implements JsonSerializable {
  /** 活动状态 **/
  public String activityState;
  /** 开始时间 **/
  public Date startTime;
  /** 结束时间 **/
  public Date endTime;
  /** 场次标识名称 **/
  public String tagName;
  /**
   * Read from and written to the key isBiddingDelay. It stays false when the key is absent or
   * null.
   */
  public boolean isBiddingDelay;
  /** 是否为订阅场次 **/
  public boolean isSubscribeGroup;

	public static Api_NodeAUCTIONCLIENT_LotGroupBasicInfo deserialize(String json) {
		// Null or empty text gives null. Text that is not a JSON object makes Gson throw.
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (activityState != null) {
		  json.addProperty("activityState",activityState);
		}
		if (startTime != null) {
		  json.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		}
		if (endTime != null) {
		  json.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		}
		if (tagName != null) {
		  json.addProperty("tagName",tagName);
		}
		// Both flags are written even when false, so an instance with no other fields set
		// serializes to {"isBiddingDelay":false,"isSubscribeGroup":false} rather than {}.
		json.addProperty("isBiddingDelay",isBiddingDelay);
		json.addProperty("isSubscribeGroup",isSubscribeGroup);
	  return json;
	}

	public static Api_NodeAUCTIONCLIENT_LotGroupBasicInfo deserialize(JsonObject jsonObject) {
	// {} gives null, not an instance holding default values.
	if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeAUCTIONCLIENT_LotGroupBasicInfo object = new Api_NodeAUCTIONCLIENT_LotGroupBasicInfo();
		{
		  JsonElement json = jsonObject.get("activityState");
		  if (json != null && !json.isJsonNull()) {
		    object.activityState = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("startTime");
		  if (json != null && !json.isJsonNull()) {
		    try {
		      // A time string that does not match the pattern is printed and skipped, leaving
		      // startTime null. SimpleDateFormat is lenient by default, so an out-of-range part
		      // such as minute 61 rolls over into the next hour instead of failing.
		      object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.getAsString());
		    } catch (ParseException e) {
		      e.printStackTrace();
		    }
		  }
		}
		{
		  JsonElement json = jsonObject.get("endTime");
		  if (json != null && !json.isJsonNull()) {
		    try {
		      object.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.getAsString());
		    } catch (ParseException e) {
		      e.printStackTrace();
		    }
		  }
		}
		{
		  JsonElement json = jsonObject.get("tagName");
		  if (json != null && !json.isJsonNull()) {
		    object.tagName = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("isBiddingDelay");
		  if (json != null && !json.isJsonNull()) {
		    object.isBiddingDelay = json.getAsBoolean();
		  }
		}
		{
		  JsonElement json = jsonObject.get("isSubscribeGroup");
		  if (json != null && !json.isJsonNull()) {
		    object.isSubscribeGroup = json.getAsBoolean();
		  }
		}
		return object;
	}

}
