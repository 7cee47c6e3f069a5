/*
 * Holds a pair of integer prices converted between JSON and fields. Decoding leaves 0 for any key
 * that is missing or null, and encoding always writes both keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SpuTagPromotionPriceInfo implements JsonSerializable {
    public int promotionPrice;
    public int vipPromotionPrice;

    public static Api_NodePRODUCT_SpuTagPromotionPriceInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Non-object JSON makes getAsJsonObject throw; null or empty text returns null.
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("promotionPrice", Integer.valueOf(this.promotionPrice));
        jsonObject.addProperty("vipPromotionPrice", Integer.valueOf(this.vipPromotionPrice));
        return jsonObject;
    }

    public static Api_NodePRODUCT_SpuTagPromotionPriceInfo deserialize(JsonObject o) {
        // {} returns null, while {"promotionPrice":0} returns an instance whose prices are both 0.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_SpuTagPromotionPriceInfo v = new Api_NodePRODUCT_SpuTagPromotionPriceInfo();
        JsonElement objectElem = o.get("promotionPrice");
        if (objectElem != null && !objectElem.isJsonNull()) {
            v.promotionPrice = objectElem.getAsInt();
        }
        JsonElement objectElem2 = o.get("vipPromotionPrice");
        if (objectElem2 != null && !objectElem2.isJsonNull()) {
            v.vipPromotionPrice = objectElem2.getAsInt();
        }
        return v;
    }
}
