/*
 * Describes a restriction result and converts it to and from a Gson JsonObject. It holds a flag, a
 * type string, a list of affected SKUs, an error text and a limitedAll flag. serialize always
 * writes both booleans, writes the Strings when they are set, and builds skuList through each
 * Api_TRADE_SkuResponse's serialize. deserialize(JsonObject) reads the same keys back and rebuilds
 * skuList with Api_TRADE_SkuResponse.deserialize; deserialize(String) only parses text and
 * delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_RestrictionInfoResponse implements JsonSerializable {
    /**
     * The field and the JSON key are both named isRestriction; an absent key reads as false.
     */
    public boolean isRestriction;
    public String type;
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse> skuList;
    public String limitErrorText;
    public boolean limitedAll;

    /**
     * Both booleans are written even when false, so the output always has at least two keys.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("isRestriction", isRestriction);
        if (type != null) json.addProperty("type", type);
        // A null skuList writes no key, while an empty list writes an empty array. They read back
        // differently: the first as null, the second as an empty list.
        if (skuList != null)
        {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            for(com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse item : skuList)
            {
                if (item != null)
                {
                    jsonArray.add(item.serialize());
                }
            }
            json.add("skuList", jsonArray);
        }
        if (limitErrorText != null) json.addProperty("limitErrorText", limitErrorText);
        json.addProperty("limitedAll", limitedAll);
        return json;
    }

    public static Api_TRADE_RestrictionInfoResponse deserialize(String jsonStr) {
        // Returns null for null or empty text; any other input must parse to a JSON object or Gson
        // throws.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_RestrictionInfoResponse deserialize(com.google.gson.JsonObject json) {
        // An empty object yields null instead of an instance with default values.
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_RestrictionInfoResponse instance = new Api_TRADE_RestrictionInfoResponse();
        {
            com.google.gson.JsonElement jsonValue = json.get("isRestriction");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.isRestriction = jsonValue.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("type");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.type = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("skuList");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                com.google.gson.JsonArray jsonArray = jsonValue.getAsJsonArray();
                int size = jsonArray.size();
                instance.skuList = new java.util.ArrayList<com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse>(size);
                for(int i = 0; i < size; i++)
                {
                    // JSON null elements are dropped, so [x, null, y] yields a list of two
                    // entries.
                    com.google.gson.JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (item == null || item.isJsonNull()) continue;
                    instance.skuList.add(com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse.deserialize(item));
                }
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("limitErrorText");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.limitErrorText = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("limitedAll");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.limitedAll = jsonValue.getAsBoolean();
            }
        }
        return instance;
    }
}
