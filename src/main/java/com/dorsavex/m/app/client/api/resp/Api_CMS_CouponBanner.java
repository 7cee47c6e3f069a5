/*
 * Describes a coupon banner made of several image URLs, a coupon code and numeric id, display
 * colours, a link, an optional nested coupon item and a list of simple products. serialize writes
 * the non-null fields and delegates the nested item and each product to their own serialize. The
 * JsonObject deserialize reads each key and hands nested values to Api_CMS_CouponItem.deserialize
 * and Api_CMS_SimpleProduct.deserialize, while the String overload only parses text first.
 * couponId is a primitive, so it is always written and reads as 0 when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_CouponBanner implements JsonSerializable {
  //图片
  public String imgUrl;
  //优惠券可用图片
  public String extImgUrl;
  //优惠券已用完图片
  public String exhaustImgUrl;
  //未登录时图片
  public String unImgUrl;
  //优惠券标识
  public String code;
  //优惠券id
  public int couponId;
  //角标文字
  public String subscriptText;
  //用户类型
  public String userType;
  public String couponDefaultImgUrl;
  //优惠券
  public Api_CMS_CouponItem couponItem;
  //商品列表
  public List<Api_CMS_SimpleProduct> productList;
  //优惠券额度颜色
  public String couponAmountColor;
  //优惠券按钮文字颜色
  public String couponButtonTextColor;
  //优惠券角标
  public String couponCornerImgUrl;
  //跳转地址
  public String h5link;



  /**
   * Null or empty text returns null; malformed JSON or a non-object top level throws from Gson.
   */
  public static Api_CMS_CouponBanner deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jsonObject);
  }

  @Override
  public JsonObject serialize() {
    JsonObject gson = new JsonObject();
    if (imgUrl != null) {
      gson.addProperty("imgUrl", imgUrl);
    }
    if (extImgUrl != null) {
      gson.addProperty("extImgUrl", extImgUrl);
    }
    if (exhaustImgUrl != null) {
      gson.addProperty("exhaustImgUrl", exhaustImgUrl);
    }
    if (unImgUrl != null) {
      gson.addProperty("unImgUrl", unImgUrl);
    }
    if (code != null) {
      gson.addProperty("code", code);
    }
    // Always emitted, so an id of 0 cannot be told apart from a missing one after a round trip; it
    // also keeps a default instance's output non-empty, so deserializing that output gives an
    // instance rather than null.
    gson.addProperty("couponId", couponId);
    if (subscriptText != null) {
      gson.addProperty("subscriptText", subscriptText);
    }
    if (userType != null) {
      gson.addProperty("userType", userType);
    }
    if (couponDefaultImgUrl != null) {
      gson.addProperty("couponDefaultImgUrl", couponDefaultImgUrl);
    }
    if (couponItem != null) {
      // The nested item is written as its own object under couponItem, not flattened into this
      // one.
      gson.add("couponItem", couponItem.serialize());
    }
    if (productList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_CMS_SimpleProduct item : productList) {
        // Null products are dropped instead of written as JSON null, so indexes shift: a list [p1,
        // null, p2] serializes to a two-element array.
        if (item != null) {
          jsonArray.add(item.serialize());
        }
      }
      gson.add("productList", jsonArray);
    }
    if (couponAmountColor != null) {
      gson.addProperty("couponAmountColor", couponAmountColor);
    }
    if (couponButtonTextColor != null) {
      gson.addProperty("couponButtonTextColor", couponButtonTextColor);
    }
    if (couponCornerImgUrl != null) {
      gson.addProperty("couponCornerImgUrl", couponCornerImgUrl);
    }
    if (h5link != null) {
      gson.addProperty("h5link", h5link);
    }
    if (_vid != null) {
      gson.addProperty("_vid", _vid);
    }
    return gson;
  }

  /**
   * Returns null for null or an empty object; otherwise fills a new instance, leaving missing or
   * JSON-null keys at null or 0.
   */
  public static Api_CMS_CouponBanner deserialize(JsonObject gson) {
    if (gson == null || gson.isJsonNull() || gson.size() == 0) {
      return null;
    }
    Api_CMS_CouponBanner object = new Api_CMS_CouponBanner();
    JsonElement subImgUrl = gson.get("imgUrl");
    if (subImgUrl != null && !subImgUrl.isJsonNull()) {
      object.imgUrl = subImgUrl.getAsString();
    }
    JsonElement subExtImgUrl = gson.get("extImgUrl");
    if (subExtImgUrl != null && !subExtImgUrl.isJsonNull()) {
      object.extImgUrl = subExtImgUrl.getAsString();
    }
    JsonElement subExhaustImgUrl = gson.get("exhaustImgUrl");
    if (subExhaustImgUrl != null && !subExhaustImgUrl.isJsonNull()) {
      object.exhaustImgUrl = subExhaustImgUrl.getAsString();
    }
    JsonElement subUnImgUrl = gson.get("unImgUrl");
    if (subUnImgUrl != null && !subUnImgUrl.isJsonNull()) {
      object.unImgUrl = subUnImgUrl.getAsString();
    }
    JsonElement subCode = gson.get("code");
    if (subCode != null && !subCode.isJsonNull()) {
      object.code = subCode.getAsString();
    }
    JsonElement subCouponId = gson.get("couponId");
    if (subCouponId != null && !subCouponId.isJsonNull()) {
      // A numeric string such as "12" is accepted; non-numeric text throws NumberFormatException.
      object.couponId = subCouponId.getAsInt();
    }
    JsonElement subSubscriptText = gson.get("subscriptText");
    if (subSubscriptText != null && !subSubscriptText.isJsonNull()) {
      object.subscriptText = subSubscriptText.getAsString();
    }
    JsonElement subUserType = gson.get("userType");
    if (subUserType != null && !subUserType.isJsonNull()) {
      object.userType = subUserType.getAsString();
    }
    JsonElement subCouponDefaultImgUrl = gson.get("couponDefaultImgUrl");
    if (subCouponDefaultImgUrl != null && !subCouponDefaultImgUrl.isJsonNull()) {
      object.couponDefaultImgUrl = subCouponDefaultImgUrl.getAsString();
    }
    JsonElement subCouponItem = gson.get("couponItem");
    if (subCouponItem != null && !subCouponItem.isJsonNull()) {
      // getAsJsonObject throws if couponItem holds a primitive or an array.
      object.couponItem = Api_CMS_CouponItem.deserialize(subCouponItem.getAsJsonObject());
    }
    JsonElement subProductList = gson.get("productList");
    if (subProductList != null && !subProductList.isJsonNull()) {
      JsonArray jsonArray = subProductList.getAsJsonArray();
      int jsonArraySize = jsonArray.size();
      object.productList = new ArrayList<>(jsonArraySize);
      for (int i = 0; i < jsonArraySize; ++i) {
        // JSON-null entries leave jsonObject null and are skipped, so the list can be shorter than
        // the array: [{...}, null] gives one product. A non-null entry that is not an object
        // throws.
        JsonObject jsonObject = null;
        if (!jsonArray.get(i).isJsonNull()) {
          jsonObject = jsonArray.get(i).getAsJsonObject();
        }
        if (jsonObject != null && !jsonObject.isJsonNull()){
          object.productList.add(Api_CMS_SimpleProduct.deserialize(jsonObject));
        }
      }
    }
    JsonElement subCouponAmountColor = gson.get("couponAmountColor");
    if (subCouponAmountColor != null && !subCouponAmountColor.isJsonNull()) {
      object.couponAmountColor = subCouponAmountColor.getAsString();
    }
    JsonElement subCouponButtonTextColor = gson.get("couponButtonTextColor");
    if (subCouponButtonTextColor != null && !subCouponButtonTextColor.isJsonNull()) {
      object.couponButtonTextColor = subCouponButtonTextColor.getAsString();
    }
    JsonElement subCouponCornerImgUrl = gson.get("couponCornerImgUrl");
    if (subCouponCornerImgUrl != null && !subCouponCornerImgUrl.isJsonNull()) {
      object.couponCornerImgUrl = subCouponCornerImgUrl.getAsString();
    }
    JsonElement subH5link = gson.get("h5link");
    if (subH5link != null && !subH5link.isJsonNull()) {
      object.h5link = subH5link.getAsString();
    }
    JsonElement _vidElement = gson.get("_vid");
    if (_vidElement != null && !_vidElement.isJsonNull()) {
      object._vid = _vidElement.getAsString();
    }
    return object;
  }

  /**
   * Round-tripped by serialize and deserialize; nothing here assigns it otherwise.
   */
  public String _vid;



}
