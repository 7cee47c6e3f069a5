/*
 * Converts a promotion tag to and from Gson trees in the same way as the other response classes:
 * optional strings and dates are written only when non-null, ints and booleans always, and
 * deserialize fills only keys that are present and non-null. Prices are kept as strings, so they
 * pass through with no numeric parsing, while the three time fields use the yyyy-MM-dd HH:mm:ss
 * pattern in the JVM's default time zone. The play-method record nests one of these under its tag
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: Tag
 */
public class Api_NodeAMCLIENT_Tag implements JsonSerializable {
   /** 标签类型 */
   public String tagType;
   /** 标签文本 */
   public String label;
   /** 关联活动id */
   public int activityId;
   /** 活动状态 */
   public String activityState;
   /** 预热时间 */
   public Date warmUpTime;
   /** 活动开始时间 */
   public Date startTime;
   /** 活动结束时间 */
   public Date endTime;
   /** 预热价 */
   public String warmUpPrice;
   /** 预热最小价 */
   public String warmUpMinPrice;
   /** 预热最大价 */
   public String warmUpMaxPrice;
   /** 是否仅限VIP */
   public boolean vipOnly;
   /** 标签主题色 */
   public String color;
   /** 展示权重 */
   public int displayWeight;
   /** 最高预热价 */
   public String maxWarmUpPrice;
   
   /**
    * Null or empty text returns null; otherwise the parsed tree goes to the JsonObject overload,
    * and malformed JSON or a non-object top level throws from Gson, uncaught.
    */
   public static Api_NodeAMCLIENT_Tag deserialize(String jsonString) {
      if (jsonString == null || jsonString.length() == 0) return null;
      JsonElement element = new JsonParser().parse(jsonString);
      return deserialize(element.getAsJsonObject());
   }
   
   /**
    * Builds a new JsonObject on each call; activityId, vipOnly and displayWeight are always
    * present, so a tag with no weight set is sent with displayWeight 0.
    */
   @Override
   public JsonObject serialize() {
      JsonObject $result = new JsonObject();
      if (tagType != null) $result.addProperty("tagType", tagType);

      if (label != null) $result.addProperty("label", label);

      $result.addProperty("activityId", activityId);

      if (activityState != null) $result.addProperty("activityState", activityState);

      // Milliseconds are dropped, so a time of 08:30:15.400 comes back from deserialize as
      // 08:30:15.000.
      if (warmUpTime != null) $result.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmUpTime));

      if (startTime != null) $result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));

      if (endTime != null) $result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));

      // Price strings are copied verbatim; a value like "99.00" keeps its trailing zeros because
      // no number conversion happens in either direction.
      if (warmUpPrice != null) $result.addProperty("warmUpPrice", warmUpPrice);

      if (warmUpMinPrice != null) $result.addProperty("warmUpMinPrice", warmUpMinPrice);

      if (warmUpMaxPrice != null) $result.addProperty("warmUpMaxPrice", warmUpMaxPrice);

      $result.addProperty("vipOnly", vipOnly);

      if (color != null) $result.addProperty("color", color);

      $result.addProperty("displayWeight", displayWeight);

      if (maxWarmUpPrice != null) $result.addProperty("maxWarmUpPrice", maxWarmUpPrice);

      return $result;
   }
   
   /**
    * Reads each key on its own; keys that are absent or JSON null leave the defaults, unknown keys
    * are ignored, and an empty object returns null.
    */
   public static Api_NodeAMCLIENT_Tag deserialize(JsonObject object) {
      if (object == null || object.isJsonNull() || object.size() == 0) return null;
      Api_NodeAMCLIENT_Tag $result = new Api_NodeAMCLIENT_Tag();
      JsonElement jsonElement;

      jsonElement = object.get("tagType");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.tagType = jsonElement.getAsString();
      }

      jsonElement = object.get("label");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.label = jsonElement.getAsString();
      }

      jsonElement = object.get("activityId");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.activityId = jsonElement.getAsInt();
      }

      jsonElement = object.get("activityState");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.activityState = jsonElement.getAsString();
      }

      // A time string that does not match the pattern prints the ParseException and leaves the
      // field null; decoding continues with the next key.
      jsonElement = object.get("warmUpTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("startTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("endTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("warmUpPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         // getAsString also accepts a JSON number, so 12.5 arrives as the string "12.5".
         $result.warmUpPrice = jsonElement.getAsString();
      }

      jsonElement = object.get("warmUpMinPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.warmUpMinPrice = jsonElement.getAsString();
      }

      jsonElement = object.get("warmUpMaxPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.warmUpMaxPrice = jsonElement.getAsString();
      }

      jsonElement = object.get("vipOnly");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         // A string value is read with Boolean.parseBoolean, so only "true", in any letter case,
         // sets vipOnly.
         $result.vipOnly = jsonElement.getAsBoolean();
      }

      jsonElement = object.get("color");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.color = jsonElement.getAsString();
      }

      jsonElement = object.get("displayWeight");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.displayWeight = jsonElement.getAsInt();
      }

      jsonElement = object.get("maxWarmUpPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.maxWarmUpPrice = jsonElement.getAsString();
      }
      // Returned even if some time fields failed to parse, so a null date may mean the key was
      // absent or malformed.
      return $result;
   }
}
