/*
 * Maps an indicator record of type, label and a start and end time to and from Gson JSON trees.
 * The string overload parses text and hands the resulting object to the JsonObject overload. Times
 * travel as text in the "yyyy-MM-dd HH:mm:ss" pattern. serialize leaves out every null field
 * rather than writing JSON null, so a bean with only a label set becomes a one-key object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

/**
 * 指示信息
 */
public class Api_PRODUCTHTTP_Indicator implements JsonSerializable {

  /**
   * 指示类型
   */
  public String type;

  /**
   * 指示标签
   */
  public String label;

  /**
   * 指示开始时间
   */
  public Date startTime;

  /**
   * 指示结束时间
   */
  public Date endTime;

  /**
   * Returns null for null or empty text. Otherwise Gson parses the text, and getAsJsonObject
   * throws if the top-level value is an array or primitive, so callers must pass a single JSON
   * object.
   */
  public static Api_PRODUCTHTTP_Indicator deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }

    JsonElement element = new com.google.gson.JsonParser().parse(json);
    return deserialize(element.getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject ();
    if (this.type != null) json.addProperty ("type", this.type);
    if (this.label != null) json.addProperty ("label", this.label);
    // A new SimpleDateFormat is built on each call with no time zone set, so the text is in the
    // JVM's default zone and milliseconds are dropped.
    if (this.startTime != null) json.addProperty ("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.startTime));
    if (this.endTime != null) json.addProperty ("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.endTime));
    return json;
  }

  public static Api_PRODUCTHTTP_Indicator deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }

    Api_PRODUCTHTTP_Indicator bean = new Api_PRODUCTHTTP_Indicator();
    JsonElement element;
    element = json.get("type"); if (element != null && !element.isJsonNull()) { bean.type = element.getAsString(); }
    element = json.get("label"); if (element != null && !element.isJsonNull()) { bean.label = element.getAsString(); }
    // Unparseable time text prints a stack trace and leaves the field null, while the remaining
    // keys are still read. Missing or JSON-null keys also leave it null.
    element = json.get("startTime"); if (element != null && !element.isJsonNull()) { try { bean.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString()); } catch (java.text.ParseException e) {e.printStackTrace();} }
    element = json.get("endTime"); if (element != null && !element.isJsonNull()) { try { bean.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString()); } catch (java.text.ParseException e) {e.printStackTrace();} }
    return bean;
  }
}
