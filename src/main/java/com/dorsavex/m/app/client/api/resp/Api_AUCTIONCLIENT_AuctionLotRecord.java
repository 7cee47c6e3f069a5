/*
 * Carries a lot's order and payment record: a nested card object, several strings, integer
 * amounts, a long countdown and two timestamps, converted to and from a Gson JsonObject.
 * Serialization always writes each primitive field, writes each reference field only when
 * non-null, and formats both timestamps as yyyy-MM-dd HH:mm:ss text. Deserialization reads each
 * key on its own, so a missing, JSON null or unparseable key leaves that field at its default
 * while the other fields still load.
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

public class Api_AUCTIONCLIENT_AuctionLotRecord implements JsonSerializable {
  public Api_AUCTIONCLIENT_AuctionLotCardInfo auctionLotCardInfo;
  public boolean ahead;
  public String desc;
  public String remark;
  public String auctionWay;
  public String orderNumber;
  public String payingState;
  /**
   * Kept with millisecond precision but written with whole seconds only, so a serialize and
   * deserialize round trip drops the milliseconds.
   */
  public Date payTime;
  public int paidAmount;
  public int unpaidAmount;
  public Date payDeadline;
  /**
   * Read with getAsLong, so values outside the int range are kept intact.
   */
  public long payDeadlineCountdown;
  public int payableCommission;
  public String payCashUrl;
  public String orderDetailUrl;

  public static Api_AUCTIONCLIENT_AuctionLotRecord deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionLotRecord.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     JsonObject result = new JsonObject();
     if (auctionLotCardInfo != null) {
       result.add("auctionLotCardInfo", auctionLotCardInfo.serialize());
     }
     result.addProperty("ahead",ahead);
     if (desc != null) {
       result.addProperty("desc",desc);
     }
     if (remark != null) {
       result.addProperty("remark",remark);
     }
     if (auctionWay != null) {
       result.addProperty("auctionWay",auctionWay);
     }
     if (orderNumber != null) {
       result.addProperty("orderNumber",orderNumber);
     }
     if (payingState != null) {
       result.addProperty("payingState",payingState);
     }
     if (payTime != null) {
       // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
       // calls or threads. It uses the JVM default time zone, so the same Date can produce
       // different text under different default zones.
       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
       result.addProperty("payTime", format.format(payTime));
     }
     result.addProperty("paidAmount",paidAmount);
     result.addProperty("unpaidAmount",unpaidAmount);
     if (payDeadline != null) {
       SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
       result.addProperty("payDeadline", format.format(payDeadline));
     }
     // Always written as a JSON number, including 0 when unset.
     result.addProperty("payDeadlineCountdown",payDeadlineCountdown);
     result.addProperty("payableCommission",payableCommission);
     if (payCashUrl != null) {
       result.addProperty("payCashUrl",payCashUrl);
     }
     if (orderDetailUrl != null) {
       result.addProperty("orderDetailUrl",orderDetailUrl);
     }
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionLotRecord deserialize(JsonObject json) {
    // Null, JSON null or {} input returns null instead of an instance with default fields.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionLotRecord result = new Api_AUCTIONCLIENT_AuctionLotRecord();
    JsonElement auctionLotCardInfoElement = json.get("auctionLotCardInfo");
    if(auctionLotCardInfoElement != null && !auctionLotCardInfoElement.isJsonNull()){
      result.auctionLotCardInfo = Api_AUCTIONCLIENT_AuctionLotCardInfo.deserialize(auctionLotCardInfoElement.getAsJsonObject());
    }
    JsonElement aheadElement = json.get("ahead");
    if(aheadElement != null && !aheadElement.isJsonNull()){
      // getAsBoolean gives true only for a JSON true or the text true in any case. Any other
      // string, or a number such as 1, reads as false instead of failing.
      result.ahead = aheadElement.getAsBoolean();
    }
    JsonElement descElement = json.get("desc");
    if(descElement != null && !descElement.isJsonNull()){
      result.desc = descElement.getAsString();
    }
    JsonElement remarkElement = json.get("remark");
    if(remarkElement != null && !remarkElement.isJsonNull()){
      result.remark = remarkElement.getAsString();
    }
    JsonElement auctionWayElement = json.get("auctionWay");
    if(auctionWayElement != null && !auctionWayElement.isJsonNull()){
      result.auctionWay = auctionWayElement.getAsString();
    }
    JsonElement orderNumberElement = json.get("orderNumber");
    if(orderNumberElement != null && !orderNumberElement.isJsonNull()){
      result.orderNumber = orderNumberElement.getAsString();
    }
    JsonElement payingStateElement = json.get("payingState");
    if(payingStateElement != null && !payingStateElement.isJsonNull()){
      result.payingState = payingStateElement.getAsString();
    }
    JsonElement payTimeElement = json.get("payTime");
    if(payTimeElement != null && !payTimeElement.isJsonNull()){
      try {
        // Parsed in the JVM default time zone, matching serialize. Text after the seconds is
        // ignored, because DateFormat.parse reads only the leading part it can match.
        result.payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(payTimeElement.getAsString());
      } catch (ParseException e) {
        // A ParseException only prints a stack trace. payTime stays null, and the fields after it
        // are still read.
        e.printStackTrace();
      }
    }
    JsonElement paidAmountElement = json.get("paidAmount");
    if(paidAmountElement != null && !paidAmountElement.isJsonNull()){
      // A missing amount leaves 0, which cannot be told apart from a real zero amount.
      result.paidAmount = paidAmountElement.getAsInt();
    }
    JsonElement unpaidAmountElement = json.get("unpaidAmount");
    if(unpaidAmountElement != null && !unpaidAmountElement.isJsonNull()){
      result.unpaidAmount = unpaidAmountElement.getAsInt();
    }
    JsonElement payDeadlineElement = json.get("payDeadline");
    if(payDeadlineElement != null && !payDeadlineElement.isJsonNull()){
      try {
        // Same format, zone and failure handling as payTime. A bad deadline leaves payDeadline
        // null, while payDeadlineCountdown is still read on its own.
        result.payDeadline = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(payDeadlineElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    JsonElement payDeadlineCountdownElement = json.get("payDeadlineCountdown");
    if(payDeadlineCountdownElement != null && !payDeadlineCountdownElement.isJsonNull()){
      result.payDeadlineCountdown = payDeadlineCountdownElement.getAsLong();
    }
    JsonElement payableCommissionElement = json.get("payableCommission");
    if(payableCommissionElement != null && !payableCommissionElement.isJsonNull()){
      result.payableCommission = payableCommissionElement.getAsInt();
    }
    JsonElement payCashUrlElement = json.get("payCashUrl");
    if(payCashUrlElement != null && !payCashUrlElement.isJsonNull()){
      result.payCashUrl = payCashUrlElement.getAsString();
    }
    JsonElement orderDetailUrlElement = json.get("orderDetailUrl");
    if(orderDetailUrlElement != null && !orderDetailUrlElement.isJsonNull()){
      result.orderDetailUrl = orderDetailUrlElement.getAsString();
    }
    return result;
  }
}
