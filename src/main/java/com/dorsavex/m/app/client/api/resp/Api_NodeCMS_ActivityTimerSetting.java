/*
 * Wraps one optional showType string and converts it to and from Gson JSON, with
 * deserialize(String) delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ActivityTimerSetting implements JsonSerializable{

  public String showType;

  public static Api_NodeCMS_ActivityTimerSetting deserialize(String jsonString) {
      // Null or empty text returns null before any parsing.
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        // With showType null, serialize returns {}, and deserializing {} returns null, so a round
        // trip of such an instance gives null rather than an object.
        if(showType!=null) {
            __jsonObject.addProperty("showType", showType);
        }

      return __jsonObject;
  }

  public static Api_NodeCMS_ActivityTimerSetting deserialize(JsonObject __jsonObject) {
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCMS_ActivityTimerSetting __item = new Api_NodeCMS_ActivityTimerSetting();

      JsonElement ___showType = __jsonObject.get("showType");
      // A missing or JSON-null key leaves showType null.
      if(___showType!=null && !___showType.isJsonNull()) {
          __item.showType=___showType.getAsString();
      }

      return __item;
  }
}
