/*
 * Holds one supplier announcement, made of an id, title, content, weight and a Date, and converts
 * it to and from a Gson JsonObject. The String deserialize parses text and delegates to the
 * JsonObject overload.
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

public class Api_SUPPLIER_SupplierAnnouncement implements JsonSerializable {

  public int id;

  public String title;

  public String content;

  public int weight;

  public Date date;

  public static Api_SUPPLIER_SupplierAnnouncement deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return Api_SUPPLIER_SupplierAnnouncement.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("id", this.id);
    if (this.title != null) {
      json.addProperty("title", this.title);
    }
    if (this.content != null) {
      json.addProperty("content", this.content);
    }
    // weight is always written, like id, and is 0 when unset; it reads back as 0 when absent or
    // null.
    json.addProperty("weight", this.weight);
    if (this.date != null) {
      // date goes out as yyyy-MM-dd HH:mm:ss in the default time zone with an English locale.
      // Milliseconds are dropped, so 08:00:00.500 comes back as 08:00:00.000.
      json.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.date));
    }

    return json;
  }

  public static Api_SUPPLIER_SupplierAnnouncement deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }
    Api_SUPPLIER_SupplierAnnouncement o = new Api_SUPPLIER_SupplierAnnouncement();
    JsonElement v;
    v = json.get("id");
    if (v != null && !v.isJsonNull()) {
      o.id = v.getAsInt();
    }
    v = json.get("title");
    if (v != null && !v.isJsonNull()) {
      o.title = v.getAsString();
    }
    v = json.get("content");
    if (v != null && !v.isJsonNull()) {
      o.content = v.getAsString();
    }
    v = json.get("weight");
    if (v != null && !v.isJsonNull()) {
      o.weight = v.getAsInt();
    }
    v = json.get("date");
    if (v != null && !v.isJsonNull()) {
      // A malformed date string only prints a stack trace. date stays null, while the id, title,
      // content and weight read earlier are kept.
      try {
        o.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(v.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    return o;
  }
}
