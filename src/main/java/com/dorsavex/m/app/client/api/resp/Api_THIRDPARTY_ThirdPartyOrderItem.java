/*
 * Maps one order line item, with its buyer contact, payment and delivery details, to and from a
 * Gson JsonObject using the same key names in both directions. The string deserialize parses text
 * and hands the object to the JsonObject overload, which reads each key independently, while
 * serialize writes the same keys back. Nested pay records go through ThirdPartyPayRecord's own
 * serialize and deserialize, and lastPayTime is carried as text in a fixed date pattern. Instances
 * are plain mutable holders with no shared state, and neither direction depends on a prior call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_THIRDPARTY_ThirdPartyOrderItem implements JsonSerializable {

  public String orderNumber;
  public int itemId;
  public int vendorId;
  public String vendorName;
  public String vendorSku;
  public String imageUrl;
  public String productName;
  public String option;
  public int skuId;
  public String skuCode;
  public int qtyOrdered;
  public int skuQty;
  public double price;
  public double totalPrice;
  public double actualPayAmount;
  public String promotionDescription;
  public String name;
  public String fullAddress;
  public String mobile;
  /**
   * Kept as a Date but carried in JSON as yyyy-MM-dd HH:mm:ss text, read and written in the JVM's
   * default time zone because neither formatter sets one.
   */
  public Date lastPayTime;
  public String invoiceContent;
  public String customerComments;
  /**
   * May hold null entries; serialize writes them as JSON null and deserialize restores them at the
   * same positions.
   */
  public List<String> note;
  public String deliveryDate;
  public boolean isGift;
  public String customerNoteKey;
  public String customerNoteValue;
  public String supplierOrderStatus;
  public boolean isOverSea;
  /**
   * Null entries are dropped by serialize, so they do not survive a round trip.
   */
  public List<Api_THIRDPARTY_ThirdPartyPayRecord> payRecordList;

  public static Api_THIRDPARTY_ThirdPartyOrderItem deserialize(String json) {
    // Null or empty input yields null rather than an exception; other text must parse to a JSON
    // object, since getAsJsonObject throws for an array or primitive and malformed text makes the
    // parser throw.
    if (null == json || json.length() == 0) return null;
    return Api_THIRDPARTY_ThirdPartyOrderItem.deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    // Null reference fields are left out entirely, while the int, double and boolean fields are
    // always written, so a reader sees 0 or false for them even when nothing was set.
    JsonObject o = new JsonObject();
    if (null != this.orderNumber) {
      o.addProperty("orderNumber", this.orderNumber);
    }
    o.addProperty("itemId", this.itemId);
    o.addProperty("vendorId", this.vendorId);
    if (null != this.vendorName) {
      o.addProperty("vendorName", this.vendorName);
    }
    if (null != this.vendorSku) {
      o.addProperty("vendorSku", this.vendorSku);
    }
    if (null != this.imageUrl) {
      o.addProperty("imageUrl", this.imageUrl);
    }
    if (null != this.productName) {
      o.addProperty("productName", this.productName);
    }
    if (null != this.option) {
      o.addProperty("option", this.option);
    }
    o.addProperty("skuId", this.skuId);
    if (null != this.skuCode) {
      o.addProperty("skuCode", this.skuCode);
    }
    o.addProperty("qtyOrdered", this.qtyOrdered);
    o.addProperty("skuQty", this.skuQty);
    o.addProperty("price", this.price);
    o.addProperty("totalPrice", this.totalPrice);
    o.addProperty("actualPayAmount", this.actualPayAmount);
    if (null != this.promotionDescription) {
      o.addProperty("promotionDescription", this.promotionDescription);
    }
    if (null != this.name) {
      o.addProperty("name", this.name);
    }
    if (null != this.fullAddress) {
      o.addProperty("fullAddress", this.fullAddress);
    }
    if (null != this.mobile) {
      o.addProperty("mobile", this.mobile);
    }
    if (null != this.lastPayTime) {
      // A new formatter is built per call, so no SimpleDateFormat instance is shared between
      // threads. The pattern has no milliseconds: a time 1,500 ms past a whole minute is written
      // with seconds 01, and the remaining 500 ms are lost when deserialize reads it back.
      o.addProperty("lastPayTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(this.lastPayTime));
    }
    if (null != this.invoiceContent) {
      o.addProperty("invoiceContent", this.invoiceContent);
    }
    if (null != this.customerComments) {
      o.addProperty("customerComments", this.customerComments);
    }
    if (null != this.note) {
      JsonArray a = new JsonArray();
      for (String p : this.note) {
        // Null entries stay in place as JSON null, keeping array positions aligned with the list.
        a.add(null == p ? JsonNull.INSTANCE : new JsonPrimitive(p));
      }
      o.add("note", a);
    }
    if (null != this.deliveryDate) {
      o.addProperty("deliveryDate", this.deliveryDate);
    }
    o.addProperty("isGift", this.isGift);
    if (null != this.customerNoteKey) {
      o.addProperty("customerNoteKey", this.customerNoteKey);
    }
    if (null != this.customerNoteValue) {
      o.addProperty("customerNoteValue", this.customerNoteValue);
    }
    if (null != this.supplierOrderStatus) {
      o.addProperty("supplierOrderStatus", this.supplierOrderStatus);
    }
    o.addProperty("isOverSea", this.isOverSea);
    if (null != this.payRecordList) {
      JsonArray a = new JsonArray();
      for (Api_THIRDPARTY_ThirdPartyPayRecord p : this.payRecordList) {
        // Null records are skipped, so a list [r1, null, r2] becomes a two-element array.
        if (null != p) {
          a.add(p.serialize());
        }
      }
      o.add("payRecordList", a);
    }
    return o;
  }

  static public Api_THIRDPARTY_ThirdPartyOrderItem deserialize(JsonObject o) {
    // Each key below is read on its own: a missing key or a JSON null leaves the field at its
    // default (null, 0 or false), so callers cannot tell an absent number from an explicit 0.
    if (null == o || o.isJsonNull()) return null;
    Api_THIRDPARTY_ThirdPartyOrderItem v0 = new Api_THIRDPARTY_ThirdPartyOrderItem();
    JsonElement v1Element = o.get("orderNumber");
    if (null != v1Element && !v1Element.isJsonNull()) {
      String v1 = v1Element.getAsString();
      v0.orderNumber = v1;
    }
    JsonElement v2Element = o.get("itemId");
    if (null != v2Element && !v2Element.isJsonNull()) {
      // getAsInt throws if the value cannot be read as a number; Gson also accepts a numeric
      // string such as "42".
      int v2 = v2Element.getAsInt();
      v0.itemId = v2;
    }
    JsonElement v3Element = o.get("vendorId");
    if (null != v3Element && !v3Element.isJsonNull()) {
      int v3 = v3Element.getAsInt();
      v0.vendorId = v3;
    }
    JsonElement v4Element = o.get("vendorName");
    if (null != v4Element && !v4Element.isJsonNull()) {
      String v4 = v4Element.getAsString();
      v0.vendorName = v4;
    }
    JsonElement v5Element = o.get("vendorSku");
    if (null != v5Element && !v5Element.isJsonNull()) {
      String v5 = v5Element.getAsString();
      v0.vendorSku = v5;
    }
    JsonElement v6Element = o.get("imageUrl");
    if (null != v6Element && !v6Element.isJsonNull()) {
      String v6 = v6Element.getAsString();
      v0.imageUrl = v6;
    }
    JsonElement v7Element = o.get("productName");
    if (null != v7Element && !v7Element.isJsonNull()) {
      String v7 = v7Element.getAsString();
      v0.productName = v7;
    }
    JsonElement v8Element = o.get("option");
    if (null != v8Element && !v8Element.isJsonNull()) {
      String v8 = v8Element.getAsString();
      v0.option = v8;
    }
    JsonElement v9Element = o.get("skuId");
    if (null != v9Element && !v9Element.isJsonNull()) {
      int v9 = v9Element.getAsInt();
      v0.skuId = v9;
    }
    JsonElement v10Element = o.get("skuCode");
    if (null != v10Element && !v10Element.isJsonNull()) {
      String v10 = v10Element.getAsString();
      v0.skuCode = v10;
    }
    JsonElement v11Element = o.get("qtyOrdered");
    if (null != v11Element && !v11Element.isJsonNull()) {
      int v11 = v11Element.getAsInt();
      v0.qtyOrdered = v11;
    }
    JsonElement v12Element = o.get("skuQty");
    if (null != v12Element && !v12Element.isJsonNull()) {
      int v12 = v12Element.getAsInt();
      v0.skuQty = v12;
    }
    JsonElement v13Element = o.get("price");
    if (null != v13Element && !v13Element.isJsonNull()) {
      // getAsDouble accepts integer JSON numbers too, so 10 becomes 10.0.
      double v13 = v13Element.getAsDouble();
      v0.price = v13;
    }
    JsonElement v14Element = o.get("totalPrice");
    if (null != v14Element && !v14Element.isJsonNull()) {
      double v14 = v14Element.getAsDouble();
      v0.totalPrice = v14;
    }
    JsonElement v15Element = o.get("actualPayAmount");
    if (null != v15Element && !v15Element.isJsonNull()) {
      double v15 = v15Element.getAsDouble();
      v0.actualPayAmount = v15;
    }
    JsonElement v16Element = o.get("promotionDescription");
    if (null != v16Element && !v16Element.isJsonNull()) {
      String v16 = v16Element.getAsString();
      v0.promotionDescription = v16;
    }
    JsonElement v17Element = o.get("name");
    if (null != v17Element && !v17Element.isJsonNull()) {
      String v17 = v17Element.getAsString();
      v0.name = v17;
    }
    JsonElement v18Element = o.get("fullAddress");
    if (null != v18Element && !v18Element.isJsonNull()) {
      String v18 = v18Element.getAsString();
      v0.fullAddress = v18;
    }
    JsonElement v19Element = o.get("mobile");
    if (null != v19Element && !v19Element.isJsonNull()) {
      String v19 = v19Element.getAsString();
      v0.mobile = v19;
    }
    JsonElement v20Element = o.get("lastPayTime");
    if (null != v20Element && !v20Element.isJsonNull()) {
      try {
        // Uses the same pattern as serialize; text that does not match raises ParseException,
        // rethrown as Gson's unchecked JsonParseException so the whole call fails instead of
        // silently leaving lastPayTime null.
        Date v20 = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(v20Element.getAsString());
        v0.lastPayTime = v20;
      } catch (ParseException e) {
        throw new JsonParseException(e);
      }
    }
    JsonElement v21Element = o.get("invoiceContent");
    if (null != v21Element && !v21Element.isJsonNull()) {
      String v21 = v21Element.getAsString();
      v0.invoiceContent = v21;
    }
    JsonElement v22Element = o.get("customerComments");
    if (null != v22Element && !v22Element.isJsonNull()) {
      String v22 = v22Element.getAsString();
      v0.customerComments = v22;
    }
    JsonElement v23Element = o.get("note");
    if (null != v23Element && !v23Element.isJsonNull()) {
      JsonArray a = v23Element.getAsJsonArray();
      int len = a.size();
      List<String> v23 = new ArrayList<>(len);
      // Every iteration appends exactly one element, so the list size equals i at each step and
      // add(i, null) appends at the end. For ["a", null, "b"], step 1 sees size 1 and places null
      // between the two strings.
      for (int i = 0; i < len; ++i) {
        if (!a.get(i).isJsonNull()) {
          v23.add(a.get(i).getAsString());
        } else {
          v23.add(i, null);
        }
      }
      v0.note = v23;
    }
    JsonElement v24Element = o.get("deliveryDate");
    if (null != v24Element && !v24Element.isJsonNull()) {
      String v24 = v24Element.getAsString();
      v0.deliveryDate = v24;
    }
    JsonElement v25Element = o.get("isGift");
    if (null != v25Element && !v25Element.isJsonNull()) {
      // Gson reads a JSON boolean directly; a string value goes through Boolean.parseBoolean, so
      // "true" gives true and any other text gives false.
      boolean v25 = v25Element.getAsBoolean();
      v0.isGift = v25;
    }
    JsonElement v26Element = o.get("customerNoteKey");
    if (null != v26Element && !v26Element.isJsonNull()) {
      String v26 = v26Element.getAsString();
      v0.customerNoteKey = v26;
    }
    JsonElement v27Element = o.get("customerNoteValue");
    if (null != v27Element && !v27Element.isJsonNull()) {
      String v27 = v27Element.getAsString();
      v0.customerNoteValue = v27;
    }
    JsonElement v28Element = o.get("supplierOrderStatus");
    if (null != v28Element && !v28Element.isJsonNull()) {
      String v28 = v28Element.getAsString();
      v0.supplierOrderStatus = v28;
    }
    JsonElement v29Element = o.get("isOverSea");
    if (null != v29Element && !v29Element.isJsonNull()) {
      boolean v29 = v29Element.getAsBoolean();
      v0.isOverSea = v29;
    }
    JsonElement v30Element = o.get("payRecordList");
    if (null != v30Element && !v30Element.isJsonNull()) {
      JsonArray a = v30Element.getAsJsonArray();
      int len = a.size();
      List<Api_THIRDPARTY_ThirdPartyPayRecord> v30 = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        // Each array element is read as a JSON object and converted by
        // ThirdPartyPayRecord.deserialize, keeping array order.
        JsonObject el = a.get(i).getAsJsonObject();
        if (null != el && !el.isJsonNull()) {
          v30.add(Api_THIRDPARTY_ThirdPartyPayRecord.deserialize(el));
        }
      }
      v0.payRecordList = v30;
    }
    return v0;
  }

}
