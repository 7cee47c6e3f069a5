/*
 * Carries two int prices and converts them to and from JSON. Both keys are always written,
 * including the deprecated vipPromotionPrice, which is also still read back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SpuTagPromotionPriceInfo implements JsonSerializable {
    /**
     * Both prices are ints, not doubles like the prices in Api_PRODUCT_StockPrice, so reading uses
     * getAsInt.
     */
    public int promotionPrice;
    @Deprecated
    public int vipPromotionPrice;

    public static Api_PRODUCT_SpuTagPromotionPriceInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("promotionPrice", this.promotionPrice);

        json.addProperty("vipPromotionPrice", this.vipPromotionPrice);

        return json;
    }

    public static Api_PRODUCT_SpuTagPromotionPriceInfo deserialize(JsonObject json) {
        // Unlike the other readers here, an empty object {} returns null instead of an all-zero
        // instance. serialize always writes both keys, so its own output never reads back as null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_PRODUCT_SpuTagPromotionPriceInfo ret = new Api_PRODUCT_SpuTagPromotionPriceInfo();

        JsonElement fld_promotionPrice = json.get("promotionPrice");
        if (fld_promotionPrice != null && !fld_promotionPrice.isJsonNull()) {
            ret.promotionPrice = fld_promotionPrice.getAsInt();
        }

        JsonElement fld_vipPromotionPrice = json.get("vipPromotionPrice");
        if (fld_vipPromotionPrice != null && !fld_vipPromotionPrice.isJsonNull()) {
            ret.vipPromotionPrice = fld_vipPromotionPrice.getAsInt();
        }

        return ret;
    }
}
