/*
 * Holds six integer price figures for one item and converts them to and from Gson JSON objects. A
 * caller either passes raw text to the String deserialize, or passes an already parsed object to
 * the JsonObject overload; the String form parses the text and then hands the object to that
 * overload. serialize goes the other way. Every field is always written on output. On input, an
 * absent or JSON-null key leaves its field at 0, so a round trip turns a missing price into an
 * explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USERREC_SKUPriceInfo implements JsonSerializable
{

    //原价
    public int marketPrice;
    //优惠价
    public int vipPrice;
    //原价拼团价
    public int groupBuyPrice;
    //优惠价拼团价
    public int groupBuyVipPrice;
    //售价
    public int price;
    //当日价
    public int dailyPrice;

    /**
     * Returns null for null or empty text. Malformed text, or a top-level value that is not a JSON
     * object, makes Gson throw instead of returning null.
     */
    public static Api_USERREC_SKUPriceInfo deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObj = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        json.addProperty("dailyPrice", dailyPrice);
        json.addProperty("price", price);
        json.addProperty("marketPrice", marketPrice);
        json.addProperty("vipPrice", vipPrice);
        json.addProperty("groupBuyPrice", groupBuyPrice);
        json.addProperty("groupBuyVipPrice", groupBuyVipPrice);

        return json;
    }

    /**
     * Each key is read on its own, so one missing key does not affect the others. getAsInt also
     * accepts a numeric string such as "12", and a value that cannot be read as a number throws.
     */
    public static Api_USERREC_SKUPriceInfo deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USERREC_SKUPriceInfo obj = new Api_USERREC_SKUPriceInfo();

        JsonElement dailyPriceJsonElement = json.get("dailyPrice");
        if (dailyPriceJsonElement != null && !dailyPriceJsonElement.isJsonNull())
        {
            obj.dailyPrice = dailyPriceJsonElement.getAsInt();
        }
        JsonElement priceJsonElement = json.get("price");
        if (priceJsonElement != null && !priceJsonElement.isJsonNull())
        {
            obj.price = priceJsonElement.getAsInt();
        }
        JsonElement marketPriceJsonElement = json.get("marketPrice");
        if (marketPriceJsonElement != null && !marketPriceJsonElement.isJsonNull())
        {
            obj.marketPrice = marketPriceJsonElement.getAsInt();
        }
        JsonElement vipPriceJsonElement = json.get("vipPrice");
        if (vipPriceJsonElement != null && !vipPriceJsonElement.isJsonNull())
        {
            obj.vipPrice = vipPriceJsonElement.getAsInt();
        }
        JsonElement groupBuyPriceJsonElement = json.get("groupBuyPrice");
        if (groupBuyPriceJsonElement != null && !groupBuyPriceJsonElement.isJsonNull())
        {
            obj.groupBuyPrice = groupBuyPriceJsonElement.getAsInt();
        }
        JsonElement groupBuyVipPriceJsonElement = json.get("groupBuyVipPrice");
        if (groupBuyVipPriceJsonElement != null && !groupBuyVipPriceJsonElement.isJsonNull())
        {
            obj.groupBuyVipPrice = groupBuyVipPriceJsonElement.getAsInt();
        }

        return obj;
    }

}
