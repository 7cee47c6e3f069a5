/*
 * Describes one gift SKU entry and converts it to and from a Gson JsonObject. The String overload
 * parses text and forwards to the JsonObject overload, which fills a new instance key by key;
 * serialize writes the same nine keys back. The five int fields and the marketPrice double are
 * always emitted, while spuName, optionText and skuImageUrl appear only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_GiftSkuResponse implements JsonSerializable {
    public int skuId;
    public String spuName;
    public String optionText;
    public double marketPrice;
    public String skuImageUrl;
    public int skuStatus;
    public int selectedNum;
    public int stock;
    public int spuId;

    public static Api_ORDERS_GiftSkuResponse deserialize(String jsonStr) {
        // Null or empty text returns null. Other text must be a JSON object at the top level.
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Numbers go out even at their defaults, so an entry with nothing set still writes skuId
        // 0, marketPrice 0.0, skuStatus 0, selectedNum 0, stock 0 and spuId 0.
        jsonObject.addProperty("skuId", skuId);
        if (spuName != null) jsonObject.addProperty("spuName", spuName);
        if (optionText != null) jsonObject.addProperty("optionText", optionText);
        jsonObject.addProperty("marketPrice", marketPrice);
        if (skuImageUrl != null) jsonObject.addProperty("skuImageUrl", skuImageUrl);
        jsonObject.addProperty("skuStatus", skuStatus);
        jsonObject.addProperty("selectedNum", selectedNum);
        jsonObject.addProperty("stock", stock);
        jsonObject.addProperty("spuId", spuId);
        return jsonObject;
    }

    public static Api_ORDERS_GiftSkuResponse deserialize(JsonObject jsonObject) {
        // Only a null argument returns null. An empty object still yields an instance with all
        // defaults, unlike the two order-list classes in this package.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_ORDERS_GiftSkuResponse response = new Api_ORDERS_GiftSkuResponse();

        JsonElement skuIdJsonElement = jsonObject.get("skuId");
        if (skuIdJsonElement != null && !skuIdJsonElement.isJsonNull()) {
            response.skuId = skuIdJsonElement.getAsInt();
        }

        JsonElement spuNameJsonElement = jsonObject.get("spuName");
        if (spuNameJsonElement != null && !spuNameJsonElement.isJsonNull()) {
            response.spuName = spuNameJsonElement.getAsString();
        }

        JsonElement optionTextJsonElement = jsonObject.get("optionText");
        if (optionTextJsonElement != null && !optionTextJsonElement.isJsonNull()) {
            response.optionText = optionTextJsonElement.getAsString();
        }

        // marketPrice is read with getAsDouble, so a JSON integer such as 20 becomes 20.0.
        JsonElement marketPriceJsonElement = jsonObject.get("marketPrice");
        if (marketPriceJsonElement != null && !marketPriceJsonElement.isJsonNull()) {
            response.marketPrice = marketPriceJsonElement.getAsDouble();
        }

        JsonElement skuImageUrlJsonElement = jsonObject.get("skuImageUrl");
        if (skuImageUrlJsonElement != null && !skuImageUrlJsonElement.isJsonNull()) {
            response.skuImageUrl = skuImageUrlJsonElement.getAsString();
        }

        JsonElement skuStatusJsonElement = jsonObject.get("skuStatus");
        if (skuStatusJsonElement != null && !skuStatusJsonElement.isJsonNull()) {
            response.skuStatus = skuStatusJsonElement.getAsInt();
        }

        // selectedNum and stock are read independently, and nothing here keeps selectedNum within
        // stock. For example, {"selectedNum":2,"stock":1} is accepted as is.
        JsonElement selectedNumJsonElement = jsonObject.get("selectedNum");
        if (selectedNumJsonElement != null && !selectedNumJsonElement.isJsonNull()) {
            response.selectedNum = selectedNumJsonElement.getAsInt();
        }

        JsonElement stockJsonElement = jsonObject.get("stock");
        if (stockJsonElement != null && !stockJsonElement.isJsonNull()) {
            response.stock = stockJsonElement.getAsInt();
        }

        JsonElement spuIdJsonElement = jsonObject.get("spuId");
        if (spuIdJsonElement != null && !spuIdJsonElement.isJsonNull()) {
            response.spuId = spuIdJsonElement.getAsInt();
        }

        return response;
    }

}
