/*
 * Carries one backend message (content, type, service, quiet period, key) between Java fields and
 * a Gson JsonObject. The string deserialize parses the text and passes the object to the
 * JsonObject overload, which copies each member that is present and not JSON null. serialize
 * writes the fields back and leaves out null strings. An absent quietPeriod reads as 0 and is then
 * written as 0.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_BackendMessageResp implements JsonSerializable {
  public String content;
  public String type;
  public String service;
  public int quietPeriod;
  public String key;
  /**
   * Returns null for null or empty text; malformed JSON, or a top-level value that is not an
   * object, makes Gson throw instead.
   */
  public static Api_BackendMessageResp deserialize(String s) {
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
    if(service!=null) 
      o.addProperty("service", service);
    o.addProperty("quietPeriod", quietPeriod);
    if(key!=null) 
      o.addProperty("key", key);
    return o;
  }
  /**
   * An empty object {} yields null, not an instance with default fields, so callers must handle
   * null even for well-formed input.
   */
  public static Api_BackendMessageResp deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() || o.size() == 0)
      return null;

    Api_BackendMessageResp ins = new Api_BackendMessageResp();
    JsonElement x = null;
    x = o.get("content");
    if (x != null && !x.isJsonNull()) {
      ins.content = x.getAsString();
    }
    x = o.get("type");
    if (x != null && !x.isJsonNull()) {
      ins.type = x.getAsString();
    }
    x = o.get("service");
    if (x != null && !x.isJsonNull()) {
      ins.service = x.getAsString();
    }
    x = o.get("quietPeriod");
    if (x != null && !x.isJsonNull()) {
      ins.quietPeriod = x.getAsInt();
    }
    x = o.get("key");
    if (x != null && !x.isJsonNull()) {
      ins.key = x.getAsString();
    }
    return ins;
  }

}
