/*
 * Converts a product record between a Gson JsonObject and public fields: five optional strings,
 * four ints and a list of tag objects. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies only keys that are present and not JSON null. Serialize
 * goes the other way, omitting null strings and a null list but always writing the ints.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_WxProduct implements JsonSerializable {
    /**
     * Int fields stay 0 when their key is absent or null, so a missing value and a real 0 look the
     * same after reading.
     */
    public int spuId;
    public String productName;
    public String secondTitle;
    public String imgUrl;
    public String h5link;
    public String _vid;
    public int activityId;
    public int price;
    public int dailyPrice;
    public List<Api_CMS_ProductTag> tagList;

    public static Api_CMS_WxProduct deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // The ints are written unconditionally, so the output is never an empty object and always
        // reads back as a non-null instance.
        o.addProperty("spuId", spuId);
        if (productName != null) {
            o.addProperty("productName", productName);
        }
        if (secondTitle != null) {
            o.addProperty("secondTitle", secondTitle);
        }
        if (imgUrl != null) {
            o.addProperty("imgUrl", imgUrl);
        }
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }
        o.addProperty("activityId", activityId);
        o.addProperty("price", price);
        o.addProperty("dailyPrice", dailyPrice);
        {
            if (tagList != null) {
                JsonArray array = new JsonArray();
                // Null list entries are dropped, so a list of [tag, null] serializes to a
                // one-element array and later positions shift.
                for (Api_CMS_ProductTag item : tagList) {
                    if (item != null) {
                        array.add(item.serialize());
                    }
                }
                o.add("tagList", array);
            }
        }
        return o;
    }

    public static Api_CMS_WxProduct deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_WxProduct r = new Api_CMS_WxProduct();
        JsonElement e;
        e = o.get("spuId");
        // Gson's getAsInt also accepts a numeric string, so "42" gives 42, and a fractional number
        // is truncated by intValue, so 3.7 gives 3.
        if (e != null && !e.isJsonNull()) { r.spuId = e.getAsInt(); }
        e = o.get("productName");
        if (e != null && !e.isJsonNull()) { r.productName = e.getAsString(); }
        e = o.get("secondTitle");
        if (e != null && !e.isJsonNull()) { r.secondTitle = e.getAsString(); }
        e = o.get("imgUrl");
        if (e != null && !e.isJsonNull()) { r.imgUrl = e.getAsString(); }
        e = o.get("h5link");
        if (e != null && !e.isJsonNull()) { r.h5link = e.getAsString(); }
        e = o.get("_vid");
        if (e != null && !e.isJsonNull()) { r._vid = e.getAsString(); }
        e = o.get("activityId");
        if (e != null && !e.isJsonNull()) { r.activityId = e.getAsInt(); }
        e = o.get("price");
        if (e != null && !e.isJsonNull()) { r.price = e.getAsInt(); }
        e = o.get("dailyPrice");
        if (e != null && !e.isJsonNull()) { r.dailyPrice = e.getAsInt(); }
        {
            e = o.get("tagList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                // An empty JSON array gives an empty, non-null list, while a missing or null key
                // leaves tagList null.
                r.tagList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        r.tagList.add(Api_CMS_ProductTag.deserialize(item));
                    }
                }
            }
        }
        return r;
    }
}
