/*
 * Holds one activity that an order satisfies and converts it to and from a Gson JsonObject. It
 * carries an id, a link, a name, a discount, a type and description texts, a list of SKU id
 * strings and a VIP-only flag. serialize always writes id, discount and vipOnly, and writes each
 * String or the list only when non-null. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which fills a new instance from each present, non-null key. Fields
 * absent from the input keep their Java defaults: 0 for id, 0.0 for discount and false for
 * vipOnly.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_SatisfyActivityResponse implements JsonSerializable {
    /**
     * id is a long, so a value beyond the int range, such as 3000000000, survives both directions.
     */
    public long id;
    public String url;
    public String name;
    public double discount;
    public String activityType;
    public String currentRuleDesc;
    public String activityDescription;
    /**
     * activityDescriptionColor is kept as text exactly as received; no colour parsing happens
     * here.
     */
    public String activityDescriptionColor;
    /**
     * Though named a set, skuIdSet is a List, so order is kept and duplicates are not removed in
     * either direction.
     */
    public java.util.List<String> skuIdSet;
    public boolean vipOnly;

    /**
     * The three primitives are always written, so the output is never empty and a serialized
     * instance never deserializes to null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("id", id);
        if (url != null) json.addProperty("url", url);
        if (name != null) json.addProperty("name", name);
        json.addProperty("discount", discount);
        if (activityType != null) json.addProperty("activityType", activityType);
        if (currentRuleDesc != null) json.addProperty("currentRuleDesc", currentRuleDesc);
        if (activityDescription != null) json.addProperty("activityDescription", activityDescription);
        if (activityDescriptionColor != null) json.addProperty("activityDescriptionColor", activityDescriptionColor);
        if (skuIdSet != null)
        {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            for(String item : skuIdSet)
            {
                // Null ids are written as JSON null, so the array keeps the same length and order
                // as the list.
                jsonArray.add(item == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(item));
            }
            json.add("skuIdSet", jsonArray);
            }
        json.addProperty("vipOnly", vipOnly);
        return json;
    }

    public static Api_TRADE_SatisfyActivityResponse deserialize(String jsonStr) {
        // Null or empty text returns null; text that is not a JSON object makes Gson throw.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_SatisfyActivityResponse deserialize(com.google.gson.JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_SatisfyActivityResponse instance = new Api_TRADE_SatisfyActivityResponse();
        {
            com.google.gson.JsonElement jsonValue = json.get("id");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.id = jsonValue.getAsLong();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("url");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.url = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("name");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.name = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("discount");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                // getAsDouble accepts an integer such as 5 and yields 5.0.
                instance.discount = jsonValue.getAsDouble();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("activityType");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.activityType = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("currentRuleDesc");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.currentRuleDesc = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("activityDescription");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.activityDescription = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("activityDescriptionColor");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.activityDescriptionColor = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("skuIdSet");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                com.google.gson.JsonArray jsonArray = jsonValue.getAsJsonArray();
                int size = jsonArray.size();
                // The list is sized to the array, and each index adds exactly one element.
                instance.skuIdSet = new java.util.ArrayList<String>(size);
                for(int i = 0; i < size; i++)
                {
                    if (!jsonArray.get(i).isJsonNull())
                    {
                        instance.skuIdSet.add(jsonArray.get(i).getAsString());
                    }
                    else
                    {
                        // The list already holds i elements at this point, so add(i, null) appends
                        // and keeps the null at its original position. For example, ["3", null]
                        // reads back as a two-element list.
                        instance.skuIdSet.add(i, null);
                    }
                }
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("vipOnly");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.vipOnly = jsonValue.getAsBoolean();
            }
        }
        return instance;
    }
}
