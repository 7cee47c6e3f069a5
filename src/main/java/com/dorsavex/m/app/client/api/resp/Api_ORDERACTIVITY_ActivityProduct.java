/*
 * Describes one product entry of an activity listing and converts it to and from a Gson
 * JsonObject. This includes a nested list of Api_ORDERACTIVITY_SkuIndicator and a nested
 * Api_PRODUCT_StockPrice3, whose formats come from their own serialize and deserialize. The int,
 * double and boolean fields are always written, while String, list and nested fields are written
 * only when non-null. Reading goes key by key, so absent or JSON-null keys leave the Java default
 * in place. The String overload only parses text and forwards the resulting object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_ActivityProduct implements JsonSerializable {

    public int spuId;

    public String productName;

    public String productName2;

    public String spuImg;

    /**
     * Prices are doubles and carry binary floating-point error: 0.1 is stored as the nearest
     * double, and sums of prices can drift by tiny amounts.
     */
    public double price;

    public double stickerPrice;

    /**
     * hasStock and stock are read and written independently, and nothing here keeps them
     * consistent, so hasStock false with stock 5 is accepted as is.
     */
    public boolean hasStock;

    public int stock;

    public String linkUrl;

    public double vipPrice;

    public double svipPrice;

    public boolean priceRange;

    public List<Api_ORDERACTIVITY_SkuIndicator> skuIndicatorList;

    public Api_PRODUCT_StockPrice3 priceInfo;

    public static Api_ORDERACTIVITY_ActivityProduct deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("spuId", spuId);

        if (productName != null) {
            json.addProperty("productName", productName);
        }

        if (productName2 != null) {
            json.addProperty("productName2", productName2);
        }

        if (spuImg != null) {
            json.addProperty("spuImg", spuImg);
        }

        // An unset price goes out as 0.0, which the JSON cannot distinguish from a real zero
        // price.
        json.addProperty("price", price);

        json.addProperty("stickerPrice", stickerPrice);

        json.addProperty("hasStock", hasStock);

        json.addProperty("stock", stock);

        if (linkUrl != null) {
            json.addProperty("linkUrl", linkUrl);
        }

        json.addProperty("vipPrice", vipPrice);

        json.addProperty("svipPrice", svipPrice);

        json.addProperty("priceRange", priceRange);

        // A null list omits the key, while an empty list is written as an empty array, so the two
        // states survive a round trip. Null elements are skipped.
        if (skuIndicatorList != null) {
            JsonArray jsonarr = new JsonArray();
            for (Api_ORDERACTIVITY_SkuIndicator skuIndicatorListItem : skuIndicatorList) {
                if (skuIndicatorListItem == null) {
                    continue;
                }
                jsonarr.add(skuIndicatorListItem.serialize());
            }
            json.add("skuIndicatorList", jsonarr);
        }

        if (priceInfo != null) {
            // Embedded as a nested JsonObject, not as a string, so its keys appear one level down
            // under priceInfo.
            json.add("priceInfo", priceInfo.serialize());
        }

        return json;
    }

    public static Api_ORDERACTIVITY_ActivityProduct deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERACTIVITY_ActivityProduct instance = new Api_ORDERACTIVITY_ActivityProduct();
        JsonElement jsonElement;
        JsonObject jsonObject;
        JsonArray jsonarr;
        int size;

        jsonElement = json.get("spuId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.spuId = jsonElement.getAsInt();
        }

        jsonElement = json.get("productName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.productName = jsonElement.getAsString();
        }

        jsonElement = json.get("productName2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.productName2 = jsonElement.getAsString();
        }

        jsonElement = json.get("spuImg");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.spuImg = jsonElement.getAsString();
        }

        jsonElement = json.get("price");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.price = jsonElement.getAsDouble();
        }

        jsonElement = json.get("stickerPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.stickerPrice = jsonElement.getAsDouble();
        }

        jsonElement = json.get("hasStock");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsBoolean returns true for a JSON true or the text "true" in any letter case. A
            // number such as 1 reads as false rather than failing.
            instance.hasStock = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("stock");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt accepts a numeric string such as "12". Non-numeric text throws
            // NumberFormatException and aborts the whole call.
            instance.stock = jsonElement.getAsInt();
        }

        jsonElement = json.get("linkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.linkUrl = jsonElement.getAsString();
        }

        jsonElement = json.get("vipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.vipPrice = jsonElement.getAsDouble();
        }

        jsonElement = json.get("svipPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.svipPrice = jsonElement.getAsDouble();
        }

        jsonElement = json.get("priceRange");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.priceRange = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("skuIndicatorList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            jsonarr = jsonElement.getAsJsonArray();
            size = jsonarr.size();
            instance.skuIndicatorList = new ArrayList<>(size);
            for (int i = 0; i < size; i += 1) {
                // Each array element must be a JSON object, or getAsJsonObject throws
                // IllegalStateException.
                jsonObject = jsonarr.get(i).getAsJsonObject();
                if (jsonObject == null || jsonObject.isJsonNull()) {
                    continue;
                }
                instance.skuIndicatorList.add(Api_ORDERACTIVITY_SkuIndicator.deserialize(jsonObject));
            }
        }

        jsonElement = json.get("priceInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // When present, priceInfo must be a JSON object; a primitive or array makes
            // getAsJsonObject throw.
            instance.priceInfo = Api_PRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
        }

        return instance;
    }
}
