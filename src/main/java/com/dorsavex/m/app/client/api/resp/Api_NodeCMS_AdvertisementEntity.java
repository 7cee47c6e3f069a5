/*
 * Holds an ad holder id string and _vid, both optional, and converts them to and from Gson JSON;
 * deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_AdvertisementEntity implements JsonSerializable{

  public String adHolderId;

  public String _vid;

  public static Api_NodeCMS_AdvertisementEntity deserialize(String jsonString) {
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        // Each string is added only when non-null, so an instance with both fields null serializes
        // to {}, and that {} deserializes back to null.
        if(adHolderId!=null) {
            __jsonObject.addProperty("adHolderId", adHolderId);
        }

        if(_vid!=null) {
            __jsonObject.addProperty("_vid", _vid);
        }

      return __jsonObject;
  }

  public static Api_NodeCMS_AdvertisementEntity deserialize(JsonObject __jsonObject) {
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCMS_AdvertisementEntity __item = new Api_NodeCMS_AdvertisementEntity();

      JsonElement ___adHolderId = __jsonObject.get("adHolderId");
      if(___adHolderId!=null && !___adHolderId.isJsonNull()) {
          // getAsString also accepts a JSON number, so an adHolderId sent as 42 is stored as "42".
          __item.adHolderId=___adHolderId.getAsString();
      }

      JsonElement ___vid = __jsonObject.get("_vid");
      if(___vid!=null && !___vid.isJsonNull()) {
          __item._vid=___vid.getAsString();
      }

      return __item;
  }
}
