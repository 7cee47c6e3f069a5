/*
 * Holds a cart update (SKU and SPU ids, a quantity, spm and channel) and maps it to and from JSON.
 * The three ints are always written, and the two strings only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_UpdateToCartRequest implements JsonSerializable {

    public int skuId;

    public int spuId;

    /**
     * qty is 0 when the key is absent on read, and serialize sends that 0 as it is.
     */
    public int qty;

    public String spm;

    public String channel;

    public static Api_CART_UpdateToCartRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("skuId",skuId);
        o.addProperty("spuId",spuId);
        o.addProperty("qty",qty);
        if (spm != null) o.addProperty("spm",spm);
        if (channel != null) o.addProperty("channel",channel);
        return o;
    }

    public static Api_CART_UpdateToCartRequest deserialize(JsonObject o) {
        // There is no empty-object check here. An input of {} deserializes to an instance with
        // both ids and qty at 0 and both strings null.
        if (o == null || o.isJsonNull()) return null;
        Api_CART_UpdateToCartRequest r = new Api_CART_UpdateToCartRequest();
        JsonElement _skuId = o.get("skuId");
        if (_skuId != null && !_skuId.isJsonNull()) {
            r.skuId = _skuId.getAsInt();
        }
        JsonElement _spuId = o.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) {
            r.spuId = _spuId.getAsInt();
        }
        JsonElement _qty = o.get("qty");
        if (_qty != null && !_qty.isJsonNull()) {
            r.qty = _qty.getAsInt();
        }
        JsonElement _spm = o.get("spm");
        if (_spm != null && !_spm.isJsonNull()) {
            // A numeric spm or channel is accepted and stored as its decimal text.
            r.spm = _spm.getAsString();
        }
        JsonElement _channel = o.get("channel");
        if (_channel != null && !_channel.isJsonNull()) {
            r.channel = _channel.getAsString();
        }
        return r;
    }

}
