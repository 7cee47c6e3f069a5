/*
 * Carries a per-SPU cart restriction (type, description and count) to and from JSON. serialize
 * always emits spuId and restrictionNum and skips null strings. deserialize(JsonObject) fills a
 * new instance key by key, and deserialize(String) only parses the text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 指定spu的购物车限制
 */
public class Api_CART_SpuRestrictionResponse implements JsonSerializable {

    /**
     * spuId
     */
    public int spuId;
    /**
     * 限制类型
     */
    public String restrictionType;
    /**
     * 限制描述
     */
    public String restrictionDes;
    /**
     * 限制个数
     */
    public int restrictionNum;

    public static Api_CART_SpuRestrictionResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("spuId",spuId);
        if (restrictionType != null) o.addProperty("restrictionType",restrictionType);
        if (restrictionDes != null) o.addProperty("restrictionDes",restrictionDes);
        // restrictionNum is an int, so a missing limit and a limit of 0 both serialize as 0 and
        // cannot be told apart.
        o.addProperty("restrictionNum",restrictionNum);
        return o;
    }

    public static Api_CART_SpuRestrictionResponse deserialize(JsonObject o) {
        // An empty object returns null. A non-empty object with none of the four keys still
        // returns an instance, with spuId and restrictionNum at 0.
        if (o == null || o.isJsonNull() || o.size() == 0) return null;
        Api_CART_SpuRestrictionResponse r = new Api_CART_SpuRestrictionResponse();
        JsonElement _spuId = o.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) {
            r.spuId = _spuId.getAsInt();
        }
        JsonElement _restrictionType = o.get("restrictionType");
        if (_restrictionType != null && !_restrictionType.isJsonNull()) {
            r.restrictionType = _restrictionType.getAsString();
        }
        JsonElement _restrictionDes = o.get("restrictionDes");
        if (_restrictionDes != null && !_restrictionDes.isJsonNull()) {
            r.restrictionDes = _restrictionDes.getAsString();
        }
        JsonElement _restrictionNum = o.get("restrictionNum");
        if (_restrictionNum != null && !_restrictionNum.isJsonNull()) {
            // A fractional number such as 2.9 is truncated to 2 by getAsInt. A string such as
            // "2.9" throws NumberFormatException and aborts the whole read.
            r.restrictionNum = _restrictionNum.getAsInt();
        }
        return r;
    }

}
