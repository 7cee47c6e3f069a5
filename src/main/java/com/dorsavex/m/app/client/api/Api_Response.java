/*
 * Models the envelope of a backend reply: a system time, a status code, cid, a data string, three
 * nested lists and token-renewal fields. serialize builds a Gson JsonObject and hands each list
 * element to the serialize method of Api_CallState, Api_KeyValuePair or Api_BackendMessageResp.
 * The JsonObject deserialize reverses this through those types' own deserialize methods. Primitive
 * members are always written and default to 0 or false when absent on read, so absence and zero
 * cannot be told apart. The string deserialize is the entry point for raw text.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_Response implements JsonSerializable {
  public long systime;
  public int code;
  public String cid;
  public String data;
  public java.util.List<Api_CallState> stateList;
  public java.util.List<Api_KeyValuePair> notificationList;
  public java.util.List<Api_BackendMessageResp> backendMessages;
  public String newUserToken;
  public long newUserTokenExpire;
  public boolean needRenewUserToken;
  public boolean needRenewExtensionToken;
  public static Api_Response deserialize(String s) {
    if (s==null || s.length()==0) return null;
    JsonParser parser = new JsonParser();
    return deserialize(parser.parse(s).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    o.addProperty("systime", systime);
    o.addProperty("code", code);
    if(cid!=null) 
      o.addProperty("cid", cid);
    if(data!=null) 
      o.addProperty("data", data);
    // Null elements are dropped, so a list of three with one null serializes as an array of two. A
    // null list leaves the member out, while an empty list writes [].
    if(stateList!=null) {
      com.google.gson.JsonArray a1 = new com.google.gson.JsonArray();
      for(Api_CallState element:stateList) {
        if (element!=null)
         a1.add(element.serialize());
      }
      o.add("stateList", a1);
    }
    if(notificationList!=null) {
      com.google.gson.JsonArray a1 = new com.google.gson.JsonArray();
      for(Api_KeyValuePair element:notificationList) {
        if (element!=null)
         a1.add(element.serialize());
      }
      o.add("notificationList", a1);
    }
    if(backendMessages!=null) {
      com.google.gson.JsonArray a1 = new com.google.gson.JsonArray();
      for(Api_BackendMessageResp element:backendMessages) {
        if (element!=null)
         a1.add(element.serialize());
      }
      o.add("backendMessages", a1);
    }
    if(newUserToken!=null) 
      o.addProperty("newUserToken", newUserToken);
    o.addProperty("newUserTokenExpire", newUserTokenExpire);
    o.addProperty("needRenewUserToken", needRenewUserToken);
    o.addProperty("needRenewExtensionToken", needRenewExtensionToken);
    return o;
  }
  public static Api_Response deserialize(JsonObject o) {
    // Returns null for {} as well as for null input, so an empty reply body and a missing one look
    // the same to the caller.
    if (o == null || o.isJsonNull() || o.size() == 0)
      return null;

    Api_Response ins = new Api_Response();
    JsonElement x = null;
    x = o.get("systime");
    if (x != null && !x.isJsonNull()) {
      ins.systime = x.getAsLong();
    }
    x = o.get("code");
    if (x != null && !x.isJsonNull()) {
      ins.code = x.getAsInt();
    }
    x = o.get("cid");
    if (x != null && !x.isJsonNull()) {
      ins.cid = x.getAsString();
    }
    x = o.get("data");
    if (x != null && !x.isJsonNull()) {
      ins.data = x.getAsString();
    }
    x = o.get("stateList");
    if (x != null && !x.isJsonNull()) {
     JsonArray _jsonArray = x.getAsJsonArray();
     int len = _jsonArray.size();
     ins.stateList = new ArrayList<Api_CallState>(len);
     for(int i=0; i<len; i++) {
      // JSON null entries are skipped, so [null,{"code":1}] yields a one-element list; any other
      // entry that is not an object makes getAsJsonObject throw.
      JsonObject _obj = _jsonArray.get(i)==null || _jsonArray.get(i).isJsonNull()? null:_jsonArray.get(i).getAsJsonObject();
      if (_obj==null || _obj.isJsonNull()) continue;
      ins.stateList.add(Api_CallState.deserialize(_obj));
     }
    }
    x = o.get("notificationList");
    if (x != null && !x.isJsonNull()) {
     JsonArray _jsonArray = x.getAsJsonArray();
     int len = _jsonArray.size();
     ins.notificationList = new ArrayList<Api_KeyValuePair>(len);
     for(int i=0; i<len; i++) {
      JsonObject _obj = _jsonArray.get(i)==null || _jsonArray.get(i).isJsonNull()? null:_jsonArray.get(i).getAsJsonObject();
      if (_obj==null || _obj.isJsonNull()) continue;
      ins.notificationList.add(Api_KeyValuePair.deserialize(_obj));
     }
    }
    x = o.get("backendMessages");
    if (x != null && !x.isJsonNull()) {
     JsonArray _jsonArray = x.getAsJsonArray();
     int len = _jsonArray.size();
     // Because Api_BackendMessageResp.deserialize returns null for an empty object, an entry of {}
     // adds a null element here, unlike stateList, where {} becomes an instance with zero fields.
     ins.backendMessages = new ArrayList<Api_BackendMessageResp>(len);
     for(int i=0; i<len; i++) {
      JsonObject _obj = _jsonArray.get(i)==null || _jsonArray.get(i).isJsonNull()? null:_jsonArray.get(i).getAsJsonObject();
      if (_obj==null || _obj.isJsonNull()) continue;
      ins.backendMessages.add(Api_BackendMessageResp.deserialize(_obj));
     }
    }
    x = o.get("newUserToken");
    if (x != null && !x.isJsonNull()) {
      ins.newUserToken = x.getAsString();
    }
    // Read as a long, with 0 when missing. newUserToken and this expiry are read independently, so
    // either one can be set without the other.
    x = o.get("newUserTokenExpire");
    if (x != null && !x.isJsonNull()) {
      ins.newUserTokenExpire = x.getAsLong();
    }
    // Both renewal flags default to false when absent, and serialize always writes them, so a
    // round trip turns a missing flag into an explicit false.
    x = o.get("needRenewUserToken");
    if (x != null && !x.isJsonNull()) {
      ins.needRenewUserToken = x.getAsBoolean();
    }
    x = o.get("needRenewExtensionToken");
    if (x != null && !x.isJsonNull()) {
      ins.needRenewExtensionToken = x.getAsBoolean();
    }
    return ins;
  }

}
