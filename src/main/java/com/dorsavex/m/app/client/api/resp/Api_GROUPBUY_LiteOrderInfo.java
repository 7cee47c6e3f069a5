/*
 * Carries one group-buy order line as public fields: ids, a quantity, four integer amounts,
 * several descriptive strings and a VIP flag. deserialize(String) parses text with Gson and passes
 * the resulting object to deserialize(JsonObject), which copies each present, non-null key into a
 * fresh instance. serialize builds the same key names in reverse. Every field is an int, String or
 * boolean, so an instance written by serialize and read back gives equal field values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_GROUPBUY_LiteOrderInfo implements JsonSerializable {
    public int spuId;
    public int skuId;
    public String orderNumber;
    public int orderId;
    public int orderItemId;
    public int quantity;
    public int priceAfterDiscount;
    public int marketPrice;
    public int dailyPrice;
    public int shippingFee;
    public String spuTitle;
    public String subSpuTitle;
    public String imageUrl;
    public String specs;
    public String expectDeliveryDate;
    public boolean isVipJoined;//是否参加VIP会员

    public static Api_GROUPBUY_LiteOrderInfo deserialize(String json) {
        // Null or zero-length text returns null before any parsing; whitespace-only or malformed
        // text still reaches the parser.
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // getAsJsonObject needs the top-level JSON to be an object; an array or primitive such as
        // "[1]" makes Gson throw instead of returning null.
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    /**
     * Int and boolean fields are always written, so a zero quantity or a false isVipJoined still
     * appears as 0 or false. String fields are written only when non-null, which leaves their key
     * absent rather than JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("spuId", spuId);

        json.addProperty("skuId", skuId);

        if(orderNumber!=null) {
            json.addProperty("orderNumber", orderNumber);
        }

        json.addProperty("orderId", orderId);

        json.addProperty("orderItemId", orderItemId);

        json.addProperty("quantity", quantity);

        json.addProperty("priceAfterDiscount", priceAfterDiscount);

        json.addProperty("marketPrice", marketPrice);

        json.addProperty("dailyPrice", dailyPrice);

        json.addProperty("shippingFee", shippingFee);

        if(spuTitle!=null) {
            json.addProperty("spuTitle", spuTitle);
        }

        if(subSpuTitle!=null) {
            json.addProperty("subSpuTitle", subSpuTitle);
        }

        if(imageUrl!=null) {
            json.addProperty("imageUrl", imageUrl);
        }

        if(specs!=null) {
            json.addProperty("specs", specs);
        }

        if(expectDeliveryDate!=null) {
            json.addProperty("expectDeliveryDate", expectDeliveryDate);
        }

        json.addProperty("isVipJoined", isVipJoined);

        return json;
    }

    /**
     * Every key is optional: a missing or JSON-null key leaves the field at its Java default of 0,
     * false or null, so {"quantity":3} gives quantity 3 and every other int 0. A value of the
     * wrong shape, such as an object where a number is expected, makes the getAs call throw.
     */
    public static Api_GROUPBUY_LiteOrderInfo deserialize(JsonObject json) {
        if(json==null || json.isJsonNull()) {
            return null;
        }

        Api_GROUPBUY_LiteOrderInfo bean = new Api_GROUPBUY_LiteOrderInfo();

        JsonElement spuId = json.get("spuId");
        if(spuId!=null && !spuId.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "42" and 42 both give 42.
            bean.spuId = spuId.getAsInt();
        }

        JsonElement skuId = json.get("skuId");
        if(skuId!=null && !skuId.isJsonNull()) {
            bean.skuId = skuId.getAsInt();
        }

        JsonElement orderNumber = json.get("orderNumber");
        if(orderNumber!=null && !orderNumber.isJsonNull()) {
            bean.orderNumber = orderNumber.getAsString();
        }

        JsonElement orderId = json.get("orderId");
        if(orderId!=null && !orderId.isJsonNull()) {
            bean.orderId = orderId.getAsInt();
        }

        JsonElement orderItemId = json.get("orderItemId");
        if(orderItemId!=null && !orderItemId.isJsonNull()) {
            bean.orderItemId = orderItemId.getAsInt();
        }

        JsonElement quantity = json.get("quantity");
        if(quantity!=null && !quantity.isJsonNull()) {
            bean.quantity = quantity.getAsInt();
        }

        JsonElement priceAfterDiscount = json.get("priceAfterDiscount");
        if(priceAfterDiscount!=null && !priceAfterDiscount.isJsonNull()) {
            bean.priceAfterDiscount = priceAfterDiscount.getAsInt();
        }

        JsonElement marketPrice = json.get("marketPrice");
        if(marketPrice!=null && !marketPrice.isJsonNull()) {
            bean.marketPrice = marketPrice.getAsInt();
        }

        JsonElement dailyPrice = json.get("dailyPrice");
        if(dailyPrice!=null && !dailyPrice.isJsonNull()) {
            bean.dailyPrice = dailyPrice.getAsInt();
        }

        JsonElement shippingFee = json.get("shippingFee");
        if(shippingFee!=null && !shippingFee.isJsonNull()) {
            bean.shippingFee = shippingFee.getAsInt();
        }

        JsonElement spuTitle = json.get("spuTitle");
        if(spuTitle!=null && !spuTitle.isJsonNull()) {
            bean.spuTitle = spuTitle.getAsString();
        }

        JsonElement subSpuTitle = json.get("subSpuTitle");
        if(subSpuTitle!=null && !subSpuTitle.isJsonNull()) {
            bean.subSpuTitle = subSpuTitle.getAsString();
        }

        JsonElement imageUrl = json.get("imageUrl");
        if(imageUrl!=null && !imageUrl.isJsonNull()) {
            bean.imageUrl = imageUrl.getAsString();
        }

        JsonElement specs = json.get("specs");
        if(specs!=null && !specs.isJsonNull()) {
            bean.specs = specs.getAsString();
        }

        JsonElement expectDeliveryDate = json.get("expectDeliveryDate");
        if(expectDeliveryDate!=null && !expectDeliveryDate.isJsonNull()) {
            // Kept as the raw string with no date parsing, so any text value is accepted
            // unchanged.
            bean.expectDeliveryDate = expectDeliveryDate.getAsString();
        }

        JsonElement isVipJoined = json.get("isVipJoined");
        if(isVipJoined!=null && !isVipJoined.isJsonNull()) {
            // A JSON true or false is read directly; a string or number goes through
            // Boolean.parseBoolean, so "true" gives true while "yes" or 1 gives false.
            bean.isVipJoined = isVipJoined.getAsBoolean();
        }

        return bean;
    }
}
