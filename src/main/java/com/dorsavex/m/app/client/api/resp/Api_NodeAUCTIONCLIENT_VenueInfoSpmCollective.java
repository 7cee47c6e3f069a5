/*
 * Holds twelve optional string values, each labelled in the Javadoc as a partition name, and
 * converts them to and from a flat Gson JsonObject keyed by the field names. serialize writes only
 * the fields that are not null. The JsonObject deserialize fills a fresh instance key by key, and
 * the String overload parses text first and delegates to it. Both directions must list the same
 * keys for a value to survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective implements JsonSerializable{
  /**
   * 分区名称[页面]
   */
  public String pageSpm;

  /**
   * 分区名称[分享]
   */
  public String shareSpm;

  /**
   * 分区名称[提醒]
   */
  public String remindSpm;

  /**
   * 分区名称[进入拍品列表]
   */
  public String productBtnSpm;

  /**
   * This field has no Javadoc label, yet it is written and read under the key myamSpm exactly like
   * the labelled fields.
   */
  public String myamSpm;

  /**
   * 分区名称[下拉]
   */
  public String pullSpm;

  /**
   * 分区名称[展开规则]
   */
  public String ruleDescSpm;

  /**
   * 分区名称[保证金说明]
   */
  public String depositDescSpm;

  /**
   * 分区名称[去支付保证金]
   */
  public String depositPaycSpm;

  /**
   * 分区名称[保证金查看]
   */
  public String depositLookSpm;

  /**
   * 分区名称[保证金登陆]
   */
  public String depositLoginSpm;

  /**
   * 分区名称[场次列表]
   */
  public String tabSpm;

  /**
   * Null or zero-length text returns null without parsing. Malformed JSON, or a top-level value
   * that is not an object, makes Gson throw instead.
   */
  public static Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }


  @Override
  public JsonObject serialize() {
    // An instance with all twelve fields null yields {}. The JsonObject deserialize turns that
    // back into null rather than into an instance.
    JsonObject json = new JsonObject();
    String pageSpm = this.pageSpm;
    if (pageSpm != null) json.addProperty("pageSpm", pageSpm);
    String shareSpm = this.shareSpm;
    if (shareSpm != null) json.addProperty("shareSpm", shareSpm);
    String remindSpm = this.remindSpm;
    if (remindSpm != null) json.addProperty("remindSpm", remindSpm);
    String productBtnSpm = this.productBtnSpm;
    if (productBtnSpm != null) json.addProperty("productBtnSpm", productBtnSpm);
    String myamSpm = this.myamSpm;
    if (myamSpm != null) json.addProperty("myamSpm", myamSpm);
    String pullSpm = this.pullSpm;
    if (pullSpm != null) json.addProperty("pullSpm", pullSpm);
    String ruleDescSpm = this.ruleDescSpm;
    if (ruleDescSpm != null) json.addProperty("ruleDescSpm", ruleDescSpm);
    String depositDescSpm = this.depositDescSpm;
    if (depositDescSpm != null) json.addProperty("depositDescSpm", depositDescSpm);
    // The key is spelled depositPaycSpm, matching the field. deserialize looks up the same
    // literal, so a payload with any other spelling leaves the field null.
    String depositPaycSpm = this.depositPaycSpm;
    if (depositPaycSpm != null) json.addProperty("depositPaycSpm", depositPaycSpm);
    String depositLookSpm = this.depositLookSpm;
    if (depositLookSpm != null) json.addProperty("depositLookSpm", depositLookSpm);
    String depositLoginSpm = this.depositLoginSpm;
    if (depositLoginSpm != null) json.addProperty("depositLoginSpm", depositLoginSpm);
    String tabSpm = this.tabSpm;
    // tabSpm is written last, and Gson's JsonObject keeps insertion order, so when it is set it is
    // the final key in the output.
    if (tabSpm != null) json.addProperty("tabSpm", tabSpm);
    return json;
  }

  public static Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective deserialize(JsonObject json) {
    // Only a null, JSON-null or property-less object returns null. {"other":1} still returns an
    // instance, with all twelve fields null.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective entity = new Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective();
    JsonElement elementPageSpm = json.get("pageSpm");
    // getAsString turns a numeric or boolean primitive into its text, so 5 becomes "5". It throws
    // for an object value, or for an array that does not hold exactly one element.
    if (elementPageSpm != null && !elementPageSpm.isJsonNull()) entity.pageSpm = elementPageSpm.getAsString();
    JsonElement elementShareSpm = json.get("shareSpm");
    if (elementShareSpm != null && !elementShareSpm.isJsonNull()) entity.shareSpm = elementShareSpm.getAsString();
    JsonElement elementRemindSpm = json.get("remindSpm");
    if (elementRemindSpm != null && !elementRemindSpm.isJsonNull()) entity.remindSpm = elementRemindSpm.getAsString();
    JsonElement elementProductBtnSpm = json.get("productBtnSpm");
    if (elementProductBtnSpm != null && !elementProductBtnSpm.isJsonNull()) entity.productBtnSpm = elementProductBtnSpm.getAsString();
    JsonElement elementMyamSpm = json.get("myamSpm");
    if (elementMyamSpm != null && !elementMyamSpm.isJsonNull()) entity.myamSpm = elementMyamSpm.getAsString();
    JsonElement elementPullSpm = json.get("pullSpm");
    if (elementPullSpm != null && !elementPullSpm.isJsonNull()) entity.pullSpm = elementPullSpm.getAsString();
    JsonElement elementRuleDescSpm = json.get("ruleDescSpm");
    if (elementRuleDescSpm != null && !elementRuleDescSpm.isJsonNull()) entity.ruleDescSpm = elementRuleDescSpm.getAsString();
    JsonElement elementDepositDescSpm = json.get("depositDescSpm");
    if (elementDepositDescSpm != null && !elementDepositDescSpm.isJsonNull()) entity.depositDescSpm = elementDepositDescSpm.getAsString();
    JsonElement elementDepositPaycSpm = json.get("depositPaycSpm");
    if (elementDepositPaycSpm != null && !elementDepositPaycSpm.isJsonNull()) entity.depositPaycSpm = elementDepositPaycSpm.getAsString();
    JsonElement elementDepositLookSpm = json.get("depositLookSpm");
    if (elementDepositLookSpm != null && !elementDepositLookSpm.isJsonNull()) entity.depositLookSpm = elementDepositLookSpm.getAsString();
    JsonElement elementDepositLoginSpm = json.get("depositLoginSpm");
    if (elementDepositLoginSpm != null && !elementDepositLoginSpm.isJsonNull()) entity.depositLoginSpm = elementDepositLoginSpm.getAsString();
    JsonElement elementTabSpm = json.get("tabSpm");
    if (elementTabSpm != null && !elementTabSpm.isJsonNull()) entity.tabSpm = elementTabSpm.getAsString();
    // Unknown keys are ignored and empty strings are kept as "", because no key is checked beyond
    // presence and JSON null.
    return entity;
  }
}
