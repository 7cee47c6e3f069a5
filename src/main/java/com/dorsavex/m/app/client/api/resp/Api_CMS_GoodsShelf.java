/*
 * Converts a shelf of products and a list of recommended products to and from Gson JSON trees. The
 * string overload parses the text and hands the root object to the JsonObject overload, which
 * rebuilds each list by passing every non-null entry to Api_CMS_Product.deserialize. serialize
 * walks the lists the same way through each product's serialize. A null list and an empty list
 * stay distinct: a null list omits its key, while an empty list writes [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_GoodsShelf implements JsonSerializable {
    public List<Api_CMS_Product> goodsShelfProducts;
    public List<Api_CMS_Product> recommendationProducts;

    /**
     * Null or zero-length input returns null. Text that is not valid JSON, or whose root is not an
     * object, makes Gson throw instead.
     */
    public static Api_CMS_GoodsShelf deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // With both lists null the result is {}, which the JsonObject deserialize turns back into
        // null rather than an empty instance.
        JsonObject object = new JsonObject();
        if (goodsShelfProducts != null) {
            JsonArray a = new JsonArray();
            for (Api_CMS_Product i : goodsShelfProducts) {
                // Null entries are dropped, so a list [p, null] is written as a one-element array.
                if (i == null) continue;
                a.add(i.serialize());
            }
            object.add("goodsShelfProducts", a);
        }
        if (recommendationProducts != null) {
            JsonArray a = new JsonArray();
            for (Api_CMS_Product i : recommendationProducts) {
                if (i == null) continue;
                a.add(i.serialize());
            }
            object.add("recommendationProducts", a);
        }
        return object;
    }

    public static Api_CMS_GoodsShelf deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_GoodsShelf o = new Api_CMS_GoodsShelf();
        JsonElement e;
        JsonArray a;
        int size, i;
        JsonObject v;

        e = object.get("goodsShelfProducts");
        if (e != null && !e.isJsonNull()) {
            a = e.getAsJsonArray();
            size = a.size();
            // Capacity is the raw array size, but null entries are skipped below, so [{..}, null,
            // {..}] yields a list of 2. A non-object entry such as a number makes getAsJsonObject
            // throw.
            o.goodsShelfProducts = new ArrayList<>(size);
            for (i = 0; i < size; i++) {
                v = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (v == null || v.isJsonNull()) continue;
                o.goodsShelfProducts.add(Api_CMS_Product.deserialize(v));
            }
        }

        e = object.get("recommendationProducts");
        if (e != null && !e.isJsonNull()) {
            a = e.getAsJsonArray();
            size = a.size();
            o.recommendationProducts = new ArrayList<>(size);
            for (i = 0; i < size; i++) {
                v = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (v == null || v.isJsonNull()) continue;
                o.recommendationProducts.add(Api_CMS_Product.deserialize(v));
            }
        }
        return o;
    }
}
