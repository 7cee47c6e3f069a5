/*
 * Maps a coupon-center payload between a Gson JsonObject and an object with public fields.
 * deserialize(String) parses the text and passes the tree to deserialize(JsonObject). That method
 * fills each field only when its key is present and not JSON null, and otherwise leaves the Java
 * default. serialize writes a key only for non-null fields. Products and card info are converted
 * by their own types' serialize and deserialize, so this class handles only the list and object
 * wrapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_CouponCenter implements JsonSerializable {
    public List<Api_NodeCMS_SimpleProduct> productList;
    public Api_NodeCMS_CouponCardInfo couponCardInfo;
    public String h5link;
    public String _vid;
    public String imgUrl;
    /**
     * Null or zero-length text returns null. JsonParser throws on malformed text, and
     * getAsJsonObject throws if the top level is an array or primitive.
     */
    public static Api_NodeCMS_CouponCenter deserialize(String json) {
      if (json == null || json.length() == 0) {
        return null;
      }
      JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
      return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
      JsonObject jsonObject = new JsonObject();
      if (productList != null) {
        JsonArray jArray0 = new JsonArray();
        // Null products are dropped, not written as JSON null, so a three-item list with a null in
        // the middle serializes as a two-element array.
        for (Api_NodeCMS_SimpleProduct i0: productList){
          if (i0 != null) {
            JsonObject jsonObject0 = i0.serialize();
            jArray0.add(jsonObject0);
          }
        }
        jsonObject.add("productList", jArray0);
      }
      if (couponCardInfo != null) {
        jsonObject.add("couponCardInfo", couponCardInfo.serialize());
      }
      if (h5link != null) {
        jsonObject.addProperty("h5link", h5link);
      }
      if (_vid != null) {
        jsonObject.addProperty("_vid", _vid);
      }
      if (imgUrl != null) {
        jsonObject.addProperty("imgUrl", imgUrl);
      }

      return jsonObject;
    }

    public static Api_NodeCMS_CouponCenter deserialize(JsonObject jsonObject) {
      // An empty object such as {} yields null rather than an instance with every field unset, so
      // callers must null-check even well-formed results.
      if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
        return null;
      }
      Api_NodeCMS_CouponCenter object = new Api_NodeCMS_CouponCenter();

      JsonElement jsonElement_productList = jsonObject.get("productList");
      if (jsonElement_productList != null && !jsonElement_productList.isJsonNull()) {
        JsonArray jArray0 = jsonElement_productList.getAsJsonArray();
        int size0 = jArray0.size();
        object.productList = new ArrayList<Api_NodeCMS_SimpleProduct>(size0);
        for (int i0=0; i0 < size0; i0++) {
          JsonObject jsonObject0;
          if (jArray0.get(i0).isJsonNull()) {
            jsonObject0 = null;
          } else {
            jsonObject0 = jArray0.get(i0).getAsJsonObject();
          }
          // JSON null entries are skipped, so [{...}, null, {...}] becomes a two-item list and
          // list positions no longer match the JSON array.
          if (jsonObject0 == null || jsonObject0.isJsonNull()) {

          } else {
            object.productList.add(Api_NodeCMS_SimpleProduct.deserialize(jsonObject0));
          }

        }

      }


      JsonElement jsonElement_couponCardInfo = jsonObject.get("couponCardInfo");
      if (jsonElement_couponCardInfo != null && !jsonElement_couponCardInfo.isJsonNull()) {
        object.couponCardInfo = Api_NodeCMS_CouponCardInfo.deserialize(jsonElement_couponCardInfo.getAsJsonObject());

      }


      JsonElement jsonElement_h5link = jsonObject.get("h5link");
      if (jsonElement_h5link != null && !jsonElement_h5link.isJsonNull()) {
        object.h5link = jsonElement_h5link.getAsString();

      }


      JsonElement jsonElement__vid = jsonObject.get("_vid");
      if (jsonElement__vid != null && !jsonElement__vid.isJsonNull()) {
        object._vid = jsonElement__vid.getAsString();

      }


      JsonElement jsonElement_imgUrl = jsonObject.get("imgUrl");
      if (jsonElement_imgUrl != null && !jsonElement_imgUrl.isJsonNull()) {
        object.imgUrl = jsonElement_imgUrl.getAsString();

      }

      return object;
    }
}
