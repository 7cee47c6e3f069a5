/*
 * Holds the header texts for a session list and converts them to and from Gson JSON: a prefix, a
 * date line and a list of tab labels. Unlike the object lists in the session types, tabDesc keeps
 * null entries in place in both directions, so each label keeps its position through a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle implements JsonSerializable {
  /** 前缀说明 **/
  public String prefixDesc;
  /** 时间说明 **/
  public String dateDesc;
  /** TAB列表说明 **/
  public List<String> tabDesc;

	public static Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (prefixDesc != null) {
		  json.addProperty("prefixDesc",prefixDesc);
		}
		if (dateDesc != null) {
		  json.addProperty("dateDesc",dateDesc);
		}
		if (tabDesc != null) {
		  JsonArray array = new JsonArray();
		  for (String item : tabDesc) {
		    // A null label is written as JSON null instead of being skipped, so ["a", null, "b"]
		    // stays three elements long.
		    array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
		  }
		  json.add("tabDesc",array);
		}
	  return json;
	}

	public static Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle deserialize(JsonObject jsonObject) {
	// {} returns null rather than an instance with no texts.
	if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle object = new Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle();
		{
		  JsonElement json = jsonObject.get("prefixDesc");
		  if (json != null && !json.isJsonNull()) {
		    object.prefixDesc = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("dateDesc");
		  if (json != null && !json.isJsonNull()) {
		    object.dateDesc = json.getAsString();
		  }
		}
		{
		  JsonElement json = jsonObject.get("tabDesc");
		  if (json != null && !json.isJsonNull()) {
		    JsonArray array = json.getAsJsonArray();
		    int len = array.size();
		    object.tabDesc = new ArrayList<>(len);
		    for (int i = 0; i < len; ++i) {
		      // A JSON null becomes a null entry. getAsString turns a number or boolean into its
		      // text.
		      String item = array.get(i).isJsonNull() ? null : array.get(i).getAsString();
		      // Inserting at index i is the same as appending here, because i counts up from zero
		      // and every element is added, nulls included.
		      object.tabDesc.add(i, item);
		    }
		  }
		}
		return object;
	}

}
