/*
 * Converts a notification message with content, type and subSystem strings to and from a Gson
 * JsonObject. The string deserialize parses the text and delegates to the JsonObject overload.
 * serialize writes only the fields that are not null.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MessageNotification implements JsonSerializable {
  public String content;
  public String type;
  public String subSystem;
  public static Api_MessageNotification deserialize(String s) {
    if (s==null || s.length()==0) return null;
    JsonParser parser = new JsonParser();
    return deserialize(parser.parse(s).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    if(content!=null) 
      o.addProperty("content", content);
    if(type!=null) 
      o.addProperty("type", type);
    if(subSystem!=null) 
      o.addProperty("subSystem", subSystem);
    return o;
  }
  /**
   * A null or JSON-null argument returns null, but {} returns an instance with all three fields
   * null, so a caller cannot rely on null to mean no message.
   */
  public static Api_MessageNotification deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() )
      return null;

    Api_MessageNotification ins = new Api_MessageNotification();
    JsonElement x = null;
    x = o.get("content");
    if (x != null && !x.isJsonNull()) {
      ins.content = x.getAsString();
    }
    x = o.get("type");
    if (x != null && !x.isJsonNull()) {
      ins.type = x.getAsString();
    }
    x = o.get("subSystem");
    if (x != null && !x.isJsonNull()) {
      ins.subSystem = x.getAsString();
    }
    return ins;
  }

}
