/*
 * Converts a coupon client-info payload between a Gson JsonObject and public fields: a list of
 * code strings, a list of banner objects and three strings. deserialize(String) parses the text
 * and passes the object to deserialize(JsonObject), which sets only keys that are present and not
 * JSON null. serialize writes back only non-null fields. Banner entries are converted by their own
 * type's serialize and deserialize.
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
import java.util.List;

public class Api_NodeCMS_CouponClientInfo implements JsonSerializable {
    public List<String> codeList;
    public List<Api_NodeCMS_CouponBanner> couponData;
    public String vipClubURL;
    public String vipPurchaseURL;
    public String vipPersuadeBuyDescription;
    /**
     * Null or zero-length input returns null. Malformed text, or a top level that is not an
     * object, makes Gson throw instead.
     */
    public static Api_NodeCMS_CouponClientInfo deserialize(String json) {
      if (json == null || json.length() == 0) {
        return null;
      }
      JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
      return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      if (codeList != null) {
        JsonArray strArray0 = new JsonArray();
        for (String str0:codeList){
          // Unlike the banner list below, null codes are kept as JSON null, so ["A", null]
          // serializes as a two-slot array and reads back with the null still at index 1.
          strArray0.add(str0 == null ? JsonNull.INSTANCE : new JsonPrimitive(str0));
        }
        jsonObject.add("codeList", strArray0);
      }
      if (couponData != null) {
        JsonArray jArray0 = new JsonArray();
        for (Api_NodeCMS_CouponBanner i0: couponData){
          if (i0 != null) {
            JsonObject jsonObject0 = i0.serialize();
            jArray0.add(jsonObject0);
          }
        }
        jsonObject.add("couponData", jArray0);
      }
      if (vipClubURL != null) {
        jsonObject.addProperty("vipClubURL", vipClubURL);
      }
      if (vipPurchaseURL != null) {
        jsonObject.addProperty("vipPurchaseURL", vipPurchaseURL);
      }
      if (vipPersuadeBuyDescription != null) {
        jsonObject.addProperty("vipPersuadeBuyDescription", vipPersuadeBuyDescription);
      }

      return jsonObject;
    }

    public static Api_NodeCMS_CouponClientInfo deserialize(JsonObject jsonObject) {
      // Returns null for a missing, null or empty object, so {} does not produce an instance.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
        return null;
      }
      Api_NodeCMS_CouponClientInfo object = new Api_NodeCMS_CouponClientInfo();

      JsonElement jsonElement_codeList = jsonObject.get("codeList");
      if (jsonElement_codeList != null && !jsonElement_codeList.isJsonNull()) {
        JsonArray jArray0 = jsonElement_codeList.getAsJsonArray();
        int size0 = jArray0.size();
        object.codeList = new ArrayList<String>(size0);
        for (int i0=0; i0 < size0; i0++) {
          // JSON null entries stay in position. Adding at i0 is the same as appending, because
          // every earlier index has already added exactly one item, so ["A", null, "B"] becomes a
          // three-element list with null at index 1.
          if (jArray0.get(i0).isJsonNull()) {
            object.codeList.add(i0, null);
            continue;
          }
          // getAsString also accepts numbers and booleans and stores their text, turning 5 into
          // "5", but it throws for a nested object entry.
          object.codeList.add(jArray0.get(i0).getAsString());
        }

      }


      JsonElement jsonElement_couponData = jsonObject.get("couponData");
      if (jsonElement_couponData != null && !jsonElement_couponData.isJsonNull()) {
        JsonArray jArray0 = jsonElement_couponData.getAsJsonArray();
        int size0 = jArray0.size();
        object.couponData = new ArrayList<Api_NodeCMS_CouponBanner>(size0);
        for (int i0=0; i0 < size0; i0++) {
          JsonObject jsonObject0;
          if (jArray0.get(i0).isJsonNull()) {
            jsonObject0 = null;
          } else {
            jsonObject0 = jArray0.get(i0).getAsJsonObject();
          }
          // Null banner entries are skipped rather than stored, so [{...}, null] becomes a
          // one-item list, unlike codeList, which keeps its nulls.
          if (jsonObject0 == null || jsonObject0.isJsonNull()) {

          } else {
            object.couponData.add(Api_NodeCMS_CouponBanner.deserialize(jsonObject0));
          }

        }

      }


      JsonElement jsonElement_vipClubURL = jsonObject.get("vipClubURL");
      if (jsonElement_vipClubURL != null && !jsonElement_vipClubURL.isJsonNull()) {
        object.vipClubURL = jsonElement_vipClubURL.getAsString();

      }


      JsonElement jsonElement_vipPurchaseURL = jsonObject.get("vipPurchaseURL");
      if (jsonElement_vipPurchaseURL != null && !jsonElement_vipPurchaseURL.isJsonNull()) {
        object.vipPurchaseURL = jsonElement_vipPurchaseURL.getAsString();

      }


      JsonElement jsonElement_vipPersuadeBuyDescription = jsonObject.get("vipPersuadeBuyDescription");
      if (jsonElement_vipPersuadeBuyDescription != null && !jsonElement_vipPersuadeBuyDescription.isJsonNull()) {
        object.vipPersuadeBuyDescription = jsonElement_vipPersuadeBuyDescription.getAsString();

      }

      return object;
    }
}
