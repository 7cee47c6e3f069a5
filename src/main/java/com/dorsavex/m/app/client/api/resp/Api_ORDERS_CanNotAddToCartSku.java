/*
 * Describes one SKU that could not be added to the cart: its name, attribute text, quantity,
 * product address and the reason. serialize writes non-null strings and always writes qty;
 * deserialize reads the same keys into a new instance. The String overload only parses and
 * delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CanNotAddToCartSku implements JsonSerializable {
    public String name; // 商品名
    public String attribute; // 属性
    public int qty; // 数量
    public String productUrl; // 商品购买地址
    public String reason; // 加车失败的原因

    public static Api_ORDERS_CanNotAddToCartSku deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (name != null)
            json.addProperty("name", name);
        if (attribute != null)
            json.addProperty("attribute", attribute);
        // qty has no null state, so an unset quantity goes out as 0.
        json.addProperty("qty", qty);
        if (productUrl != null)
            json.addProperty("productUrl", productUrl);
        if (reason != null)
            json.addProperty("reason", reason);

        return json;
    }

    public static Api_ORDERS_CanNotAddToCartSku deserialize(JsonObject json) {
        // No empty-object check here, so {} produces an instance with null strings and qty 0
        // instead of null.
        if (json == null || json.isJsonNull())
            return null;

        Api_ORDERS_CanNotAddToCartSku result = new Api_ORDERS_CanNotAddToCartSku();

        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull())
        result.name = name.getAsString();
        JsonElement attribute = json.get("attribute");
        if (attribute != null && !attribute.isJsonNull())
        result.attribute = attribute.getAsString();
        JsonElement qty = json.get("qty");
        // getAsInt accepts a number or a numeric string; a fractional value is truncated, so 2.9
        // becomes 2.
        if (qty != null && !qty.isJsonNull())
        result.qty = qty.getAsInt();
        JsonElement productUrl = json.get("productUrl");
        if (productUrl != null && !productUrl.isJsonNull())
        result.productUrl = productUrl.getAsString();
        JsonElement reason = json.get("reason");
        if (reason != null && !reason.isJsonNull())
        result.reason = reason.getAsString();

        return result;
    }

}
