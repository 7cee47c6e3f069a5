/*
 * Holds three optional string values, each labelled in the Javadoc as a partition name. It
 * converts them to and from a flat Gson JsonObject whose keys are spelled like the fields.
 * serialize writes only the fields that are not null. The String deserialize parses the text and
 * hands the result to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_RecordSpmCollective implements JsonSerializable{
  /**
   * 分区名称[页面]
   */
  public String pageSpm;

  /**
   * 分区名称[场次列表]
   */
  public String tabSpm;

  /**
   * 分区名称[记录保证金展开]
   */
  public String depositSpm;

  public static Api_NodeAUCTIONCLIENT_RecordSpmCollective deserialize(String json) {
    // A null or zero-length string returns null without parsing. Malformed text makes the Gson
    // parse throw, and so does a top-level value that is not an object.
    if (json == null || json.length() == 0) return null;
    return deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }


  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    String pageSpm = this.pageSpm;
    if (pageSpm != null) json.addProperty("pageSpm", pageSpm);
    String tabSpm = this.tabSpm;
    if (tabSpm != null) json.addProperty("tabSpm", tabSpm);
    String depositSpm = this.depositSpm;
    if (depositSpm != null) json.addProperty("depositSpm", depositSpm);
    return json;
  }

  public static Api_NodeAUCTIONCLIENT_RecordSpmCollective deserialize(JsonObject json) {
    // An object with no properties also returns null. So an instance with all three fields null
    // serializes to {}, and reading that back gives null rather than an empty instance.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_NodeAUCTIONCLIENT_RecordSpmCollective entity = new Api_NodeAUCTIONCLIENT_RecordSpmCollective();
    JsonElement elementPageSpm = json.get("pageSpm");
    if (elementPageSpm != null && !elementPageSpm.isJsonNull()) entity.pageSpm = elementPageSpm.getAsString();
    JsonElement elementTabSpm = json.get("tabSpm");
    if (elementTabSpm != null && !elementTabSpm.isJsonNull()) entity.tabSpm = elementTabSpm.getAsString();
    JsonElement elementDepositSpm = json.get("depositSpm");
    if (elementDepositSpm != null && !elementDepositSpm.isJsonNull()) entity.depositSpm = elementDepositSpm.getAsString();
    return entity;
  }
}
