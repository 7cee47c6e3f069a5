/*
 * Models a play-method entity with no fields: serialize always returns an empty JsonObject, and
 * deserialize only checks its input, using the same null rules as the other response classes.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * description: SpuTrialPlayMethodVO
 */
public class Api_NodeAMCLIENT_SpuTrialPlayMethodVO implements JsonSerializable {
   public static Api_NodeAMCLIENT_SpuTrialPlayMethodVO deserialize(String jsonString) {
      if (jsonString == null || jsonString.length() == 0) return null;
      JsonElement element = new JsonParser().parse(jsonString);
      return deserialize(element.getAsJsonObject());
   }
   
   @Override
   public JsonObject serialize() {
      JsonObject $result = new JsonObject();
      return $result;
   }
   
   public static Api_NodeAMCLIENT_SpuTrialPlayMethodVO deserialize(JsonObject object) {
      // Because serialize yields {}, passing its output back here returns null, not an instance;
      // any non-empty object returns a fresh instance and its contents are ignored.
      if (object == null || object.isJsonNull() || object.size() == 0) return null;
      Api_NodeAMCLIENT_SpuTrialPlayMethodVO $result = new Api_NodeAMCLIENT_SpuTrialPlayMethodVO();
      return $result;
   }
}
