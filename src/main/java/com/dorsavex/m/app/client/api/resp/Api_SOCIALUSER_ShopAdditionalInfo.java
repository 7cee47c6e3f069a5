/*
 * Wraps a single product count and converts it to and from a JSON object keyed productCount. The
 * string overload parses text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALUSER_ShopAdditionalInfo implements JsonSerializable {
    /**
     * 商品数量
     */
    public int productCount;

    public static Api_SOCIALUSER_ShopAdditionalInfo deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The count is always written, so a serialized instance is never {} and reads back as an
        // instance, with 0 when the count was 0.
        json.addProperty("productCount", this.productCount);
        return json;
    }

    public static Api_SOCIALUSER_ShopAdditionalInfo deserialize(JsonObject json) {
        // Only {} or null input gives null here. An object without productCount still gives an
        // instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIALUSER_ShopAdditionalInfo instance=new Api_SOCIALUSER_ShopAdditionalInfo();
        JsonElement productCountElement = json.get("productCount");
        if (productCountElement != null && !productCountElement.isJsonNull()) {
            // A missing or JSON null productCount leaves the field at 0, the same as an explicit
            // 0.
            instance.productCount = productCountElement.getAsInt();
        }
        return instance;
    }

}
