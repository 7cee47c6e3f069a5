/*
 * Maps a flat record of ten int fields, a boolean flag, a list of Api_PRODUCT_Indicator and a list
 * of strings to and from a Gson JsonObject whose keys match the field names. The string
 * deserialize parses text and passes the resulting object to the JsonObject deserialize. That
 * method fills a fresh instance from each present, non-null key and leaves the rest at Java
 * defaults. serialize builds the reverse mapping, and Api_PRODUCT_StockPrice2_ArrayResp calls both
 * methods once per element of its list.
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

/**
 * 商品价格
 */
public class Api_PRODUCT_StockPrice2 implements JsonSerializable {
    /**
     * Like every int and the boolean here, this is always written by serialize, so an unset value
     * goes out as 0; deserialize leaves it at 0 when the key is missing or JSON null.
     */
    public int id;
    /**
     * 库存
     */
    public int stock;
    /**
     * 价格
     */
    public int price;
    /**
     * 市场价
     */
    public int marketPrice;
    /**
     * VIP价格
     */
    public int vipPrice;
    /**
     * SVIP价格
     */
    public int svipPrice;
    /**
     * 拼团价格
     */
    public int groupbuyPrice;
    /**
     * VIP拼团价格
     */
    public int vipGroupbuyPrice;
    /**
     * SVIP拼团价格
     */
    public int svipGroupbuyPrice;
    /**
     * 每日价格
     */
    public int dailyPrice;
    /**
     * 是否已上架
     */
    public boolean onSale;
    /**
     * SKU指标列表
     */
    public List<Api_PRODUCT_Indicator> indicatorList;
    /**
     * SKU标签,optional
     */
    public List<String> tagList;

