/*
 * Describes one SKU row of a price search result: supplier, SKU and SPU ids, display texts, a sale
 * status, price and cost as strings, and a list of historical prices. All of these are converted
 * to and from a Gson JsonObject. deserialize(String) parses the text and hands off to
 * deserialize(JsonObject), which looks up each key by name, so key order in the input does not
 * matter. History entries are handed one by one to the serialize and deserialize methods of
 * Api_PRICE_HistoryPriceResponse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRICE_ListSearchSkuInfoResponse implements JsonSerializable {
    /**
     * 供应商ID
     */
    public  int supplierId;

    /**
     * 商品ID
     */
    public  int skuId;

    /**
     * 供应商商品Code
     */
    public  String vendorSkuCode;

    /**
     * 缩略图
     */
    public  String thumbnail;

    /**
     * spuId
     */
    public  int spuId;

    /**
     * spu名称
     */
    public  String spuName;

    /**
     * 规格
     */
    public  String optionText;

    /**
     * 是否上架
     */
    public  int onSale;

    /**
     * 售价
     */
    public  String price;

    /**
     * 采购价格计算类型
     */
    public  String costSettleType;

    /**
     * 采购价格
     */
    public  String cost;

    /**
     * 历史价格
     */
    public  List<Api_PRICE_HistoryPriceResponse> historyPriceEntities;


    public static Api_PRICE_ListSearchSkuInfoResponse deserialize(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();

        // The ints (supplierId, skuId, spuId, onSale) are always written, but strings only when
        // they are non-null. serialize writes spuName before thumbnail, which changes only the key
        // order in the output.
        json.addProperty("supplierId", supplierId);

        json.addProperty("skuId", skuId);

        if (vendorSkuCode != null) {
            json.addProperty("vendorSkuCode", vendorSkuCode);
        }

        json.addProperty("spuId", spuId);

        if (spuName != null) {
            json.addProperty("spuName", spuName);
        }
        if (thumbnail != null) {
            json.addProperty("thumbnail", thumbnail);
        }
        if (optionText != null) {
            json.addProperty("optionText", optionText);
        }

        json.addProperty("onSale", onSale);

        if (price != null) {
            json.addProperty("price", price);
        }
        if (costSettleType != null) {
            json.addProperty("costSettleType", costSettleType);
        }
        if (cost != null) {
            json.addProperty("cost", cost);
        }

        // Null entries are skipped, and each entry's own serialize writes effectiveTime only when
        // it is set. For example, a history list of [a, null] serializes as a single object.
        if (historyPriceEntities != null) {
            JsonArray array = new JsonArray();
            for (Api_PRICE_HistoryPriceResponse item : historyPriceEntities) {
                if (item != null) array.add(item.serialize());
            }
            json.add("historyPriceEntities", array);
        }

        return json;
    }

    public static Api_PRICE_ListSearchSkuInfoResponse deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRICE_ListSearchSkuInfoResponse obj = new Api_PRICE_ListSearchSkuInfoResponse();

        JsonElement p;

        // An absent or JSON-null key is skipped, leaving an int at 0 and a string at null.
        p = json.get("supplierId");
        if (p != null && !p.isJsonNull()) {
            obj.supplierId = p.getAsInt();
        }

        p = json.get("skuId");
        if (p != null && !p.isJsonNull()) {
            obj.skuId = p.getAsInt();
        }

        p = json.get("vendorSkuCode");
        if (p != null && !p.isJsonNull()) {
            obj.vendorSkuCode = p.getAsString();
        }

        p = json.get("spuId");
        if (p != null && !p.isJsonNull()) {
            obj.spuId = p.getAsInt();
        }

        p = json.get("spuName");
        if (p != null && !p.isJsonNull()) {
            obj.spuName = p.getAsString();
        }

        p = json.get("thumbnail");
        if (p != null && !p.isJsonNull()) {
            obj.thumbnail = p.getAsString();
        }

        p = json.get("optionText");
        if (p != null && !p.isJsonNull()) {
            obj.optionText = p.getAsString();
        }

        // onSale is read as an int, so a missing key and an explicit 0 both leave it at 0.
        p = json.get("onSale");
        if (p != null && !p.isJsonNull()) {
            obj.onSale = p.getAsInt();
        }

        // price and cost stay strings with no numeric parsing, so a JSON number such as 12.5 is
        // stored as "12.5".
        p = json.get("price");
        if (p != null && !p.isJsonNull()) {
            obj.price = p.getAsString();
        }

        p = json.get("costSettleType");
        if (p != null && !p.isJsonNull()) {
            obj.costSettleType = p.getAsString();
        }

        p = json.get("cost");
        if (p != null && !p.isJsonNull()) {
            obj.cost = p.getAsString();
        }

        p = json.get("historyPriceEntities");
        if (p != null && !p.isJsonNull()) {
            // Each element passes through getAsJsonObject, so the array must hold JSON objects. An
            // entry with an unparsable effectiveTime is still added, with that date left null,
            // because the nested deserialize catches the ParseException.
            JsonArray array = p.getAsJsonArray();
            int len = array.size();
            obj.historyPriceEntities = new ArrayList<Api_PRICE_HistoryPriceResponse>(len);
            for (int i = 0; i < len; i++) {
                JsonObject j = array.get(i).getAsJsonObject();
                if (j != null && !j.isJsonNull()) obj.historyPriceEntities.add(Api_PRICE_HistoryPriceResponse.deserialize(j));
            }
        }

        return obj;
    }
}
