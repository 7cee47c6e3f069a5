/*
 * Holds the request fields for fetching the product filters of one activity, and converts them to
 * and from Gson trees. serialize always writes activityId and returnFilters. It writes
 * catFilterValues only when the list is non-null, and keeps null entries as JSON null. The two
 * deserialize overloads form one path: the String form parses text into an object and hands it to
 * the JsonObject form. That form fills a fresh instance field by field and leaves absent or null
 * fields at their Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam implements JsonSerializable {
    public int activityId;

    public boolean returnFilters;

    public List<String> catFilterValues;

    public Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam() {
    }

    public static Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam deserialize(String json) {
        // An empty or null string yields null rather than an instance; JSON text whose top level
        // is not an object, such as an array, makes getAsJsonObject throw.
        if (null == json || 0 == json.length())
            return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("activityId", this.activityId);

        result.addProperty("returnFilters", this.returnFilters);

        if (null != this.catFilterValues) {
            JsonArray catFilterValuesJsonArray = new JsonArray();
            for (String value : this.catFilterValues) {
                catFilterValuesJsonArray.add(null == value ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            result.add("catFilterValues", catFilterValuesJsonArray);
        }
        return result;
    }

    public static Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam deserialize(JsonObject json) {
        // An object with no members, such as {}, also returns null, so callers must null-check the
        // result even for valid JSON.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam result = new Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam();

        JsonElement activityIdJsonElement = json.get("activityId");
        if (null != activityIdJsonElement && !activityIdJsonElement.isJsonNull())
            result.activityId = activityIdJsonElement.getAsInt();

        JsonElement returnFiltersJsonElement = json.get("returnFilters");
        if (null != returnFiltersJsonElement && !returnFiltersJsonElement.isJsonNull())
            result.returnFilters = returnFiltersJsonElement.getAsBoolean();

        JsonElement catFilterValuesJsonElement = json.get("catFilterValues");
        if (null != catFilterValuesJsonElement && !catFilterValuesJsonElement.isJsonNull()) {
            JsonArray catFilterValuesJsonElementArr = catFilterValuesJsonElement.getAsJsonArray();
            int length = catFilterValuesJsonElementArr.size();
            result.catFilterValues = new ArrayList<String>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // Inserting at index i0 acts as an append, because each pass adds exactly one
                // element and the list size equals i0 here; for ["a", null] the result is ["a",
                // null].
                if (catFilterValuesJsonElementArr.get(i0).isJsonNull())
                    result.catFilterValues.add(i0, null);
                else
                    result.catFilterValues.add(catFilterValuesJsonElementArr.get(i0).getAsString());
            }
        }
        return result;
    }
}
