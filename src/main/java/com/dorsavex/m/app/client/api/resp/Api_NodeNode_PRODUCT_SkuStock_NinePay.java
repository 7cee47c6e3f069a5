/*
 * Converts one stock entry of a product to and from JSON: integer ids, a stock count, three
 * integer prices, a VIP flag and two optional strings. deserialize(String) parses text with Gson
 * and hands the object to deserialize(JsonObject), which fills each field whose key is present and
 * not JSON null. serialize always writes the seven primitive fields, and writes stockName and type
 * only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNode_PRODUCT_SkuStock_NinePay implements JsonSerializable {
    public int id;
    public int stockId;
    public String stockName;
    public int stock;
    public String type;
    public int vipStartPrice;
    public int startPrice;
    public boolean isVip;
    public int lowestPurchasePrice;

    public Api_NodeNode_PRODUCT_SkuStock_NinePay() {
    }

    public static Api_NodeNode_PRODUCT_SkuStock_NinePay deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Primitive fields are written even at their default, so a value of 0 and a key the server
        // never sent both come out as 0 after a round trip. This also means the output is never
        // {}.
        jsonObject.addProperty("id", id);

        jsonObject.addProperty("stockId", stockId);

        if (stockName != null) {
            jsonObject.addProperty("stockName", stockName);
        }

        jsonObject.addProperty("stock", stock);

        if (type != null) {
            jsonObject.addProperty("type", type);
        }

        // Prices are kept as int, and no scaling or unit conversion is applied in either
        // direction.
        jsonObject.addProperty("vipStartPrice", vipStartPrice);

        jsonObject.addProperty("startPrice", startPrice);

        jsonObject.addProperty("isVip", isVip);

        jsonObject.addProperty("lowestPurchasePrice", lowestPurchasePrice);

        return jsonObject;
    }

    public static Api_NodeNode_PRODUCT_SkuStock_NinePay deserialize(JsonObject jsonObject) {
        // Returns null for a null reference or an empty object, so {} does not produce an instance
        // with zero stock.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNode_PRODUCT_SkuStock_NinePay valueObject = new Api_NodeNode_PRODUCT_SkuStock_NinePay();

        JsonElement id = jsonObject.get("id");
        if (id != null && !id.isJsonNull()) {
            valueObject.id = id.getAsInt();
        }

        JsonElement stockId = jsonObject.get("stockId");
        if (stockId != null && !stockId.isJsonNull()) {
            valueObject.stockId = stockId.getAsInt();
        }

        JsonElement stockName = jsonObject.get("stockName");
        if (stockName != null && !stockName.isJsonNull()) {
            valueObject.stockName = stockName.getAsString();
        }

        JsonElement stock = jsonObject.get("stock");
        // getAsInt also parses a numeric string such as "12" into 12. Text that is not a number
        // makes it throw NumberFormatException.
        if (stock != null && !stock.isJsonNull()) {
            valueObject.stock = stock.getAsInt();
        }

        JsonElement type = jsonObject.get("type");
        if (type != null && !type.isJsonNull()) {
            valueObject.type = type.getAsString();
        }

        JsonElement vipStartPrice = jsonObject.get("vipStartPrice");
        if (vipStartPrice != null && !vipStartPrice.isJsonNull()) {
            valueObject.vipStartPrice = vipStartPrice.getAsInt();
        }

        JsonElement startPrice = jsonObject.get("startPrice");
        if (startPrice != null && !startPrice.isJsonNull()) {
            valueObject.startPrice = startPrice.getAsInt();
        }

        JsonElement isVip = jsonObject.get("isVip");
        if (isVip != null && !isVip.isJsonNull()) {
            // A missing or JSON-null isVip leaves the field false, the same as an explicit false.
            valueObject.isVip = isVip.getAsBoolean();
        }

        JsonElement lowestPurchasePrice = jsonObject.get("lowestPurchasePrice");
        if (lowestPurchasePrice != null && !lowestPurchasePrice.isJsonNull()) {
            valueObject.lowestPurchasePrice = lowestPurchasePrice.getAsInt();
        }

        return valueObject;
    }
}
