/*
 * Pairs two instances of the six-price record, one under minPriceInfo and one under maxPriceInfo.
 * It nests them as sub-objects in JSON by delegating to that record's own serialize and
 * deserialize. Unlike the scalar prices there, a null side is left out of the output, and an
 * absent or JSON-null side stays null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USERREC_SPUPriceInfo implements JsonSerializable
{

    //最小的价格信息
    public Api_USERREC_SKUPriceInfo minPriceInfo;
    //最大的价格信息
    public Api_USERREC_SKUPriceInfo maxPriceInfo;

    public static Api_USERREC_SPUPriceInfo deserialize(String json)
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

        if (minPriceInfo != null)
        {
            json.add("minPriceInfo", minPriceInfo.serialize());
        }
        if (maxPriceInfo != null)
        {
            json.add("maxPriceInfo", maxPriceInfo.serialize());
        }

        return json;
    }

    /**
     * A present side must be a JSON object, because getAsJsonObject throws on a number, string or
     * array. An empty object {} still yields a record whose prices are all 0, not null.
     */
    public static Api_USERREC_SPUPriceInfo deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USERREC_SPUPriceInfo obj = new Api_USERREC_SPUPriceInfo();

        JsonElement minPriceInfoJsonElement = json.get("minPriceInfo");
        if (minPriceInfoJsonElement != null && !minPriceInfoJsonElement.isJsonNull())
        {
            obj.minPriceInfo = Api_USERREC_SKUPriceInfo.deserialize(minPriceInfoJsonElement.getAsJsonObject());
        }
        JsonElement maxPriceInfoJsonElement = json.get("maxPriceInfo");
        if (maxPriceInfoJsonElement != null && !maxPriceInfoJsonElement.isJsonNull())
        {
            obj.maxPriceInfo = Api_USERREC_SKUPriceInfo.deserialize(maxPriceInfoJsonElement.getAsJsonObject());
        }

        return obj;
    }

}
