/*
 * Wraps a page of auction sessions together with the total lot count and the page and close
 * tracking strings, converting them to and from Gson JSON. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which builds each session through
 * Api_NodeAUCTIONCLIENT_LotGroup.deserialize. serialize() calls each session's serialize() in
 * turn.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_LotGroupList implements JsonSerializable {
  /** 专场列表 **/
  public List<Api_NodeAUCTIONCLIENT_LotGroup> lotGroupList;
  /** 拍品总数 **/
  public int auctionProductTotal;
  /** 页面埋点 **/
  public String pageSpm;
  /** 关闭页面埋点 **/
  public String closeSpm;

	public static Api_NodeAUCTIONCLIENT_LotGroupList deserialize(String json) {
		// Null or empty text gives null. Non-object JSON makes Gson throw.
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (lotGroupList != null) {
		  JsonArray array = new JsonArray();
		  for (Api_NodeAUCTIONCLIENT_LotGroup item : lotGroupList) {
		    // Null sessions are dropped here, including those read from {} entries, so the written
		    // array can be shorter than the list.
		    if (item != null) {
		      array.add(item.serialize());
		    }
		  }
		  json.add("lotGroupList",array);
		}
		// auctionProductTotal is always written, so a total that was missing on read is written
		// back as 0.
		json.addProperty("auctionProductTotal",auctionProductTotal);
		if (pageSpm != null) {
		  json.addProperty("pageSpm",pageSpm);
		}
		if (closeSpm != null) {
		  json.addProperty("closeSpm",closeSpm);
		}
	  return json;
	}

	public static Api_NodeAUCTIONCLIENT_LotGroupList deserialize(JsonObject jsonObject) {
	// {} returns null rather than an empty page.
	if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeAUCTIONCLIENT_LotGroupList object = new Api_NodeAUCTIONCLIENT_LotGroupList();
		{
		  JsonElement json = jsonObject.get("lotGroupList");
		  if (json != null && !json.isJsonNull()) {
		    JsonArray array = json.getAsJsonArray();
		    int len = array.size();
		    object.lotGroupList = new ArrayList<>(len);
		    for (int i = 0; i < len; ++i) {
		      // JSON nulls are skipped, but an empty object {} passes this check, and
		      // LotGroup.deserialize returns null for it. The list can therefore hold null
		      // entries: [{}, {"tagName":"x"}] gives a two-item list whose first item is null.
		      JsonObject jsonObj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
		      if(jsonObj == null || jsonObj.isJsonNull()) continue;
		      object.lotGroupList.add(Api_NodeAUCTIONCLIENT_LotGroup.deserialize(jsonObj));
		    }
		  }
		}
		{
		  JsonElement json = jsonObject.get("auctionProductTotal");
		  if (json != null && !json.isJsonNull()) {
		    object.auctionProductTotal = json.getAsInt();
		  }
		}
		{
		  JsonElement json = jsonObject.get("pageSpm");
		  if (json != null && !json.isJsonNull()) {
		    object.pageSpm = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("closeSpm");
		  if (json != null && !json.isJsonNull()) {
		    object.closeSpm = json.getAsString();
		  }
		}
		return object;
	}

}
