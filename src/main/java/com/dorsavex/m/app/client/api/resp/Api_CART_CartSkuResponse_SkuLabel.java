/*
 * Converts a sku label made of two strings, a label text and its color, to and from a Gson
 * JsonObject whose keys match the field names. deserialize(String) parses text and passes the
 * object on to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_CartSkuResponse_SkuLabel implements JsonSerializable{
    
    // sku 标签类型，目前包括: 限时秒杀,直播价,已结算,前XX人优惠等
    public String skuType;

    // sku 标签颜色
    public String skuTypeColor;

    public static Api_CART_CartSkuResponse_SkuLabel deserialize(String jsonText){
        if(jsonText == null || jsonText.length() == 0){
            return null;
        }
        // Gson throws on malformed text, and getAsJsonObject throws when the top-level value is
        // not an object.
        return deserialize(new JsonParser().parse(jsonText).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject ret = new JsonObject();
        // Null fields are left out, so a label whose two fields are both null serializes to {}.
        if(this.skuType != null)
            ret.addProperty("skuType", this.skuType);
        if(this.skuTypeColor != null)
            ret.addProperty("skuTypeColor", this.skuTypeColor);
        return ret;
    }

    public static Api_CART_CartSkuResponse_SkuLabel deserialize(JsonObject json){
        // An empty object returns null, so the {} from an all-null label comes back as null, not
        // as an empty label.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_CART_CartSkuResponse_SkuLabel ret = new Api_CART_CartSkuResponse_SkuLabel();
        JsonElement _skuType = json.get("skuType");
        if(_skuType != null && !_skuType.isJsonNull()) {
            ret.skuType = _skuType.getAsString();
        }
        JsonElement _skuTypeColor = json.get("skuTypeColor");
        if(_skuTypeColor != null && !_skuTypeColor.isJsonNull()) {
            ret.skuTypeColor = _skuTypeColor.getAsString();
        }
        return ret;
    	}
    }
