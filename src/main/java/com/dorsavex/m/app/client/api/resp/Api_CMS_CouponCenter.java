/*
 * Models a coupon-centre banner made of an image, a link, an optional coupon card and a list of
 * simple products, converted to and from a Gson tree. serialize delegates the card to
 * Api_CMS_CouponCardInfo.serialize and each product to Api_CMS_SimpleProduct.serialize; the
 * JsonObject deserialize mirrors this, and the String overload only parses text first. Every field
 * here is a reference, so null fields are simply omitted.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

//领券中心banner
public class Api_CMS_CouponCenter implements JsonSerializable {
  //商品列表
  public List<Api_CMS_SimpleProduct> productList;
  //优惠券信息
  public Api_CMS_CouponCardInfo couponCardInfo;
  //图片
  public String imgUrl;
  //跳转地址
  public String h5link;



  /**
   * Null or empty text returns null; parse errors and non-object JSON throw.
   */
  public static Api_CMS_CouponCenter deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jsonObject);
  }

  @Override
  public JsonObject serialize() {
    JsonObject gson = new JsonObject();
    if (productList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_CMS_SimpleProduct item : productList) {
        // Null products are skipped, so the written array may be shorter than the list.
        if (item != null) {
          jsonArray.add(item.serialize());
        }
      }
      gson.add("productList", jsonArray);
    }
    if (couponCardInfo != null) {
      gson.add("couponCardInfo", couponCardInfo.serialize());
    }
    if (imgUrl != null) {
      gson.addProperty("imgUrl", imgUrl);
    }
    if (h5link != null) {
      gson.addProperty("h5link", h5link);
    }
    if (_vid != null) {
      gson.addProperty("_vid", _vid);
    }
    return gson;
  }

  public static Api_CMS_CouponCenter deserialize(JsonObject gson) {
    // An empty object returns null, so a default instance, which serializes to {}, does not
    // round-trip to an instance.
    if (gson == null || gson.isJsonNull() || gson.size() == 0) {
      return null;
    }
    Api_CMS_CouponCenter object = new Api_CMS_CouponCenter();
    JsonElement subProductList = gson.get("productList");
    if (subProductList != null && !subProductList.isJsonNull()) {
      JsonArray jsonArray = subProductList.getAsJsonArray();
      int jsonArraySize = jsonArray.size();
      object.productList = new ArrayList<>(jsonArraySize);
      for (int i = 0; i < jsonArraySize; ++i) {
        // JSON-null entries are dropped rather than kept as null, so [{...}, null, {...}] gives a
        // two-element list.
        JsonObject jsonObject = null;
        if (!jsonArray.get(i).isJsonNull()) {
          jsonObject = jsonArray.get(i).getAsJsonObject();
        }
        if (jsonObject != null && !jsonObject.isJsonNull()){
          object.productList.add(Api_CMS_SimpleProduct.deserialize(jsonObject));
        }
      }
    }
    JsonElement subCouponCardInfo = gson.get("couponCardInfo");
    if (subCouponCardInfo != null && !subCouponCardInfo.isJsonNull()) {
      // A card always serializes with cardId and cardAmount, so a card written by this class is
      // never empty and reads back as a non-null Api_CMS_CouponCardInfo; a hand-written {} would
      // read back as null.
      object.couponCardInfo = Api_CMS_CouponCardInfo.deserialize(subCouponCardInfo.getAsJsonObject());
    }
    JsonElement subImgUrl = gson.get("imgUrl");
    if (subImgUrl != null && !subImgUrl.isJsonNull()) {
      object.imgUrl = subImgUrl.getAsString();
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

  public String _vid;



}
