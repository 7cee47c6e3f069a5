/*
 * Maps the pre-sale detail block to and from Gson trees in the same way as the play-method record.
 * serialize always emits the int and long amounts and omits null strings and dates, while the
 * static deserialize methods fill only keys that are present and non-null. The final-payment
 * window is held twice, as pattern-formatted local-time text and as raw millisecond longs, and the
 * two forms are read and written separately with no check that they agree. The play-method record
 * selects this class when its typeName is SpuPreSaleSpecificVO.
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
 * description: SpuPreSaleSpecificVO
 */
public class Api_NodeAMCLIENT_SpuPreSaleSpecificVO implements JsonSerializable {
   /** 背景图片 */
   public String backgroundImgUrl;
   /** 近30日Y轴数值 */
   public int lasted30DayYAxis;
   /** 近30日内最低价 */
   public int lasted30DayMinPrice;
   /** 尾款支付开始时间 */
   public Date finalPaymentStartTime;
   /** 尾款支付结束时间 */
   public Date finalPaymentEndTime;
   /** 预售最小定金 */
   public int minDepositAmount;
   /** 预售最大定金 */
   public int maxDepositAmount;
   /** 预售活动最小尾款 */
   public int minFinalPaymentAmount;
   /** 预售活动最大尾款 */
   public int maxFinalPaymentAmount;
   /** spu所有sku活动价最小值 */
   public int minSkuActivityPrice;
   /** spu所有sku活动价最大值 */
   public int maxSkuActivityPrice;
   /** 尾款支付开始时间毫秒值 */
   public long finalPaymentStartTimeMillis;
   /** 尾款支付结束时间毫秒值 */
   public long finalPaymentEndTimeMillis;
   
   /**
    * Null or empty text returns null; other text is parsed and handed to the JsonObject overload,
    * and a non-object top level throws IllegalStateException from getAsJsonObject.
    */
   public static Api_NodeAMCLIENT_SpuPreSaleSpecificVO deserialize(String jsonString) {
      if (jsonString == null || jsonString.length() == 0) return null;
      JsonElement element = new JsonParser().parse(jsonString);
      return deserialize(element.getAsJsonObject());
   }
   
   /**
    * Every int and long field is written unconditionally, so an unset deposit or price goes out as
    * 0 and a reader cannot tell it apart from a real zero.
    */
   @Override
   public JsonObject serialize() {
      JsonObject $result = new JsonObject();
      if (backgroundImgUrl != null) $result.addProperty("backgroundImgUrl", backgroundImgUrl);

      $result.addProperty("lasted30DayYAxis", lasted30DayYAxis);

      $result.addProperty("lasted30DayMinPrice", lasted30DayMinPrice);

      // Formatting uses the JVM's default time zone and drops milliseconds, so after a round trip
      // this Date can be up to 999 ms behind a millisecond field taken from the same instant.
      if (finalPaymentStartTime != null) $result.addProperty("finalPaymentStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(finalPaymentStartTime));

      if (finalPaymentEndTime != null) $result.addProperty("finalPaymentEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(finalPaymentEndTime));

      $result.addProperty("minDepositAmount", minDepositAmount);

      $result.addProperty("maxDepositAmount", maxDepositAmount);

      $result.addProperty("minFinalPaymentAmount", minFinalPaymentAmount);

      $result.addProperty("maxFinalPaymentAmount", maxFinalPaymentAmount);

      $result.addProperty("minSkuActivityPrice", minSkuActivityPrice);

      $result.addProperty("maxSkuActivityPrice", maxSkuActivityPrice);

      // These are longs because epoch milliseconds outgrow int: an int holds at most 2,147,483,647
      // ms, about 24.8 days past the epoch.
      $result.addProperty("finalPaymentStartTimeMillis", finalPaymentStartTimeMillis);

      $result.addProperty("finalPaymentEndTimeMillis", finalPaymentEndTimeMillis);

      return $result;
   }
   
   /**
    * Fills each present, non-null key and leaves the rest at 0 or null; an empty object returns
    * null instead of an instance. A non-numeric amount throws NumberFormatException from getAsInt,
    * which is not caught.
    */
   public static Api_NodeAMCLIENT_SpuPreSaleSpecificVO deserialize(JsonObject object) {
      if (object == null || object.isJsonNull() || object.size() == 0) return null;
      Api_NodeAMCLIENT_SpuPreSaleSpecificVO $result = new Api_NodeAMCLIENT_SpuPreSaleSpecificVO();
      JsonElement jsonElement;

      jsonElement = object.get("backgroundImgUrl");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.backgroundImgUrl = jsonElement.getAsString();
      }

      jsonElement = object.get("lasted30DayYAxis");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         // A decimal value such as 12.9 is truncated by getAsInt to 12, not rejected.
         $result.lasted30DayYAxis = jsonElement.getAsInt();
      }

      jsonElement = object.get("lasted30DayMinPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.lasted30DayMinPrice = jsonElement.getAsInt();
      }

      // A value that does not match yyyy-MM-dd HH:mm:ss only prints the ParseException; the field
      // stays null while the other keys, including the millisecond copy, are still read.
      jsonElement = object.get("finalPaymentStartTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.finalPaymentStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("finalPaymentEndTime");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         try {
            $result.finalPaymentEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }

      jsonElement = object.get("minDepositAmount");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.minDepositAmount = jsonElement.getAsInt();
      }

      jsonElement = object.get("maxDepositAmount");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.maxDepositAmount = jsonElement.getAsInt();
      }

      jsonElement = object.get("minFinalPaymentAmount");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.minFinalPaymentAmount = jsonElement.getAsInt();
      }

      jsonElement = object.get("maxFinalPaymentAmount");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.maxFinalPaymentAmount = jsonElement.getAsInt();
      }

      jsonElement = object.get("minSkuActivityPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.minSkuActivityPrice = jsonElement.getAsInt();
      }

      jsonElement = object.get("maxSkuActivityPrice");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.maxSkuActivityPrice = jsonElement.getAsInt();
      }

      jsonElement = object.get("finalPaymentStartTimeMillis");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.finalPaymentStartTimeMillis = jsonElement.getAsLong();
      }

      jsonElement = object.get("finalPaymentEndTimeMillis");
      if (jsonElement != null && !jsonElement.isJsonNull()) {
         $result.finalPaymentEndTimeMillis = jsonElement.getAsLong();
      }
      // Returned even when a date failed to parse, so callers see a missing date and a malformed
      // one the same way.
      return $result;
   }
}
