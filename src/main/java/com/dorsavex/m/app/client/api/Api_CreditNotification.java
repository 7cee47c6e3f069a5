/*
 * Converts a credit notice (a description, a long credit amount and a notification text) between
 * fields and a Gson JsonObject. The string deserialize parses the text and hands the object to the
 * JsonObject overload. serialize mirrors it and skips null strings.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CreditNotification implements JsonSerializable {
  public String description;
  public long credit;
  public String notification;
  public static Api_CreditNotification deserialize(String s) {
    if (s==null || s.length()==0) return null;
    JsonParser parser = new JsonParser();
    return deserialize(parser.parse(s).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    if(description!=null) 
      o.addProperty("description", description);
    // Written even when zero, so a serialized instance always has a credit member; because an
    // absent value reads as 0, {} round-trips to {"credit":0}.
    o.addProperty("credit", credit);
    if(notification!=null) 
      o.addProperty("notification", notification);
    return o;
  }
  public static Api_CreditNotification deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() )
      return null;

    Api_CreditNotification ins = new Api_CreditNotification();
    JsonElement x = null;
    x = o.get("description");
    if (x != null && !x.isJsonNull()) {
      ins.description = x.getAsString();
    }
    x = o.get("credit");
    if (x != null && !x.isJsonNull()) {
      ins.credit = x.getAsLong();
    }
    x = o.get("notification");
    if (x != null && !x.isJsonNull()) {
      ins.notification = x.getAsString();
    }
    return ins;
  }

}
