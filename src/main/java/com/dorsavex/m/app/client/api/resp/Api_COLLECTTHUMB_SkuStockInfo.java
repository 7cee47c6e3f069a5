/*
 * Describes one sku's remaining stock, its prices and whether the platform participant is a
 * member. Every field is primitive, so serialize writes all seven keys every time. deserialize
 * fills only the keys that are present and non-null, so a missing price reads as 0 and a missing
 * isVip as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_SkuStockInfo implements JsonSerializable {

    public int skuId;

    //剩余库存
    public int stock;

    //起拍价
    public int startPrice;

    //平台起拍价
    public int vipStartPrice;

    //拼团最低价
    public int lowestPurchasePrice;

    //平台参与人是否是会员
    public boolean isVip;

    //备注：每日价格
    public int dailyPrice;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        hm_.addProperty("skuId", skuId);
        hm_.addProperty("stock", stock);
        hm_.addProperty("startPrice", startPrice);
        hm_.addProperty("vipStartPrice", vipStartPrice);
        hm_.addProperty("lowestPurchasePrice", lowestPurchasePrice);
        // The JSON key is isVip, spelled as the field is, and deserialize looks for exactly that
        // key.
        hm_.addProperty("isVip", isVip);
        hm_.addProperty("dailyPrice", dailyPrice);
        return hm_;
    }

    public static Api_COLLECTTHUMB_SkuStockInfo deserialize(String jsonstring) {
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_SkuStockInfo deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_SkuStockInfo hm_ = new Api_COLLECTTHUMB_SkuStockInfo();
        JsonElement je_ = null;

        je_ = jsonobject.get("skuId");
        if (je_ != null && !je_.isJsonNull()){
            // An absent skuId leaves 0, which cannot be told apart from a real id of 0.
            hm_.skuId = je_.getAsInt();
        }
        je_ = jsonobject.get("stock");
        if (je_ != null && !je_.isJsonNull()){
            hm_.stock = je_.getAsInt();
        }
        je_ = jsonobject.get("startPrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.startPrice = je_.getAsInt();
        }
        je_ = jsonobject.get("vipStartPrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.vipStartPrice = je_.getAsInt();
        }
        je_ = jsonobject.get("lowestPurchasePrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.lowestPurchasePrice = je_.getAsInt();
        }
        je_ = jsonobject.get("isVip");
        if (je_ != null && !je_.isJsonNull()){
            // A missing isVip leaves false, indistinguishable from an explicit false in the JSON.
            hm_.isVip = je_.getAsBoolean();
        }
        je_ = jsonobject.get("dailyPrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.dailyPrice = je_.getAsInt();
        }
        return hm_;
    }
}
