/*
 * Converts a banner payload between Gson JSON and public fields: a list of coupon entries, a list
 * of code strings, three optional strings and a show flag. deserialize(String) parses the text and
 * hands the object to deserialize(JsonObject), which copies each key that is present and non-null.
 * serialize writes the fields back under the same keys, leaving out null references. Nested coupon
 * entries are converted by their own serialize and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Api_NodeCMS_NodeCouponBanner implements JsonSerializable {
  /**
   * Null when the key is absent or JSON null. Otherwise it holds only the non-null array entries,
   * so positions need not match the source array.
   */
  public List<Api_NodeCOUPON_CouponBannerData> couponData;

  public List<String> codeList;

  public String vipPersuadeBuyDescription;

  public String vipClubURL;

  public String vipPurchaseURL;

  /**
   * Stays false when the key is missing or null, so a missing flag and an explicit false read the
   * same. serialize always writes it.
   */
  public boolean isShow;

  public static Api_NodeCMS_NodeCouponBanner deserialize(String jsonString) {
    // Null or empty text yields null without parsing. Other text must be valid JSON whose root is
    // an object, or Gson throws.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();

    result.addProperty("isShow", isShow);

    if (couponData != null) {
      JsonArray array = new JsonArray();
      Iterator<Api_NodeCOUPON_CouponBannerData> iterator = couponData.iterator();
      while (iterator.hasNext()) {
        Api_NodeCOUPON_CouponBannerData item = iterator.next();
        if (item != null) {
          array.add(item.serialize());
        }
      }
      result.add("couponData", array);
    }

    if (codeList != null) {
      JsonArray array = new JsonArray();
      Iterator<String> iterator = codeList.iterator();
      while (iterator.hasNext()) {
        String item = iterator.next();
        // Unlike couponData, null codes are kept as JSON null, so the array keeps its length and
        // positions.
        array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      result.add("codeList", array);
    }

    if (vipPersuadeBuyDescription != null) {
      result.addProperty("vipPersuadeBuyDescription", vipPersuadeBuyDescription);
    }

    if (vipClubURL != null) {
      result.addProperty("vipClubURL", vipClubURL);
    }

    if (vipPurchaseURL != null) {
      result.addProperty("vipPurchaseURL", vipPurchaseURL);
    }

    return result;
  }

  public static Api_NodeCMS_NodeCouponBanner deserialize(JsonObject json) {
    // An empty object returns null rather than an instance with default fields, so "{}" and a
    // missing banner look the same to callers.
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeCouponBanner result = new Api_NodeCMS_NodeCouponBanner();

    // add field: isShow: boolean
    JsonElement field_isShow = json.get("isShow");
    if (field_isShow != null && !field_isShow.isJsonNull()) {
      result.isShow = field_isShow.getAsBoolean();
    }

    // add field: couponData: list
    JsonElement field_couponData = json.get("couponData");
    if (field_couponData != null && !field_couponData.isJsonNull()) {
      JsonArray array = field_couponData.getAsJsonArray();
      int index, count = array.size();
      result.couponData = new ArrayList<Api_NodeCOUPON_CouponBannerData>(count);
      for (index = 0; index < count; index++) {
        // A non-null element that is not an object makes getAsJsonObject throw. Null elements are
        // dropped, so [obj, null, obj] yields a list of size 2.
        JsonObject item = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
        if (item != null && !item.isJsonNull()) {
          result.couponData.add(Api_NodeCOUPON_CouponBannerData.deserialize(item));
        }
      }
    }

    // add field: codeList: list
    JsonElement field_codeList = json.get("codeList");
    if (field_codeList != null && !field_codeList.isJsonNull()) {
      JsonArray array = field_codeList.getAsJsonArray();
      int index, count = array.size();
      result.codeList = new ArrayList<String>(count);
      for (index = 0; index < count; index++) {
        // Each element must be a primitive. getAsString turns a number such as 5 into "5".
        if (!array.get(index).isJsonNull()) {
          result.codeList.add(array.get(index).getAsString());
        } else {
          // Every earlier index has already been appended, so inserting at index works the same as
          // appending. ["a", null, "b"] becomes a three-entry list with null in the middle.
          result.codeList.add(index, null);
        }
      }
    }

    // add field: vipPersuadeBuyDescription: string
    JsonElement field_vipPersuadeBuyDescription = json.get("vipPersuadeBuyDescription");
    if (field_vipPersuadeBuyDescription != null && !field_vipPersuadeBuyDescription.isJsonNull()) {
      result.vipPersuadeBuyDescription = field_vipPersuadeBuyDescription.getAsString();
    }

    // add field: vipClubURL: string
    JsonElement field_vipClubURL = json.get("vipClubURL");
    if (field_vipClubURL != null && !field_vipClubURL.isJsonNull()) {
      result.vipClubURL = field_vipClubURL.getAsString();
    }

    // add field: vipPurchaseURL: string
    JsonElement field_vipPurchaseURL = json.get("vipPurchaseURL");
    if (field_vipPurchaseURL != null && !field_vipPurchaseURL.isJsonNull()) {
      result.vipPurchaseURL = field_vipPurchaseURL.getAsString();
    }

    return result;
  }

}
