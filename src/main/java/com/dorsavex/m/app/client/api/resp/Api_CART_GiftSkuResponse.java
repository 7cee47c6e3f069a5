/*
 * Holds one selectable gift SKU, with display text, price, status, selection count and stock, and
 * converts it to and from Gson JSON. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies each present key into a new instance; serialize writes the
 * three string fields only when non-null and every numeric field always.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_GiftSkuResponse implements JsonSerializable {

    public int skuId;
    public String spuName;
    public String optionText;
    /**
     * Kept as a double, so it is read with getAsDouble and written as a JSON number; an integer
     * input such as 12 is held as 12.0.
     */
    public double marketPrice;
    public String skuImageUrl;
    public int skuStatus;

    // 选中数量
    public int selectedNum;
    // 库存信息
    public int stock;
    // spuId信息
    public int spuId;
    /**
     * Null or empty text returns null; any other text must parse to a JSON object or
     * getAsJsonObject throws.
     */
    public static Api_CART_GiftSkuResponse deserialize(String json) {

        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // skuId, marketPrice, skuStatus, selectedNum, stock and spuId are emitted even when unset,
        // so a round trip turns missing keys into 0 or 0.0.
        jsonObject.addProperty("skuId", this.skuId);
        if (this.spuName != null) {
            jsonObject.addProperty("spuName", this.spuName);
        }
        if (this.optionText != null) {
            jsonObject.addProperty("optionText", this.optionText);
        }
        jsonObject.addProperty("marketPrice", this.marketPrice);
        if (this.skuImageUrl != null) {
            jsonObject.addProperty("skuImageUrl", this.skuImageUrl);
        }
        jsonObject.addProperty("skuStatus", this.skuStatus);
        jsonObject.addProperty("selectedNum", this.selectedNum);
        jsonObject.addProperty("stock", this.stock);
        jsonObject.addProperty("spuId", this.spuId);
        return jsonObject;
    }

    public static Api_CART_GiftSkuResponse deserialize(JsonObject jsonObj) {
        // Returns null for null, JSON-null or empty input; otherwise the result holds Java
        // defaults for every key not present.
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_GiftSkuResponse object = new Api_CART_GiftSkuResponse();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("skuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.skuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("spuName");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.spuName = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("optionText");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.optionText = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("marketPrice");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // getAsDouble accepts integer or decimal JSON numbers; a non-numeric value throws
                // and ends the whole parse.
                object.marketPrice = jsonEle.getAsDouble();
            }
            jsonEle = jsonObj.get("skuImageUrl");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.skuImageUrl = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("skuStatus");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.skuStatus = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("selectedNum");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.selectedNum = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("stock");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.stock = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("spuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.spuId = jsonEle.getAsInt();
            }
            return object;
        }

        return null;
    }
}
