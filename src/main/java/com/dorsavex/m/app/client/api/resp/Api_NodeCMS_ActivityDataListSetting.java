/*
 * Holds three display settings for an activity data list and converts them to and from Gson JSON;
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), the inverse of
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ActivityDataListSetting implements JsonSerializable{

  public String showType;

  public String activityCornerMark;

  public boolean showBrand;

  public static Api_NodeCMS_ActivityDataListSetting deserialize(String jsonString) {
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        // Strings are emitted only when non-null, while showBrand is always emitted, so even an
        // all-null instance serializes to {"showBrand":false}, which deserializes back to an
        // instance rather than null.
        if(showType!=null) {
            __jsonObject.addProperty("showType", showType);
        }

        if(activityCornerMark!=null) {
            __jsonObject.addProperty("activityCornerMark", activityCornerMark);
        }

        __jsonObject.addProperty("showBrand", showBrand);

      return __jsonObject;
  }

  public static Api_NodeCMS_ActivityDataListSetting deserialize(JsonObject __jsonObject) {
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCMS_ActivityDataListSetting __item = new Api_NodeCMS_ActivityDataListSetting();

      JsonElement ___showType = __jsonObject.get("showType");
      if(___showType!=null && !___showType.isJsonNull()) {
          __item.showType=___showType.getAsString();
      }

      JsonElement ___activityCornerMark = __jsonObject.get("activityCornerMark");
      if(___activityCornerMark!=null && !___activityCornerMark.isJsonNull()) {
          __item.activityCornerMark=___activityCornerMark.getAsString();
      }

      JsonElement ___showBrand = __jsonObject.get("showBrand");
      // A missing or null showBrand leaves false; for a string value Gson's getAsBoolean parses
      // the text, so "true" gives true and "yes" gives false.
      if(___showBrand!=null && !___showBrand.isJsonNull()) {
          __item.showBrand=___showBrand.getAsBoolean();
      }

      return __item;
  }
}
