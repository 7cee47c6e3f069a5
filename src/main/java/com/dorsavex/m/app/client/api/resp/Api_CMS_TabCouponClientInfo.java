/*
 * Carries the client-side coupon configuration (three strings and a list of coupon tabs) and
 * converts it to and from Gson trees. serialize writes only the non-null strings, and writes the
 * list with any null entries dropped. deserialize reads each key only if it is present and
 * non-null, and builds each tab through the JsonObject overload of Api_CMS_TabCoupon.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_TabCouponClientInfo implements JsonSerializable {
    public String vipClubURL;
    public String vipPurchaseURL;
    public String vipPersuadeBuyDescription;
    public List<Api_CMS_TabCoupon> tabCouponList;

    public static Api_CMS_TabCouponClientInfo deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.vipClubURL != null) {
      json.addProperty("vipClubURL", this.vipClubURL);
    }
    if (this.vipPurchaseURL != null) {
      json.addProperty("vipPurchaseURL", this.vipPurchaseURL);
    }
    if (this.vipPersuadeBuyDescription != null) {
      json.addProperty("vipPersuadeBuyDescription", this.vipPersuadeBuyDescription);
    }
    if (this.tabCouponList != null) {
      JsonArray arr = new JsonArray();
      for (Api_CMS_TabCoupon item : this.tabCouponList) {
        if (item != null) {
            arr.add(item.serialize());
        }
      }
      json.add("tabCouponList", arr);
    }
    return json;
    }

    public static Api_CMS_TabCouponClientInfo deserialize(JsonObject json) {
    // An object with no keys returns null, so callers see an empty block the same way as an absent
    // one.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabCouponClientInfo obj = new Api_CMS_TabCouponClientInfo();

    JsonElement it;
    it = json.get("vipClubURL");
    if (it != null && !it.isJsonNull()) {
        obj.vipClubURL = it.getAsString();
    }
    it = json.get("vipPurchaseURL");
    if (it != null && !it.isJsonNull()) {
        obj.vipPurchaseURL = it.getAsString();
    }
    it = json.get("vipPersuadeBuyDescription");
    if (it != null && !it.isJsonNull()) {
        obj.vipPersuadeBuyDescription = it.getAsString();
    }
    it = json.get("tabCouponList");
    if (it != null && !it.isJsonNull()) {
      JsonArray arr = it.getAsJsonArray();
      int len = arr.size();
      obj.tabCouponList = new ArrayList<Api_CMS_TabCoupon>(len);
      for (int i=0; i<len; ++i) {
        // A JSON null element is skipped, so the list can be shorter than the array. An element {}
        // passes the check, but Api_CMS_TabCoupon.deserialize returns null for it and that null is
        // still added. For [null, {}, {"tag":"a"}] the list holds null and one tab, size 2.
        // Serializing that list drops the null again, leaving one entry.
        JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();

        if (item != null && !item.isJsonNull()) {
            obj.tabCouponList.add(Api_CMS_TabCoupon.deserialize(item));
        }
      }
    }
    return obj;
    }
}
