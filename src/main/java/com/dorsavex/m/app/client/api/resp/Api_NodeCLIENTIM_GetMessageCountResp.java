/*
 * Carries a single int count read from a response object and writes it back to JSON through
 * serialize; deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCLIENTIM_GetMessageCountResp implements JsonSerializable{

		/**
	 * 数量
	 */

  public int count;

  public static Api_NodeCLIENTIM_GetMessageCountResp deserialize(String jsonString) {
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        // Always emitted, so even a zero count produces a one-key object, which deserializes back
        // to an instance rather than null.
        __jsonObject.addProperty("count", count);

      return __jsonObject;
  }

  public static Api_NodeCLIENTIM_GetMessageCountResp deserialize(JsonObject __jsonObject) {
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCLIENTIM_GetMessageCountResp __item = new Api_NodeCLIENTIM_GetMessageCountResp();

      JsonElement ___count = __jsonObject.get("count");
      // A missing or null "count" leaves 0, which cannot be told apart from an explicit zero.
      if(___count!=null && !___count.isJsonNull()) {
          __item.count=___count.getAsInt();
      }

      return __item;
  }
}
