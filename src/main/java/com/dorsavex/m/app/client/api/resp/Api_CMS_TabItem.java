/*
 * Describes one tab entry and converts it to and from Gson trees. It holds label text, two image
 * strings, a link string, an optional "more" caption with its colour, and a list of
 * coupon-to-product mappings. serialize emits each non-null string under the same key that
 * deserialize reads it from, and writes the list with null entries dropped. deserialize builds
 * each mapping with Api_CMS_TabItem_CouponProductEntity.deserialize. Every scalar field is a
 * String, so an unset field is omitted on write and stays null on read, and nothing is given a
 * default value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_TabItem implements JsonSerializable {
    public String tag;
    public String displayText;
    public String defaultImg;
    public String activeImg;
    public String _vid;
    public String h5link;

    public String moreText;
    public String moreTextColor;
    public List<Api_CMS_TabItem_CouponProductEntity> couponProductEntities;

    public static Api_CMS_TabItem deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      // The text is parsed and delegated to the JsonObject overload; a root that is an array or a
      // primitive makes getAsJsonObject throw rather than return null.
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.tag != null) {
      json.addProperty("tag", this.tag);
    }
    if (this.displayText != null) {
      json.addProperty("displayText", this.displayText);
    }
    if (this.defaultImg != null) {
      json.addProperty("defaultImg", this.defaultImg);
    }
    if (this.activeImg != null) {
      json.addProperty("activeImg", this.activeImg);
    }
    if (this._vid != null) {
      json.addProperty("_vid", this._vid);
    }
    if (this.h5link != null) {
      json.addProperty("h5link", this.h5link);
    }
    if (this.moreText != null) {
      json.addProperty("moreText", this.moreText);
    }
    if (this.moreTextColor != null) {
      json.addProperty("moreTextColor", this.moreTextColor);
    }
    // An empty list, or one holding only nulls, still writes the key as []; reading [] gives an
    // empty list, not null.
    if (this.couponProductEntities != null) {
      JsonArray arr = new JsonArray();
      for (Api_CMS_TabItem_CouponProductEntity item : this.couponProductEntities) {
        if (item != null) {
            arr.add(item.serialize());
        }
      }
      json.add("couponProductEntities", arr);
    }
    return json;
    }

    public static Api_CMS_TabItem deserialize(JsonObject json) {
    // Only {} returns null here. Any object with at least one key yields an instance, even if none
    // of its keys is recognised.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabItem obj = new Api_CMS_TabItem();

    JsonElement it;
    it = json.get("tag");
    if (it != null && !it.isJsonNull()) {
        obj.tag = it.getAsString();
    }
    it = json.get("displayText");
    if (it != null && !it.isJsonNull()) {
        obj.displayText = it.getAsString();
    }
    it = json.get("defaultImg");
    if (it != null && !it.isJsonNull()) {
        obj.defaultImg = it.getAsString();
    }
    it = json.get("activeImg");
    if (it != null && !it.isJsonNull()) {
        obj.activeImg = it.getAsString();
    }
    it = json.get("_vid");
    if (it != null && !it.isJsonNull()) {
        obj._vid = it.getAsString();
    }
    it = json.get("h5link");
    if (it != null && !it.isJsonNull()) {
        obj.h5link = it.getAsString();
    }
    it = json.get("moreText");
    if (it != null && !it.isJsonNull()) {
        obj.moreText = it.getAsString();
    }
    it = json.get("moreTextColor");
    if (it != null && !it.isJsonNull()) {
        obj.moreTextColor = it.getAsString();
    }
    it = json.get("couponProductEntities");
    if (it != null && !it.isJsonNull()) {
      JsonArray arr = it.getAsJsonArray();
      int len = arr.size();
      obj.couponProductEntities = new ArrayList<Api_CMS_TabItem_CouponProductEntity>(len);
      for (int i=0; i<len; ++i) {
        // For each element, a JSON null is skipped. An element {} passes the check, but the entity
        // deserializer returns null for it, and that null is stored. An element that is not an
        // object, such as 5, makes getAsJsonObject throw.
        JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();

        if (item != null && !item.isJsonNull()) {
            obj.couponProductEntities.add(Api_CMS_TabItem_CouponProductEntity.deserialize(item));
        }
      }
    }
    return obj;
    }
}
