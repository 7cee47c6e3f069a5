/*
 * Groups a list of SKU responses, a list of activity strings and a group name, and maps them to
 * and from a Gson JsonObject. Nested SKU entries go through Api_TRADE_SkuResponse's own serialize
 * and static deserialize, so this class only builds the arrays around them. The two lists treat
 * null elements differently. SKU nulls are dropped in both directions, while activity nulls are
 * written as JSON null and read back as null at the same index.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_RenderOrderActivityResponse implements JsonSerializable {
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse> skuResponseList;
    public java.util.List<String> activityList;
    public String groupName;

    @Override
    public com.google.gson.JsonObject serialize() {
        // The class has no primitive fields, so an instance whose three fields are all null
        // serializes to {}, and deserialize turns {} into null.
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if (skuResponseList != null)
        {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            // Null SKU entries are skipped, so a list [a, null, b] is written as a two-element
            // array.
            for(com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse item : skuResponseList)
            {
                if (item != null)
                {
                    jsonArray.add(item.serialize());
                }
            }
            json.add("skuResponseList", jsonArray);
        }
        if (activityList != null)
        {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            for(String item : activityList)
            {
                // Null strings become JSON null so that element positions are kept.
                jsonArray.add(item == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(item));
            }
            json.add("activityList", jsonArray);
            }
        if (groupName != null) json.addProperty("groupName", groupName);
        return json;
    }

    public static Api_TRADE_RenderOrderActivityResponse deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_RenderOrderActivityResponse deserialize(com.google.gson.JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_RenderOrderActivityResponse instance = new Api_TRADE_RenderOrderActivityResponse();
        {
            com.google.gson.JsonElement jsonValue = json.get("skuResponseList");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                // getAsJsonArray throws if the key holds an object or a primitive rather than an
                // array.
                com.google.gson.JsonArray jsonArray = jsonValue.getAsJsonArray();
                int size = jsonArray.size();
                instance.skuResponseList = new java.util.ArrayList<com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse>(size);
                for(int i = 0; i < size; i++)
                {
                    // JSON null entries are skipped, so the resulting list can be shorter than the
                    // array.
                    com.google.gson.JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (item == null || item.isJsonNull()) continue;
                    instance.skuResponseList.add(com.dorsavex.m.app.client.api.resp.Api_TRADE_SkuResponse.deserialize(item));
                }
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("activityList");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                com.google.gson.JsonArray jsonArray = jsonValue.getAsJsonArray();
                int size = jsonArray.size();
                instance.activityList = new java.util.ArrayList<String>(size);
                for(int i = 0; i < size; i++)
                {
                    if (!jsonArray.get(i).isJsonNull())
                    {
                        instance.activityList.add(jsonArray.get(i).getAsString());
                    }
                    else
                    {
                        // Every earlier index has added exactly one element, so the list size
                        // equals i here and add(i, null) appends at the end.
                        instance.activityList.add(i, null);
                    }
                }
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("groupName");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.groupName = jsonValue.getAsString();
            }
        }
        return instance;
    }
}