    /**
     * Null or empty text returns null without parsing; whitespace-only text passes this check,
     * parses to JSON null and then makes getAsJsonObject throw, as does a top-level array or
     * primitive.
     */
    public static Api_PRODUCT_StockPrice2 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Each call builds a new object: int and boolean keys are written unconditionally, a list
        // key appears only when its field is non-null, and an empty list becomes an empty array.
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("stock", stock);
        json.addProperty("price", price);
        json.addProperty("marketPrice", marketPrice);
        json.addProperty("vipPrice", vipPrice);
        json.addProperty("svipPrice", svipPrice);
        json.addProperty("groupbuyPrice", groupbuyPrice);
        json.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);
        json.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);
        json.addProperty("dailyPrice", dailyPrice);
        json.addProperty("onSale", onSale);
        // Null indicator entries are dropped instead of written as JSON null, so a two-item list
        // [x, null] serializes to a one-element array and comes back one entry shorter.
        if (indicatorList != null) {
            JsonArray indicatorListJson = new JsonArray();
            for (Api_PRODUCT_Indicator item : indicatorList) {
                if (item != null) {
                    indicatorListJson.add(item.serialize());
                }
            }
            json.add("indicatorList", indicatorListJson);
        }
        if (tagList != null) {
            JsonArray tagListJson = new JsonArray();
            for (String item : tagList) {
                // Null tags are kept as JSON null, so tag positions survive a round trip: ["a",
                // null] is written as ["a", null].
                tagListJson.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("tagList", tagListJson);
        }
        return json;
    }

    /**
     * A scalar is copied only when its key is present and not JSON null; a present value of the
     * wrong kind, such as an object where an int is expected, makes getAsInt or getAsBoolean
     * throw.
     */
    public static Api_PRODUCT_StockPrice2 deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_PRODUCT_StockPrice2 model = new Api_PRODUCT_StockPrice2();
        JsonElement json_id = json.get("id");
        if (json_id != null && !json_id.isJsonNull()) {
            model.id = json_id.getAsInt();
        }
        JsonElement json_stock = json.get("stock");
        if (json_stock != null && !json_stock.isJsonNull()) {
            model.stock = json_stock.getAsInt();
        }
        JsonElement json_price = json.get("price");
        if (json_price != null && !json_price.isJsonNull()) {
            model.price = json_price.getAsInt();
        }
        JsonElement json_marketPrice = json.get("marketPrice");
        if (json_marketPrice != null && !json_marketPrice.isJsonNull()) {
            model.marketPrice = json_marketPrice.getAsInt();
        }
        JsonElement json_vipPrice = json.get("vipPrice");
        if (json_vipPrice != null && !json_vipPrice.isJsonNull()) {
            model.vipPrice = json_vipPrice.getAsInt();
        }
        JsonElement json_svipPrice = json.get("svipPrice");
        if (json_svipPrice != null && !json_svipPrice.isJsonNull()) {
            model.svipPrice = json_svipPrice.getAsInt();
        }
        JsonElement json_groupbuyPrice = json.get("groupbuyPrice");
        if (json_groupbuyPrice != null && !json_groupbuyPrice.isJsonNull()) {
            model.groupbuyPrice = json_groupbuyPrice.getAsInt();
        }
        JsonElement json_vipGroupbuyPrice = json.get("vipGroupbuyPrice");
        if (json_vipGroupbuyPrice != null && !json_vipGroupbuyPrice.isJsonNull()) {
            model.vipGroupbuyPrice = json_vipGroupbuyPrice.getAsInt();
        }
        JsonElement json_svipGroupbuyPrice = json.get("svipGroupbuyPrice");
        if (json_svipGroupbuyPrice != null && !json_svipGroupbuyPrice.isJsonNull()) {
            model.svipGroupbuyPrice = json_svipGroupbuyPrice.getAsInt();
        }
        JsonElement json_dailyPrice = json.get("dailyPrice");
        if (json_dailyPrice != null && !json_dailyPrice.isJsonNull()) {
            model.dailyPrice = json_dailyPrice.getAsInt();
        }
        JsonElement json_onSale = json.get("onSale");
        if (json_onSale != null && !json_onSale.isJsonNull()) {
            model.onSale = json_onSale.getAsBoolean();
        }
        JsonElement json_indicatorList = json.get("indicatorList");
        if (json_indicatorList != null && !json_indicatorList.isJsonNull()) {
            // getAsJsonArray throws if indicatorList is present but not an array; the list is
            // sized to the array length but ends up shorter by one for each skipped null element.
            JsonArray indicatorListJson = json_indicatorList.getAsJsonArray();
            int indicatorListLength = indicatorListJson.size();
            model.indicatorList = new ArrayList<>(indicatorListLength);
            for (int i = 0; i < indicatorListLength; ++i) {
                // Every element must be a JSON object or null. A null element is skipped; a
                // primitive element makes getAsJsonObject throw and aborts the whole parse.
                JsonElement json_indicatorList_item = indicatorListJson.get(i);
                if (json_indicatorList_item != null && !json_indicatorList_item.isJsonNull()) {
                    model.indicatorList.add(Api_PRODUCT_Indicator.deserialize(json_indicatorList_item.getAsJsonObject()));
                }
            }
        }
        JsonElement json_tagList = json.get("tagList");
        if (json_tagList != null && !json_tagList.isJsonNull()) {
            JsonArray tagListJson = json_tagList.getAsJsonArray();
            int tagListLength = tagListJson.size();
            model.tagList = new ArrayList<>(tagListLength);
            for (int i = 0; i < tagListLength; ++i) {
                // Each pass adds exactly one element, so the list holds i items when add(i, null)
                // runs and the null is appended; ["a", null, "b"] becomes ["a", null, "b"].
                // getAsString gives the text of a number or boolean but throws for a nested
                // object.
                if (!tagListJson.get(i).isJsonNull()) {
                    model.tagList.add(tagListJson.get(i).getAsString());
                } else {
                    model.tagList.add(i, null);
                }
            }
        }
        // An object with none of the known keys, even {}, still yields a non-null instance with
        // all defaults here, whereas Api_PRODUCT_StockPrice3 returns null for {}.
        return model;
    }
}
