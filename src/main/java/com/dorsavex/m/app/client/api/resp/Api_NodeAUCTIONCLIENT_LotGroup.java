/*
 * Describes one auction session, with its time window, state, header and list of lot auction
 * entries, and converts it to and from Gson JSON. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which fills only the keys that are present and non-null.
 * It hands the header and each list entry to those types' own deserialize methods. serialize()
 * mirrors this and drops null references and null list items. Dates use yyyy-MM-dd HH:mm:ss in the
 * default time zone.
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

public class Api_NodeAUCTIONCLIENT_LotGroup implements JsonSerializable {
  /** 专场号 **/
  public String groupIdentity;
  /** 活动状态 **/
  public String activityState;
  /** 开始时间 **/
  public Date startTime;
  /** 结束时间 **/
  public Date endTime;
  /** 场次标识名称 **/
  public String tagName;
  /** 是否推迟场次 **/
  public boolean isBiddingDelay;
  /** 表头标题 **/
  public Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle headerTitle;
  /** 专场拍品信息 **/
  public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo> lotAuctionInfoList;

	public static Api_NodeAUCTIONCLIENT_LotGroup deserialize(String json) {
		// Null or empty text returns null. Text that is not a JSON object makes Gson throw.
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (groupIdentity != null) {
		  json.addProperty("groupIdentity",groupIdentity);
		}
		if (activityState != null) {
		  json.addProperty("activityState",activityState);
		}
		if (startTime != null) {
		  // Each field gets its own formatter so that no SimpleDateFormat is shared, because that
		  // class is not thread-safe.
		  json.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		}
		if (endTime != null) {
		  json.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		}
		if (tagName != null) {
		  json.addProperty("tagName",tagName);
		}
		// isBiddingDelay is always written, so a reader cannot tell false from a key that was
		// never set.
		json.addProperty("isBiddingDelay",isBiddingDelay);
		if (headerTitle != null) {
		  json.add("headerTitle",headerTitle.serialize());
		}
		if (lotAuctionInfoList != null) {
		  // Null entries are skipped, so a list of three items with one null is written as a
		  // two-element array. An empty list still writes [].
		  JsonArray array = new JsonArray();
		  for (Api_NodeAUCTIONCLIENT_LotAuctionInfo item : lotAuctionInfoList) {
		    if (item != null) {
		      array.add(item.serialize());
		    }
		  }
		  json.add("lotAuctionInfoList",array);
		}
	  return json;
	}

	public static Api_NodeAUCTIONCLIENT_LotGroup deserialize(JsonObject jsonObject) {
	// A keyless object such as {} returns null instead of an empty session.
	if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeAUCTIONCLIENT_LotGroup object = new Api_NodeAUCTIONCLIENT_LotGroup();
		{
		  JsonElement json = jsonObject.get("groupIdentity");
		  if (json != null && !json.isJsonNull()) {
		    object.groupIdentity = json.getAsString();
		  }
		}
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
		      // A malformed time string is printed and ignored. startTime stays null while the
		      // other fields still load.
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
		  JsonElement json = jsonObject.get("headerTitle");
		  if (json != null && !json.isJsonNull()) {
		    object.headerTitle = Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle.deserialize(json.getAsJsonObject());
		  }
		}
		{
		  JsonElement json = jsonObject.get("lotAuctionInfoList");
		  if (json != null && !json.isJsonNull()) {
		    JsonArray array = json.getAsJsonArray();
		    int len = array.size();
		    // The list is created whenever the key holds an array, so an empty array gives an
		    // empty list. A missing or null key leaves the field null.
		    object.lotAuctionInfoList = new ArrayList<>(len);
		    for (int i = 0; i < len; ++i) {
		      // JSON null entries are dropped, so [a, null, b] yields a two-item list and later
		      // indexes shift down. A non-object entry such as a number makes getAsJsonObject
		      // throw.
		      JsonObject jsonObj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
		      if(jsonObj == null || jsonObj.isJsonNull()) continue;
		      object.lotAuctionInfoList.add(Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(jsonObj));
		    }
		  }
		}
		return object;
	}

}
