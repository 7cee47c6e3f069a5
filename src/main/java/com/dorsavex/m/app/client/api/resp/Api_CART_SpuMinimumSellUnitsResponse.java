/*
 * Converts a cart item's minimum-sell-unit check (ids, a satisfied flag, a count and its
 * description) between JSON and fields. serialize always writes the four primitives and writes the
 * description only when it is non-null. The JsonObject deserialize reads each key independently
 * and keeps Java defaults for missing or JSON-null keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 购物车商品的限制售卖对象
 */
public class Api_CART_SpuMinimumSellUnitsResponse implements JsonSerializable {

    /**
     * SPU id
     */
    public int spuId;
    /**
     * Sku id
     */
    public int skuId;
    /**
     * 是否满足限制售卖
     */
    public boolean isStatisfy;
    /**
     * 最少卖出数量描述
     */
    public String minimumSellUnitsDes;
    /**
     * 最少卖出数量
     */
    public int minimumSellUnits;

    public static Api_CART_SpuMinimumSellUnitsResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("spuId",spuId);
        o.addProperty("skuId",skuId);
        // The JSON key keeps the isStatisfy spelling. Renaming the field must not change this
        // string or the matching key read below.
        o.addProperty("isStatisfy",isStatisfy);
        if (minimumSellUnitsDes != null) o.addProperty("minimumSellUnitsDes",minimumSellUnitsDes);
        o.addProperty("minimumSellUnits",minimumSellUnits);
        return o;
    }

    public static Api_CART_SpuMinimumSellUnitsResponse deserialize(JsonObject o) {
        // serialize always writes at least four keys, so only input from some other source can
        // reach the empty-object null return.
        if (o == null || o.isJsonNull() || o.size() == 0) return null;
        Api_CART_SpuMinimumSellUnitsResponse r = new Api_CART_SpuMinimumSellUnitsResponse();
        JsonElement _spuId = o.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) {
            r.spuId = _spuId.getAsInt();
        }
        JsonElement _skuId = o.get("skuId");
        if (_skuId != null && !_skuId.isJsonNull()) {
            r.skuId = _skuId.getAsInt();
        }
        JsonElement _isStatisfy = o.get("isStatisfy");
        if (_isStatisfy != null && !_isStatisfy.isJsonNull()) {
            // Gson reads a non-boolean primitive through its string form. The text "true" gives
            // true, while the number 1 or the text "yes" gives false.
            r.isStatisfy = _isStatisfy.getAsBoolean();
        }
        JsonElement _minimumSellUnitsDes = o.get("minimumSellUnitsDes");
        if (_minimumSellUnitsDes != null && !_minimumSellUnitsDes.isJsonNull()) {
            r.minimumSellUnitsDes = _minimumSellUnitsDes.getAsString();
        }
        JsonElement _minimumSellUnits = o.get("minimumSellUnits");
        if (_minimumSellUnits != null && !_minimumSellUnits.isJsonNull()) {
            r.minimumSellUnits = _minimumSellUnits.getAsInt();
        }
        return r;
    }

}
