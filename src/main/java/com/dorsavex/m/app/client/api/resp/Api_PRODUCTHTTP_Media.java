/*
 * Carries a media record (id, type, pixel width and height, size, URL, uploader, creation time and
 * note) between Java fields and Gson JSON. deserialize(String) parses text and passes the object
 * to deserialize(JsonObject), the inverse of serialize. Reference fields are written only when
 * non-null, while the four int fields are always written. The creation time uses the same
 * "yyyy-MM-dd HH:mm:ss" text on both sides, so it reads back to the second.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

public class Api_PRODUCTHTTP_Media implements JsonSerializable {

  public int id;

  public String type;

  public int width;

  public int height;

  public int size;

  public String url;

  public String uploader;

  public Date createdTime;

  public String note;

  public static Api_PRODUCTHTTP_Media deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }

    JsonElement element = new com.google.gson.JsonParser().parse(json);
    return deserialize(element.getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject ();
    // Ints cannot be null, so id, width, height and size are emitted even when never set: a fresh
    // bean yields "id":0, "width":0, "height":0 and "size":0.
    json.addProperty ("id", this.id);
    if (this.type != null) json.addProperty ("type", this.type);
    json.addProperty ("width", this.width);
    json.addProperty ("height", this.height);
    json.addProperty ("size", this.size);
    if (this.url != null) json.addProperty ("url", this.url);
    if (this.uploader != null) json.addProperty ("uploader", this.uploader);
    // Formatted by a SimpleDateFormat created for this call, in the JVM default zone, with seconds
    // as the finest unit kept.
    if (this.createdTime != null) json.addProperty ("createdTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.createdTime));
    if (this.note != null) json.addProperty ("note", this.note);
    return json;
  }

  public static Api_PRODUCTHTTP_Media deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }

    Api_PRODUCTHTTP_Media bean = new Api_PRODUCTHTTP_Media();
    JsonElement element;
    // Absent or JSON-null numeric keys leave the field at 0, so {"width":640} reads as width 640
    // and height 0, indistinguishable from an explicit 0. getAsInt throws if the value cannot be
    // read as a number.
    element = json.get("id"); if (element != null && !element.isJsonNull()) { bean.id = element.getAsInt(); }
    element = json.get("type"); if (element != null && !element.isJsonNull()) { bean.type = element.getAsString(); }
    element = json.get("width"); if (element != null && !element.isJsonNull()) { bean.width = element.getAsInt(); }
    element = json.get("height"); if (element != null && !element.isJsonNull()) { bean.height = element.getAsInt(); }
    element = json.get("size"); if (element != null && !element.isJsonNull()) { bean.size = element.getAsInt(); }
    element = json.get("url"); if (element != null && !element.isJsonNull()) { bean.url = element.getAsString(); }
    element = json.get("uploader"); if (element != null && !element.isJsonNull()) { bean.uploader = element.getAsString(); }
    // A malformed time prints its stack trace and leaves createdTime null instead of failing the
    // whole read.
    element = json.get("createdTime"); if (element != null && !element.isJsonNull()) { try { bean.createdTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString()); } catch (java.text.ParseException e) {e.printStackTrace();} }
    element = json.get("note"); if (element != null && !element.isJsonNull()) { bean.note = element.getAsString(); }
    return bean;
  }
}
