/*
 * Holds one coupon tab (a tag, an array of coupon ids and a list of banners) and converts it to
 * and from Gson trees. Each banner is converted by its own serialize and deserialize. The string
 * deserialize parses the text and hands the root object to the JsonObject overload, which fills
 * only the keys that are present and non-null. serialize writes back only the non-null fields, so
 * an instance with every field null becomes {}, and reading {} back yields null rather than an
 * empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_TabCoupon implements JsonSerializable {
    public String tag;
    public int[] couponIds;
    public List<Api_CMS_CouponBanner> couponBannerList;

    public static Api_CMS_TabCoupon deserialize(String json) {
      // Null or empty text returns null before any parsing; text whose root is an array or a
      // primitive makes getAsJsonObject throw instead.
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.tag != null) {
      json.addProperty("tag", this.tag);
    }
    // A non-null but empty array still writes the key as [], and reading [] gives a zero-length
    // array rather than null, so the two states survive a round trip.
    if (this.couponIds != null) {
      JsonArray arr = new JsonArray();
      for (int item : this.couponIds) {
        arr.add(new JsonPrimitive(item));
      }
      json.add("couponIds", arr);
    }
    if (this.couponBannerList != null) {
      JsonArray arr = new JsonArray();
      for (Api_CMS_CouponBanner item : this.couponBannerList) {
        if (item != null) {
            arr.add(item.serialize());
        }
      }
      json.add("couponBannerList", arr);
    }
    return json;
    }

    public static Api_CMS_TabCoupon deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabCoupon obj = new Api_CMS_TabCoupon();

    JsonElement it;
    it = json.get("tag");
    if (it != null && !it.isJsonNull()) {
        obj.tag = it.getAsString();
    }
    it = json.get("couponIds");
    if (it != null && !it.isJsonNull()) {
      JsonArray arr = it.getAsJsonArray();
      int len = arr.size();
      obj.couponIds = new int[len];
      // Entries are copied by position with getAsInt. JSON nulls inside this array are not
      // filtered as they are for banners, so an entry of null makes getAsInt throw.
      for (int i=0; i<len; ++i) {
        JsonElement item = arr.get(i);
        obj.couponIds[i] = item.getAsInt();
      }
    }
    it = json.get("couponBannerList");
    if (it != null && !it.isJsonNull()) {
      JsonArray arr = it.getAsJsonArray();
      int len = arr.size();
      obj.couponBannerList = new ArrayList<Api_CMS_CouponBanner>(len);
      for (int i=0; i<len; ++i) {
        JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();

        if (item != null && !item.isJsonNull()) {
            obj.couponBannerList.add(Api_CMS_CouponBanner.deserialize(item));
        }
      }
    }
    return obj;
    }
}
