/*
 * Carries a session's activity state, auction way and live room number as three optional strings,
 * and converts them to and from a Gson JsonObject. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject). serialize() writes only the non-null fields, so an
 * instance whose three fields are all null serializes to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_LotGroupActivityInfo implements JsonSerializable {
  /** 活动状态 **/
  public String activityState;
  /** 竞拍类型 **/
  public String auctionWay;
  /** 直播间号 **/
  public String liveRoomNo;

	public static Api_NodeAUCTIONCLIENT_LotGroupActivityInfo deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (activityState != null) {
		  json.addProperty("activityState",activityState);
		}
		if (auctionWay != null) {
		  json.addProperty("auctionWay",auctionWay);
		}
		if (liveRoomNo != null) {
		  json.addProperty("liveRoomNo",liveRoomNo);
		}
	  return json;
	}

	public static Api_NodeAUCTIONCLIENT_LotGroupActivityInfo deserialize(JsonObject jsonObject) {
	// Returns null for {}, which is also what serialize() produces when every field is null, so
	// such an instance does not survive a round trip.
	if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeAUCTIONCLIENT_LotGroupActivityInfo object = new Api_NodeAUCTIONCLIENT_LotGroupActivityInfo();
		{
		  JsonElement json = jsonObject.get("activityState");
		  if (json != null && !json.isJsonNull()) {
		    object.activityState = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("auctionWay");
		  if (json != null && !json.isJsonNull()) {
		    // getAsString also accepts a JSON number or boolean and turns it into its text form.
		    object.auctionWay = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("liveRoomNo");
		  if (json != null && !json.isJsonNull()) {
		    object.liveRoomNo = json.getAsString();
		  }
		}
		return object;
	}

}
