/*
 * Holds one order line as a plain object with public fields and converts it to and from a Gson
 * JsonObject. serialize writes each reference field only when it is non-null, but always writes
 * the int, double and boolean fields, so zeros and false appear in the output. The String
 * deserialize parses text and hands the result to the JsonObject overload, which copies each
 * present, non-null key into a new instance and leaves absent keys at their Java defaults.
 * paidTime is the only Date field and travels as text in the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_SUPPLIER_SearchOrderItemDetail implements JsonSerializable {
  public String orderNumber;

  public int itemId;

  public String sku;

  public int skuQty;

  public Date paidTime;

  public List<String> note;

  public String productName;

  public String skuOptionText;

  public String promotionDescription;

  public double price;

  public String invoice;

  public String vendorSku;

  public String identityCard;

  public String imageUrl;

  public String status;

  public String deliveryDate;

  public boolean isGift;

  public String customerNoteKey;

  public String customerNoteValue;

  /**
   * Returns null for null or empty text. Other text must parse to a JSON object, because
   * getAsJsonObject throws on a top-level array or primitive.
   */
  public static Api_SUPPLIER_SearchOrderItemDetail deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return Api_SUPPLIER_SearchOrderItemDetail.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.orderNumber != null) {
      json.addProperty("orderNumber", this.orderNumber);
    }
    json.addProperty("itemId", this.itemId);
    if (this.sku != null) {
      json.addProperty("sku", this.sku);
    }
    json.addProperty("skuQty", this.skuQty);
    if (this.paidTime != null) {
      // A fresh SimpleDateFormat per call keeps formatter state unshared. The pattern has no
      // milliseconds and no zone, so 10:15:30.750 is written as 10:15:30 in the JVM's default time
      // zone and reads back without the 750 ms.
      json.addProperty("paidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.paidTime));
    }

    // Null entries become JSON nulls rather than being dropped, so list positions survive a round
    // trip: ["a", null] is written as ["a",null].
    if (this.note != null) {
      JsonArray noteJsonArray = new JsonArray();
      for (java.lang.String item : this.note) {
        noteJsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      json.add("note", noteJsonArray);
    }

    if (this.productName != null) {
      json.addProperty("productName", this.productName);
    }
    if (this.skuOptionText != null) {
      json.addProperty("skuOptionText", this.skuOptionText);
    }
    if (this.promotionDescription != null) {
      json.addProperty("promotionDescription", this.promotionDescription);
    }
    json.addProperty("price", this.price);
    if (this.invoice != null) {
      json.addProperty("invoice", this.invoice);
    }
    if (this.vendorSku != null) {
      json.addProperty("vendorSku", this.vendorSku);
    }
    if (this.identityCard != null) {
      json.addProperty("identityCard", this.identityCard);
    }
    if (this.imageUrl != null) {
      json.addProperty("imageUrl", this.imageUrl);
    }
    if (this.status != null) {
      json.addProperty("status", this.status);
    }
    if (this.deliveryDate != null) {
      json.addProperty("deliveryDate", this.deliveryDate);
    }
    json.addProperty("isGift", this.isGift);
    if (this.customerNoteKey != null) {
      json.addProperty("customerNoteKey", this.customerNoteKey);
    }
    if (this.customerNoteValue != null) {
      json.addProperty("customerNoteValue", this.customerNoteValue);
    }
    return json;
  }

  public static Api_SUPPLIER_SearchOrderItemDetail deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }
    Api_SUPPLIER_SearchOrderItemDetail o = new Api_SUPPLIER_SearchOrderItemDetail();
    JsonElement v;
    v = json.get("orderNumber");
    if (v != null && !v.isJsonNull()) {
      o.orderNumber = v.getAsString();
    }
    // A missing or null itemId leaves 0. A non-numeric value makes getAsInt throw rather than
    // being skipped.
    v = json.get("itemId");
    if (v != null && !v.isJsonNull()) {
      o.itemId = v.getAsInt();
    }
    v = json.get("sku");
    if (v != null && !v.isJsonNull()) {
      o.sku = v.getAsString();
    }
    v = json.get("skuQty");
    if (v != null && !v.isJsonNull()) {
      o.skuQty = v.getAsInt();
    }
    v = json.get("paidTime");
    if (v != null && !v.isJsonNull()) {
      // A paidTime string that does not match the pattern only prints a stack trace. paidTime
      // stays null and the remaining keys are still read.
      try {
        o.paidTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(v.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    v = json.get("note");
    if (v != null && !v.isJsonNull()) {
      final JsonArray values = v.getAsJsonArray();
      final int size = values.size();
      o.note = new ArrayList<java.lang.String>(size);
      for (int __jsonArray_idx__ = 0; __jsonArray_idx__ < size; ++__jsonArray_idx__) {
        if (values.get(__jsonArray_idx__) != null && !values.get(__jsonArray_idx__).isJsonNull()) {
          o.note.add(values.get(__jsonArray_idx__).getAsString());
        } else {
          // Each earlier iteration added exactly one element, so this index always equals the
          // current list size and the call appends. A JSON null therefore keeps its slot:
          // ["a",null,"b"] reads back as a, null, b.
          o.note.add(__jsonArray_idx__, null);
        }
      }
    }

    v = json.get("productName");
    if (v != null && !v.isJsonNull()) {
      o.productName = v.getAsString();
    }
    v = json.get("skuOptionText");
    if (v != null && !v.isJsonNull()) {
      o.skuOptionText = v.getAsString();
    }
    v = json.get("promotionDescription");
    if (v != null && !v.isJsonNull()) {
      o.promotionDescription = v.getAsString();
    }
    v = json.get("price");
    if (v != null && !v.isJsonNull()) {
      o.price = v.getAsDouble();
    }
    v = json.get("invoice");
    if (v != null && !v.isJsonNull()) {
      o.invoice = v.getAsString();
    }
    v = json.get("vendorSku");
    if (v != null && !v.isJsonNull()) {
      o.vendorSku = v.getAsString();
    }
    v = json.get("identityCard");
    if (v != null && !v.isJsonNull()) {
      o.identityCard = v.getAsString();
    }
    v = json.get("imageUrl");
    if (v != null && !v.isJsonNull()) {
      o.imageUrl = v.getAsString();
    }
    v = json.get("status");
    if (v != null && !v.isJsonNull()) {
      o.status = v.getAsString();
    }
    // deliveryDate is kept as the raw string, unlike paidTime, so no pattern is enforced on it.
    v = json.get("deliveryDate");
    if (v != null && !v.isJsonNull()) {
      o.deliveryDate = v.getAsString();
    }
    // isGift falls back to false when the key is absent or null, which is the same value serialize
    // writes for a non-gift line.
    v = json.get("isGift");
    if (v != null && !v.isJsonNull()) {
      o.isGift = v.getAsBoolean();
    }
    v = json.get("customerNoteKey");
    if (v != null && !v.isJsonNull()) {
      o.customerNoteKey = v.getAsString();
    }
    v = json.get("customerNoteValue");
    if (v != null && !v.isJsonNull()) {
      o.customerNoteValue = v.getAsString();
    }
    return o;
  }
}
