/*
 * Maps one SKU's price and sale-state record between Gson JSON trees and plain public fields. A
 * string is parsed into a JsonObject and passed to the object overload, which copies each key that
 * is present and not JSON null into a new bean; serialize writes the same keys back. Keys missing
 * from the input leave the Java defaults (0.0, false, null). serialize then writes those defaults
 * out, so a missing primitive key does not survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  商品SKU价格相关
 */
public class Api_NodePRODUCT_Product_SKUSaleInfo implements JsonSerializable {

    /**
     * 销售价
     */
    public double price;

    /**
     * 市场价
     */
    public double marketPrice;

    /**
     * vip价格
     */
    public double vipPrice;

    /**
     * 超级vip价格
     */
    public double svipPrice;

    /**
     * Handled like the other price fields under the key dailyPrice: read with getAsDouble when
     * present, otherwise left at 0.0.
     */
    public double dailyPrice;

    /**
     * 商品SKU价格信息
     */
    public Api_NodePRODUCT_SKUPriceInfo priceInfo;

    /**
     * sku是否上架
     */
    public boolean onSale;

    /**
     * 是否为定制性商品
     */
    public boolean isCustomized;

    /**
     * Returns null for a null or empty string. Any other text must parse to a JSON object, since
     * getAsJsonObject throws on an array or primitive.
     */
    public static Api_NodePRODUCT_Product_SKUSaleInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("price", this.price);
        object.addProperty("marketPrice", this.marketPrice);
        object.addProperty("vipPrice", this.vipPrice);
        object.addProperty("svipPrice", this.svipPrice);
        object.addProperty("dailyPrice", this.dailyPrice);
        // priceInfo is the only reference field, so it is the only one that can be left out. A
        // null value produces no priceInfo key, not a JSON null.
        if(this.priceInfo != null) {
            object.add("priceInfo", this.priceInfo.serialize());
        }
        object.addProperty("onSale", this.onSale);
        object.addProperty("isCustomized", this.isCustomized);
        return object;
    }

    public static Api_NodePRODUCT_Product_SKUSaleInfo deserialize(JsonObject object) {
        // An empty object {} yields null rather than an all-default bean, so callers must
        // null-check even when the JSON was an object.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_Product_SKUSaleInfo bean = new Api_NodePRODUCT_Product_SKUSaleInfo();

        JsonElement priceElement = object.get("price");
        if(priceElement != null && !priceElement.isJsonNull()) {
            // getAsDouble also accepts a numeric JSON string such as "12.5"; a non-numeric string
            // throws NumberFormatException.
            bean.price = priceElement.getAsDouble();
        }

        JsonElement marketPriceElement = object.get("marketPrice");
        if(marketPriceElement != null && !marketPriceElement.isJsonNull()) {
            bean.marketPrice = marketPriceElement.getAsDouble();
        }

        JsonElement vipPriceElement = object.get("vipPrice");
        if(vipPriceElement != null && !vipPriceElement.isJsonNull()) {
            bean.vipPrice = vipPriceElement.getAsDouble();
        }

        JsonElement svipPriceElement = object.get("svipPrice");
        if(svipPriceElement != null && !svipPriceElement.isJsonNull()) {
            bean.svipPrice = svipPriceElement.getAsDouble();
        }

        JsonElement dailyPriceElement = object.get("dailyPrice");
        if(dailyPriceElement != null && !dailyPriceElement.isJsonNull()) {
            bean.dailyPrice = dailyPriceElement.getAsDouble();
        }

        JsonElement priceInfoElement = object.get("priceInfo");
        if(priceInfoElement != null && !priceInfoElement.isJsonNull()) {
            // Delegates to the nested type's object overload. The value must be a JSON object
            // here, or getAsJsonObject throws.
            bean.priceInfo = Api_NodePRODUCT_SKUPriceInfo.deserialize(priceInfoElement.getAsJsonObject());
        }

        JsonElement onSaleElement = object.get("onSale");
        if(onSaleElement != null && !onSaleElement.isJsonNull()) {
            bean.onSale = onSaleElement.getAsBoolean();
        }

        JsonElement isCustomizedElement = object.get("isCustomized");
        if(isCustomizedElement != null && !isCustomizedElement.isJsonNull()) {
            bean.isCustomized = isCustomizedElement.getAsBoolean();
        }

        return bean;
    }
}
