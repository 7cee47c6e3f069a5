/*
 * Carries one stock-and-price record: eleven scalar fields, a list of Api_PRODUCT_Indicator
 * objects and a list of tag strings, converted to and from JSON. serialize always writes every
 * scalar key but writes each list only when it is non-null. deserialize reads each key only when
 * it is present and not JSON null, and otherwise leaves the Java default. Indicator items go
 * through Api_PRODUCT_Indicator's own serialize and deserialize, while tags are handled inline and
 * keep null entries in place in both directions.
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

public class Api_PRODUCT_StockPrice implements JsonSerializable {
    public int id;
    public int stock;
    /**
     * The eight price fields are doubles written unconditionally, so an unset price and a price of
     * 0.0 look the same on the wire.
     */
    public double price;
    public double marketPrice;
    public double vipPrice;
    public double svipPrice;
    public double groupbuyPrice;
    public double vipGroupbuyPrice;
    public double svipGroupbuyPrice;
    public double dailyPrice;
    public boolean onSale;
    /**
     * Element order is kept in both directions, but null elements are dropped when writing.
     */
    public List<Api_PRODUCT_Indicator> indicatorList;
    /**
     * May hold null entries, which survive a serialize and deserialize round trip at the same
     * index.
     */
    public List<String> tagList;

    public static Api_PRODUCT_StockPrice deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("id", this.id);

        json.addProperty("stock", this.stock);

        json.addProperty("price", this.price);

        json.addProperty("marketPrice", this.marketPrice);

        json.addProperty("vipPrice", this.vipPrice);

        json.addProperty("svipPrice", this.svipPrice);

        json.addProperty("groupbuyPrice", this.groupbuyPrice);

        json.addProperty("vipGroupbuyPrice", this.vipGroupbuyPrice);

        json.addProperty("svipGroupbuyPrice", this.svipGroupbuyPrice);

        json.addProperty("dailyPrice", this.dailyPrice);

        json.addProperty("onSale", this.onSale);

        // A null indicatorList omits the key, while an empty list writes []. Null items are
        // skipped, so the written array can be shorter than the list.
        if (this.indicatorList != null) {
            JsonArray indicatorListJsArr = new JsonArray();
            for (Api_PRODUCT_Indicator item : this.indicatorList) {
                if (item != null) {
                    indicatorListJsArr.add(item.serialize());
                }
            }
            json.add("indicatorList", indicatorListJsArr);
        }

        // Unlike indicatorList, null tags are not dropped: the JsonPrimitive constructor rejects
        // null, so a null tag, as deserialize keeps it, is written as JSON null.
        if (this.tagList != null) {
            JsonArray tagListJsArr = new JsonArray();
            for (String item : this.tagList) {
                tagListJsArr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("tagList", tagListJsArr);
        }

        return json;
    }

    /**
     * A value of the wrong shape, such as a non-numeric string for id or a non-array for
     * indicatorList, makes the matching getAs call throw and ends the whole read.
     */
    public static Api_PRODUCT_StockPrice deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_StockPrice ret = new Api_PRODUCT_StockPrice();

        JsonElement fld_id = json.get("id");
        if (fld_id != null && !fld_id.isJsonNull()) {
            ret.id = fld_id.getAsInt();
        }

        JsonElement fld_stock = json.get("stock");
        if (fld_stock != null && !fld_stock.isJsonNull()) {
            ret.stock = fld_stock.getAsInt();
        }

        JsonElement fld_price = json.get("price");
        if (fld_price != null && !fld_price.isJsonNull()) {
            ret.price = fld_price.getAsDouble();
        }

        JsonElement fld_marketPrice = json.get("marketPrice");
        if (fld_marketPrice != null && !fld_marketPrice.isJsonNull()) {
            ret.marketPrice = fld_marketPrice.getAsDouble();
        }

        JsonElement fld_vipPrice = json.get("vipPrice");
        if (fld_vipPrice != null && !fld_vipPrice.isJsonNull()) {
            ret.vipPrice = fld_vipPrice.getAsDouble();
        }

        JsonElement fld_svipPrice = json.get("svipPrice");
        if (fld_svipPrice != null && !fld_svipPrice.isJsonNull()) {
            ret.svipPrice = fld_svipPrice.getAsDouble();
        }

        JsonElement fld_groupbuyPrice = json.get("groupbuyPrice");
        if (fld_groupbuyPrice != null && !fld_groupbuyPrice.isJsonNull()) {
            ret.groupbuyPrice = fld_groupbuyPrice.getAsDouble();
        }

        JsonElement fld_vipGroupbuyPrice = json.get("vipGroupbuyPrice");
        if (fld_vipGroupbuyPrice != null && !fld_vipGroupbuyPrice.isJsonNull()) {
            ret.vipGroupbuyPrice = fld_vipGroupbuyPrice.getAsDouble();
        }

        JsonElement fld_svipGroupbuyPrice = json.get("svipGroupbuyPrice");
        if (fld_svipGroupbuyPrice != null && !fld_svipGroupbuyPrice.isJsonNull()) {
            ret.svipGroupbuyPrice = fld_svipGroupbuyPrice.getAsDouble();
        }

        JsonElement fld_dailyPrice = json.get("dailyPrice");
        if (fld_dailyPrice != null && !fld_dailyPrice.isJsonNull()) {
            ret.dailyPrice = fld_dailyPrice.getAsDouble();
        }

        JsonElement fld_onSale = json.get("onSale");
        if (fld_onSale != null && !fld_onSale.isJsonNull()) {
            ret.onSale = fld_onSale.getAsBoolean();
        }

        JsonElement fld_indicatorList = json.get("indicatorList");
        if (fld_indicatorList != null && !fld_indicatorList.isJsonNull()) {
            JsonArray indicatorListJsArr = fld_indicatorList.getAsJsonArray();
            int listSize = indicatorListJsArr.size();
            ret.indicatorList = new ArrayList<Api_PRODUCT_Indicator>(listSize);
            for (int arrIdx = 0; arrIdx < listSize; arrIdx++) {
                // Each element must be a JSON object. getAsJsonObject throws IllegalStateException
                // for a primitive, an array or a JSON null element.
                JsonObject indicatorListItemJson = indicatorListJsArr.get(arrIdx).getAsJsonObject();
                if (indicatorListItemJson != null && !indicatorListItemJson.isJsonNull()) {
                    ret.indicatorList.add(Api_PRODUCT_Indicator.deserialize(indicatorListItemJson));
                }
            }
        }

        JsonElement fld_tagList = json.get("tagList");
        if (fld_tagList != null && !fld_tagList.isJsonNull()) {
            JsonArray tagListJsArr = fld_tagList.getAsJsonArray();
            int listSize = tagListJsArr.size();
            ret.tagList = new ArrayList<String>(listSize);
            for (int arrIdx = 0; arrIdx < listSize; arrIdx++) {
                // A non-null element is read with getAsString, which turns a number such as 7 into
                // "7". getAsString on an object throws.
                if (tagListJsArr.get(arrIdx) != null && !tagListJsArr.get(arrIdx).isJsonNull()) {
                    ret.tagList.add(tagListJsArr.get(arrIdx).getAsString());
                } else {
                    // Each pass adds exactly one element, so arrIdx always equals the current size
                    // and this insert appends. ["a", null, "b"] therefore reads back as a, null, b
                    // at the same indexes.
                    ret.tagList.add(arrIdx, null);
                }
            }
        }

        return ret;
    }
}
