/*
 * Converts one stock-and-price record between Gson JSON trees and public fields, in both
 * directions. The string reader parses and hands off to the object reader, which fills a new
 * instance key by key. It passes the nested price info and each indicator to their own deserialize
 * methods. Writing walks the same fields in the same order and calls each nested serialize. A
 * missing key on input leaves the Java default, while output always writes scalars, so the two
 * directions do not mirror each other exactly.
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

public class Api_PRODUCTREC_StockPrice2 implements JsonSerializable {

    /**
     * Stock id
     */
    public int id;

    /**
     * Stock quantity
     */
    public int stock;

    public int price;

    public int marketPrice;

    /**
     * 普通会员价
     */
    public int vipPrice;

    /**
     * svip价格
     */
    public int svipPrice;

    /**
     * 拼团价: 普通拼团价
     */
    public int groupbuyPrice;

    /**
     * 拼团价: VIP拼团价
     */
    public int vipGroupbuyPrice;

    /**
     * 拼团价: SVIP拼团价
     */
    public int svipGroupbuyPrice;

    /**
     * 每日价格
     */
    public int dailyPrice;

    /**
     * 价格信息
     */
    public Api_PRODUCTREC_SPUPriceInfo priceInfo;

    /**
     * 是否在售
     */
    public boolean onSale;

    /**
     * 角标列表
     */
    public List<Api_PRODUCTREC_Indicator> indicatorList;

    /**
     * 标签列表
     */
    public List<String> tagList;

    /**
     * Returns null for a null or empty string; any other text must parse as a JSON object, because
     * the parse below throws on malformed JSON and getAsJsonObject throws on a top-level array or
     * primitive.
     */
    public static Api_PRODUCTREC_StockPrice2 deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // Scalar fields are written unconditionally, so a record read from JSON that lacked
        // "stock" is written back with "stock": 0.
        obj.addProperty("id", id);

        obj.addProperty("stock", stock);

        obj.addProperty("price", price);

        obj.addProperty("marketPrice", marketPrice);

        obj.addProperty("vipPrice", vipPrice);

        obj.addProperty("svipPrice", svipPrice);

        obj.addProperty("groupbuyPrice", groupbuyPrice);

        obj.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);

        obj.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);

        obj.addProperty("dailyPrice", dailyPrice);

        // A null price info is left out rather than written as JSON null; the deserializer treats
        // a missing key and JSON null the same way.
        if (priceInfo != null) {
            obj.add("priceInfo", priceInfo.serialize());
        }

        obj.addProperty("onSale", onSale);

        // Null entries are dropped, so a list of three with a null in the middle serializes as a
        // two-element array, while an empty list still writes [].
        if (indicatorList != null) {
            JsonArray arr = new JsonArray();
            for (Api_PRODUCTREC_Indicator item : indicatorList) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            obj.add("indicatorList", arr);
        }

        if (tagList != null) {
            // Tags are not null-filtered like indicators: a null entry, as deserialize keeps it,
            // is written as JSON null.
            JsonArray arr = new JsonArray();
            for (String item : tagList) {
                arr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            obj.add("tagList", arr);
        }

        return obj;
    }

    /**
     * Every key is optional: an absent key and an explicit JSON null both leave the field at its
     * Java default (0, false or null), which afterwards cannot be told apart from a real zero or
     * false.
     */
    public static Api_PRODUCTREC_StockPrice2 deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_PRODUCTREC_StockPrice2 model = new Api_PRODUCTREC_StockPrice2();

        JsonElement jsonid = obj.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            model.id = jsonid.getAsInt();
        }

        JsonElement jsonstock = obj.get("stock");
        if (jsonstock != null && !jsonstock.isJsonNull()) {
            model.stock = jsonstock.getAsInt();
        }

        JsonElement jsonprice = obj.get("price");
        if (jsonprice != null && !jsonprice.isJsonNull()) {
            model.price = jsonprice.getAsInt();
        }

        JsonElement jsonmarketPrice = obj.get("marketPrice");
        if (jsonmarketPrice != null && !jsonmarketPrice.isJsonNull()) {
            model.marketPrice = jsonmarketPrice.getAsInt();
        }

        JsonElement jsonvipPrice = obj.get("vipPrice");
        if (jsonvipPrice != null && !jsonvipPrice.isJsonNull()) {
            model.vipPrice = jsonvipPrice.getAsInt();
        }

        JsonElement jsonsvipPrice = obj.get("svipPrice");
        if (jsonsvipPrice != null && !jsonsvipPrice.isJsonNull()) {
            model.svipPrice = jsonsvipPrice.getAsInt();
        }

        JsonElement jsongroupbuyPrice = obj.get("groupbuyPrice");
        if (jsongroupbuyPrice != null && !jsongroupbuyPrice.isJsonNull()) {
            model.groupbuyPrice = jsongroupbuyPrice.getAsInt();
        }

        JsonElement jsonvipGroupbuyPrice = obj.get("vipGroupbuyPrice");
        if (jsonvipGroupbuyPrice != null && !jsonvipGroupbuyPrice.isJsonNull()) {
            model.vipGroupbuyPrice = jsonvipGroupbuyPrice.getAsInt();
        }

        JsonElement jsonsvipGroupbuyPrice = obj.get("svipGroupbuyPrice");
        if (jsonsvipGroupbuyPrice != null && !jsonsvipGroupbuyPrice.isJsonNull()) {
            model.svipGroupbuyPrice = jsonsvipGroupbuyPrice.getAsInt();
        }

        JsonElement jsondailyPrice = obj.get("dailyPrice");
        if (jsondailyPrice != null && !jsondailyPrice.isJsonNull()) {
            model.dailyPrice = jsondailyPrice.getAsInt();
        }

        JsonElement jsonpriceInfo = obj.get("priceInfo");
        if (jsonpriceInfo != null && !jsonpriceInfo.isJsonNull()) {
            // The value must be a JSON object; getAsJsonObject throws here on a string or array.
            model.priceInfo = Api_PRODUCTREC_SPUPriceInfo.deserialize(jsonpriceInfo.getAsJsonObject());
        }

        JsonElement jsononSale = obj.get("onSale");
        if (jsononSale != null && !jsononSale.isJsonNull()) {
            // getAsBoolean takes a JSON boolean as is and otherwise parses the primitive's text,
            // so "true" gives true while 1 or "yes" give false.
            model.onSale = jsononSale.getAsBoolean();
        }

        JsonElement jsonindicatorList = obj.get("indicatorList");
        if (jsonindicatorList != null && !jsonindicatorList.isJsonNull()) {
            // A present list must be a JSON array, and the new list is sized to its length. Each
            // element must be a JSON object, because getAsJsonObject throws on anything else, a
            // JSON null element included.
            JsonArray arr = jsonindicatorList.getAsJsonArray();
            int len = arr.size();
            model.indicatorList = new ArrayList<Api_PRODUCTREC_Indicator>(len);
            for (int i = 0; i < len; ++i) {
                JsonObject json = arr.get(i).getAsJsonObject();
                if (json != null && !json.isJsonNull()) {
                    Api_PRODUCTREC_Indicator item = Api_PRODUCTREC_Indicator.deserialize(json);
                    model.indicatorList.add(item);
                }
            }
        }

        JsonElement jsontagList = obj.get("tagList");
        if (jsontagList != null && !jsontagList.isJsonNull()) {
            JsonArray arr = jsontagList.getAsJsonArray();
            int len = arr.size();
            model.tagList = new ArrayList<String>(len);
            for (int i = 0; i < len; ++i) {
                if (arr.get(i) != null && !arr.get(i).isJsonNull()) {
                    // getAsString also turns a numeric tag into its text, so 5 is stored as "5".
                    model.tagList.add(arr.get(i).getAsString());
                } else {
                    // Each pass adds exactly one entry, so index i is always the current end of
                    // the list and the input order and length are kept: ["a", null, "b"] reads as
                    // a, null, b.
                    model.tagList.add(i, null);
                }
            }
        }

        return model;
    }
}
