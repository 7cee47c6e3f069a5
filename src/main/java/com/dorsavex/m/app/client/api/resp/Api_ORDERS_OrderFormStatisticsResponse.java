/*
 * Holds aggregate order statistics and converts them to and from Gson JSON trees. The statistics
 * are counts of orders, products, gift products and users, plus two amounts. deserialize(String)
 * parses text and delegates to deserialize(JsonObject), which reads the same keys serialize
 * writes.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderFormStatisticsResponse implements JsonSerializable {
    /**
     * The four int counts are always written by serialize. They default to 0 when their keys are
     * missing or null on input, so an absent count cannot be told apart from a real 0.
     */
    public int orderNum;
    public int productNum;
    public int giftProductNum;
    /**
     * The JSON key is the capitalised "Amount", exactly as the field is named. Both amounts are
     * kept as strings, so their number format passes through unchanged, and each is written only
     * when non-null.
     */
    public String Amount;// 合计订单金额
    public String beforeDiscountAmount;
    public int userNum;

    /**
     * Returns null for null or empty text; JSON that is not an object makes getAsJsonObject throw.
     */
    public static Api_ORDERS_OrderFormStatisticsResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        jsonObject.addProperty("orderNum", this.orderNum);
        jsonObject.addProperty("productNum", this.productNum);
        jsonObject.addProperty("giftProductNum", this.giftProductNum);
        if (this.Amount != null) {
            jsonObject.addProperty("Amount", this.Amount);
        }
        if (this.beforeDiscountAmount != null) {
            jsonObject.addProperty("beforeDiscountAmount", this.beforeDiscountAmount);
        }
        // userNum is written after the optional amount keys, so the output key order is orderNum,
        // productNum, giftProductNum, the amounts, then userNum.
        jsonObject.addProperty("userNum", this.userNum);
        return jsonObject;
    }

    /**
     * getAsInt throws NumberFormatException for a count sent as non-numeric text. getAsString
     * turns a numeric amount such as 12.5 into the string "12.5".
     */
    public static Api_ORDERS_OrderFormStatisticsResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERS_OrderFormStatisticsResponse object = new Api_ORDERS_OrderFormStatisticsResponse();
        JsonElement element;
        element = jsonObject.get("orderNum");
        if (element != null && !element.isJsonNull()) {
            object.orderNum = element.getAsInt();
        }
        element = jsonObject.get("productNum");
        if (element != null && !element.isJsonNull()) {
            object.productNum = element.getAsInt();
        }
        element = jsonObject.get("giftProductNum");
        if (element != null && !element.isJsonNull()) {
            object.giftProductNum = element.getAsInt();
        }
        element = jsonObject.get("Amount");
        if (element != null && !element.isJsonNull()) {
            object.Amount = element.getAsString();
        }
        element = jsonObject.get("beforeDiscountAmount");
        if (element != null && !element.isJsonNull()) {
            object.beforeDiscountAmount = element.getAsString();
        }
        element = jsonObject.get("userNum");
        if (element != null && !element.isJsonNull()) {
            object.userNum = element.getAsInt();
        }
        return object;
    }

}
