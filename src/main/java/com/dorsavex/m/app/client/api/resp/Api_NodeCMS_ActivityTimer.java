/*
 * Holds a countdown timer's start and end times, labels, image, three colour strings and a link,
 * and converts them to and from Gson JSON. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance; serialize
 * writes them back under the same key names. The two long times are always written, and each
 * string only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ActivityTimer implements JsonSerializable{

  /**
   * startTime and endTime are plain longs with no ordering check, so this class accepts an endTime
   * below startTime and applies no unit.
   */
  public long startTime;

  public long endTime;

  /**
   * Like the other strings, text is left out of serialize output when null and stays null when its
   * key is absent.
   */
  public String text;

  public String name;

  public String imgUrl;

		/**
	 * 倒计时文字颜色
	 */

  public String color;

		/**
	 * 倒计时时间字体颜色
	 */

  public String timeColor;

		/**
	 * 倒计时背景色
	 */

  public String backgroundColor;

		/**
	 * h5地址
	 */

  public String h5link;

  public static Api_NodeCMS_ActivityTimer deserialize(String jsonString) {
      if (jsonString==null || jsonString.length() == 0) {
          return null;
      }
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
      JsonObject __jsonObject = new JsonObject();
        // Always written, so a fresh instance serializes to {"startTime":0,"endTime":0}, which
        // deserializes to an instance with both times 0 rather than null.
        __jsonObject.addProperty("startTime", startTime);

        __jsonObject.addProperty("endTime", endTime);

        if(text!=null) {
            __jsonObject.addProperty("text", text);
        }

        if(name!=null) {
            __jsonObject.addProperty("name", name);
        }

        if(imgUrl!=null) {
            __jsonObject.addProperty("imgUrl", imgUrl);
        }

        if(color!=null) {
            __jsonObject.addProperty("color", color);
        }

        if(timeColor!=null) {
            __jsonObject.addProperty("timeColor", timeColor);
        }

        if(backgroundColor!=null) {
            __jsonObject.addProperty("backgroundColor", backgroundColor);
        }

        if(h5link!=null) {
            __jsonObject.addProperty("h5link", h5link);
        }

      return __jsonObject;
  }

  public static Api_NodeCMS_ActivityTimer deserialize(JsonObject __jsonObject) {
      // Only {} returns null, so a payload holding only null-valued keys, such as {"text":null},
      // still yields an instance with every field at its default.
      if(__jsonObject==null || __jsonObject.isJsonNull() || __jsonObject.size()==0) {
          return null;
      }

      Api_NodeCMS_ActivityTimer __item = new Api_NodeCMS_ActivityTimer();

      JsonElement ___startTime = __jsonObject.get("startTime");
      if(___startTime!=null && !___startTime.isJsonNull()) {
          // A missing key gives 0, the same as an explicit 0.
          __item.startTime=___startTime.getAsLong();
      }

      JsonElement ___endTime = __jsonObject.get("endTime");
      if(___endTime!=null && !___endTime.isJsonNull()) {
          __item.endTime=___endTime.getAsLong();
      }

      JsonElement ___text = __jsonObject.get("text");
      if(___text!=null && !___text.isJsonNull()) {
          __item.text=___text.getAsString();
      }

      JsonElement ___name = __jsonObject.get("name");
      if(___name!=null && !___name.isJsonNull()) {
          __item.name=___name.getAsString();
      }

      JsonElement ___imgUrl = __jsonObject.get("imgUrl");
      if(___imgUrl!=null && !___imgUrl.isJsonNull()) {
          __item.imgUrl=___imgUrl.getAsString();
      }

      JsonElement ___color = __jsonObject.get("color");
      if(___color!=null && !___color.isJsonNull()) {
          // Colour strings are stored exactly as sent; no format check or parsing happens here.
          __item.color=___color.getAsString();
      }

      JsonElement ___timeColor = __jsonObject.get("timeColor");
      if(___timeColor!=null && !___timeColor.isJsonNull()) {
          __item.timeColor=___timeColor.getAsString();
      }

      JsonElement ___backgroundColor = __jsonObject.get("backgroundColor");
      if(___backgroundColor!=null && !___backgroundColor.isJsonNull()) {
          __item.backgroundColor=___backgroundColor.getAsString();
      }

      JsonElement ___h5link = __jsonObject.get("h5link");
      if(___h5link!=null && !___h5link.isJsonNull()) {
          __item.h5link=___h5link.getAsString();
      }

      return __item;
  }
}
