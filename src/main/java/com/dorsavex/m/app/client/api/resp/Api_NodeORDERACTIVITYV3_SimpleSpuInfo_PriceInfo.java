/*
 * Converts a three-number price record to and from a Gson JsonObject. The String overload parses
 * text and passes the object to the JsonObject overload, which fills a new instance. serialize
 * goes the other way and always writes all three numbers.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
*价格信息
*/
public class Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo implements JsonSerializable {
    /**
     * A missing or JSON null key leaves this at 0, and serialize writes 0 back, so after a round
     * trip an absent value and zero look the same.
     */
    public int price;//售价
    public int vipPrice;//VIP价格
    public int dailyPrice;//折前价
    public static Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo deserialize(String json) {
        // Null or empty text returns null without parsing; any other text must be a JSON object,
        // or the parse call throws.
        if (null == json || 0 == json.length())
        {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        output.addProperty("price", this.price);
        output.addProperty("vipPrice", this.vipPrice);
        output.addProperty("dailyPrice", this.dailyPrice);
        return output;
    }

    public static Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo deserialize(JsonObject source) {
        // An empty object {} also returns null, not an instance with all fields at 0.
        if (null == source || source.isJsonNull() || 0 == source.size())
        {
            return null;
        }

        Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo target = new Api_NodeORDERACTIVITYV3_SimpleSpuInfo_PriceInfo();
        JsonElement _price = source.get("price");
        if(null != _price && !_price.isJsonNull())
            target.price = _price.getAsInt();
        JsonElement _vipPrice = source.get("vipPrice");
        if(null != _vipPrice && !_vipPrice.isJsonNull())
            target.vipPrice = _vipPrice.getAsInt();
        JsonElement _dailyPrice = source.get("dailyPrice");
        if(null != _dailyPrice && !_dailyPrice.isJsonNull())
            target.dailyPrice = _dailyPrice.getAsInt();

        return target;
    }

}
