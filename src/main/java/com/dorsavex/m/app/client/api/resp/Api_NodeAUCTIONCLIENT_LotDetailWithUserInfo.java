/*
 * Holds a lot's bid and proxy-bid state for the current user and converts it to and from a Gson
 * JsonObject. Response text enters through deserialize(String), which parses it and hands the
 * object to deserialize(JsonObject). That method copies each key that is present and non-null into
 * a fresh instance. serialize() writes the same keys back out and nests the user info through that
 * type's own serialize(). Both directions use the time pattern yyyy-MM-dd HH:mm:ss in the JVM's
 * default time zone.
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

/**
 * Fields are public and mutable. The int and boolean fields fall back to 0 and false when their
 * key is missing, so an absent price reads the same as a price of zero.
 */
public class Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo implements JsonSerializable {
  /** 用户信息 **/
  public Api_NodeAUCTIONCLIENT_AuctionUserInfo auctionUserInfo;
  /** 出价状态 **/
  public String auctionState;
  /** 当前价格 **/
  public int currentPrice;
  /** 起拍价 **/
  public int startingPrice;
  /** 当前用户是否ahead(用户出价为最高出价) **/
  public boolean aheadUser;
  /** 代理出价目标价 **/
  public int proxyTargetPrice;
  /** 当前代理出价价格 **/
  public int currentProxyPrice;
  /** 当前代理状态 **/
  public String proxyBidState;
  /** 代理截止说明 **/
  public String proxyEndDesc;
  /** 设定代理操作截止时间 **/
  public Date proxySetEndTime;
  /** 取消代理操作截止时间 **/
  public Date cancelProxyEndTime;
  /** 代理出价规则页面 **/
  public String proxyRuleUrl;
  /** 代理出价页面 **/
  public String proxyPageLink;

	public static Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo deserialize(String json) {
		// Null or empty text returns null rather than an instance. Malformed JSON, or JSON whose
		// top level is not an object, makes Gson throw instead.
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (auctionUserInfo != null) {
		  json.add("auctionUserInfo",auctionUserInfo.serialize());
		}
		if (auctionState != null) {
		  json.addProperty("auctionState",auctionState);
		}
		// Unlike the reference fields, the five primitive fields are always written. A response
		// that left out currentPrice therefore comes back from a round trip as "currentPrice":0.
		json.addProperty("currentPrice",currentPrice);
		json.addProperty("startingPrice",startingPrice);
		json.addProperty("aheadUser",aheadUser);
		json.addProperty("proxyTargetPrice",proxyTargetPrice);
		json.addProperty("currentProxyPrice",currentProxyPrice);
		if (proxyBidState != null) {
		  json.addProperty("proxyBidState",proxyBidState);
		}
		if (proxyEndDesc != null) {
		  json.addProperty("proxyEndDesc",proxyEndDesc);
		}
		if (proxySetEndTime != null) {
		  // A new SimpleDateFormat is built for each call because that class keeps mutable state
		  // and is not thread-safe. The pattern must match the one used in deserialize, or a round
		  // trip loses the value.
		  json.addProperty("proxySetEndTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(proxySetEndTime));
		}
		if (cancelProxyEndTime != null) {
		  json.addProperty("cancelProxyEndTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(cancelProxyEndTime));
		}
		if (proxyRuleUrl != null) {
		  json.addProperty("proxyRuleUrl",proxyRuleUrl);
		}
		if (proxyPageLink != null) {
		  json.addProperty("proxyPageLink",proxyPageLink);
		}
	  return json;
	}

	public static Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo deserialize(JsonObject jsonObject) {
	// An object with no keys, such as {}, returns null rather than an empty instance, so callers
	// must null-check even when the server sent an object.
	if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo object = new Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo();
		{
		  JsonElement json = jsonObject.get("auctionUserInfo");
		  if (json != null && !json.isJsonNull()) {
		    object.auctionUserInfo = Api_NodeAUCTIONCLIENT_AuctionUserInfo.deserialize(json.getAsJsonObject());
		  }
		}
		{
		  JsonElement json = jsonObject.get("auctionState");
		  if (json != null && !json.isJsonNull()) {
		    object.auctionState = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("currentPrice");
		  if (json != null && !json.isJsonNull()) {
		    // getAsInt throws if the value is a non-numeric string, and it truncates a decimal
		    // such as 12.9 to 12.
		    object.currentPrice = json.getAsInt();
		  }
		}
		{
		  JsonElement json = jsonObject.get("startingPrice");
		  if (json != null && !json.isJsonNull()) {
		    object.startingPrice = json.getAsInt();
		  }
		}
		{
		  JsonElement json = jsonObject.get("aheadUser");
		  if (json != null && !json.isJsonNull()) {
		    object.aheadUser = json.getAsBoolean();
		  }
		}
		{
		  JsonElement json = jsonObject.get("proxyTargetPrice");
		  if (json != null && !json.isJsonNull()) {
		    object.proxyTargetPrice = json.getAsInt();
		  }
		}
		{
		  JsonElement json = jsonObject.get("currentProxyPrice");
		  if (json != null && !json.isJsonNull()) {
		    object.currentProxyPrice = json.getAsInt();
		  }
		}
		{
		  JsonElement json = jsonObject.get("proxyBidState");
		  if (json != null && !json.isJsonNull()) {
		    object.proxyBidState = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("proxyEndDesc");
		  if (json != null && !json.isJsonNull()) {
		    object.proxyEndDesc = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("proxySetEndTime");
		  if (json != null && !json.isJsonNull()) {
		    try {
		      // A timestamp that does not fit the pattern is printed with printStackTrace and the
		      // field stays null, so the remaining fields still load.
		      object.proxySetEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.getAsString());
		    } catch (ParseException e) {
		      e.printStackTrace();
		    }
		  }
		}
		{
		  JsonElement json = jsonObject.get("cancelProxyEndTime");
		  if (json != null && !json.isJsonNull()) {
		    try {
		      object.cancelProxyEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.getAsString());
		    } catch (ParseException e) {
		      e.printStackTrace();
		    }
		  }
		}
		{
		  JsonElement json = jsonObject.get("proxyRuleUrl");
		  if (json != null && !json.isJsonNull()) {
		    object.proxyRuleUrl = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("proxyPageLink");
		  if (json != null && !json.isJsonNull()) {
		    object.proxyPageLink = json.getAsString();
		  }
		}
		return object;
	}

}
