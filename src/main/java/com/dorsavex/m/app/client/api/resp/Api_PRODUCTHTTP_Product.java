/*
 * Assembles a product from its id, an external key, seven nested info sections and created and
 * modified times, and converts it to and from Gson JSON. Both directions recurse. Each non-null
 * section is written through its own serialize(), and each present section is rebuilt through that
 * type's static deserialize(JsonObject), so the JSON mirrors the field tree with one object per
 * section. Null sections and times are omitted on output and left null on input, while id is
 * always written and defaults to 0. Both times share the "yyyy-MM-dd HH:mm:ss" text form used by
 * the indicator and media beans.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

public class Api_PRODUCTHTTP_Product implements JsonSerializable {

  public int id;

  public String externalKey;

  /**
   * 基本信息
   */
  public Api_PRODUCTHTTP_Product_BasicInfo basicInfo;

  /**
   * 文案信息
   */
  public Api_PRODUCTHTTP_Product_TextInfo textInfo;

  /**
   * 图片信息
   */
  public Api_PRODUCTHTTP_Product_ImageInfo imageInfo;

  /**
   * 销售信息
   */
  public Api_PRODUCTHTTP_Product_SPUSaleInfo saleInfo;

  /**
   * 发货信息
   */
  public Api_PRODUCTHTTP_Product_DeliverInfo deliverInfo;

  /**
   * SKU信息
   */
  public Api_PRODUCTHTTP_Product_SKUInfo skuInfo;

  /**
   * 其它属性
   */
  public Api_PRODUCTHTTP_Product_ExtraAttributes extraAttributes;

  public Date createdTime;

  public Date modifiedTime;

  /**
   * Null or empty text yields null. Anything else goes through Gson's parser and must be a JSON
   * object at the top level, or getAsJsonObject throws.
   */
  public static Api_PRODUCTHTTP_Product deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }

    JsonElement element = new com.google.gson.JsonParser().parse(json);
    return deserialize(element.getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject ();
    // id is a primitive, so it is written on every call, as 0 when unset.
    json.addProperty ("id", this.id);
    if (this.externalKey != null) json.addProperty ("externalKey", this.externalKey);
    // Each section is serialized by its own type and attached as a nested object under its key. A
    // null section produces no key, so a bean holding only id 5 serializes to {"id":5}.
    if (this.basicInfo != null) json.add ("basicInfo", this.basicInfo.serialize());
    if (this.textInfo != null) json.add ("textInfo", this.textInfo.serialize());
    if (this.imageInfo != null) json.add ("imageInfo", this.imageInfo.serialize());
    if (this.saleInfo != null) json.add ("saleInfo", this.saleInfo.serialize());
    if (this.deliverInfo != null) json.add ("deliverInfo", this.deliverInfo.serialize());
    if (this.skuInfo != null) json.add ("skuInfo", this.skuInfo.serialize());
    if (this.extraAttributes != null) json.add ("extraAttributes", this.extraAttributes.serialize());
    // Times lose milliseconds and are rendered in the JVM default zone by a SimpleDateFormat
    // created for this call.
    if (this.createdTime != null) json.addProperty ("createdTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.createdTime));
    if (this.modifiedTime != null) json.addProperty ("modifiedTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.modifiedTime));
    return json;
  }

  public static Api_PRODUCTHTTP_Product deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }

    Api_PRODUCTHTTP_Product bean = new Api_PRODUCTHTTP_Product();
    JsonElement element;
    element = json.get("id"); if (element != null && !element.isJsonNull()) { bean.id = element.getAsInt(); }
    element = json.get("externalKey"); if (element != null && !element.isJsonNull()) { bean.externalKey = element.getAsString(); }
    // A section key must hold a JSON object. getAsJsonObject throws for a string or array, and
    // that exception escapes this method, unlike the date parse failures below. The nested type's
    // deserialize builds the section from that object.
    element = json.get("basicInfo"); if (element != null && !element.isJsonNull()) { bean.basicInfo = Api_PRODUCTHTTP_Product_BasicInfo.deserialize(element.getAsJsonObject()); }
    element = json.get("textInfo"); if (element != null && !element.isJsonNull()) { bean.textInfo = Api_PRODUCTHTTP_Product_TextInfo.deserialize(element.getAsJsonObject()); }
    element = json.get("imageInfo"); if (element != null && !element.isJsonNull()) { bean.imageInfo = Api_PRODUCTHTTP_Product_ImageInfo.deserialize(element.getAsJsonObject()); }
    element = json.get("saleInfo"); if (element != null && !element.isJsonNull()) { bean.saleInfo = Api_PRODUCTHTTP_Product_SPUSaleInfo.deserialize(element.getAsJsonObject()); }
    element = json.get("deliverInfo"); if (element != null && !element.isJsonNull()) { bean.deliverInfo = Api_PRODUCTHTTP_Product_DeliverInfo.deserialize(element.getAsJsonObject()); }
    element = json.get("skuInfo"); if (element != null && !element.isJsonNull()) { bean.skuInfo = Api_PRODUCTHTTP_Product_SKUInfo.deserialize(element.getAsJsonObject()); }
    element = json.get("extraAttributes"); if (element != null && !element.isJsonNull()) { bean.extraAttributes = Api_PRODUCTHTTP_Product_ExtraAttributes.deserialize(element.getAsJsonObject()); }
    // Malformed time text is reported through printStackTrace and leaves the field null. Parsing
    // continues, so the rest of the bean is still returned.
    element = json.get("createdTime"); if (element != null && !element.isJsonNull()) { try { bean.createdTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString()); } catch (java.text.ParseException e) {e.printStackTrace();} }
    element = json.get("modifiedTime"); if (element != null && !element.isJsonNull()) { try { bean.modifiedTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString()); } catch (java.text.ParseException e) {e.printStackTrace();} }
    return bean;
  }
}
