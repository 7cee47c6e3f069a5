/*
 * Carries a response with category filter groups, a flag for showing the filter entry and the
 * currently selected values, and converts it to and from Gson trees. Nested filter groups are
 * handed to Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter's own serialize and deserialize, so
 * the whole tree is built or read recursively. Lists are written only when non-null, and the
 * boolean is always written. Reading starts at the String deserialize, which parses text and calls
 * the JsonObject overload.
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

public class Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult implements JsonSerializable {
    public List<Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter> catFilters;

    public boolean showCatFiltersEntry;

    public List<String> catFiltersSelectedValues;

    public Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult() {
    }

    public static Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult deserialize(String json) {
        // Null or empty text gives null; text whose top level is not an object makes
        // getAsJsonObject throw.
        if (null == json || 0 == json.length())
            return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (null != this.catFilters) {
            JsonArray catFiltersJsonArray = new JsonArray();
            for (Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter filter : this.catFilters) {
                // Null filter entries are dropped on write, so a list of three with one null
                // serializes as an array of two.
                if (null != filter)
                    catFiltersJsonArray.add(filter.serialize());
            }
            result.add("catFilters", catFiltersJsonArray);
        }
        result.addProperty("showCatFiltersEntry", this.showCatFiltersEntry);

        if (null != this.catFiltersSelectedValues) {
            JsonArray catFiltersSelectedValuesJsonArray = new JsonArray();
            for (String value : this.catFiltersSelectedValues) {
                // Unlike filters, null strings are kept as JSON null, so positions are preserved.
                catFiltersSelectedValuesJsonArray.add(null == value ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            result.add("catFiltersSelectedValues", catFiltersSelectedValuesJsonArray);
        }
        return result;
    }

    public static Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult deserialize(JsonObject json) {
        // Missing, JSON null or member-less input yields null instead of an empty result.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult result = new Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult();

        JsonElement catFiltersJsonElement = json.get("catFilters");
        if (null != catFiltersJsonElement && !catFiltersJsonElement.isJsonNull()) {
            JsonArray catFiltersJsonElementArr = catFiltersJsonElement.getAsJsonArray();
            int length = catFiltersJsonElementArr.size();
            result.catFilters = new ArrayList<Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // A JSON null element becomes null and is skipped, so the list can be shorter than
                // the array, and a non-object element makes getAsJsonObject throw. An empty object
                // {} passes this check, but the nested deserialize returns null for it, so a null
                // element is added.
                JsonObject item = catFiltersJsonElementArr.get(i0).isJsonNull() ? null : catFiltersJsonElementArr.get(i0).getAsJsonObject();
                if (null != item && !item.isJsonNull()) {
                    result.catFilters.add(Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter.deserialize(item));
                }
            }
        }

        JsonElement showCatFiltersEntryJsonElement = json.get("showCatFiltersEntry");
        if (null != showCatFiltersEntryJsonElement && !showCatFiltersEntryJsonElement.isJsonNull())
            result.showCatFiltersEntry = showCatFiltersEntryJsonElement.getAsBoolean();

        JsonElement catFiltersSelectedValuesJsonElement = json.get("catFiltersSelectedValues");
        if (null != catFiltersSelectedValuesJsonElement && !catFiltersSelectedValuesJsonElement.isJsonNull()) {
            JsonArray catFiltersSelectedValuesJsonElementArr = catFiltersSelectedValuesJsonElement.getAsJsonArray();
            int length = catFiltersSelectedValuesJsonElementArr.size();
            result.catFiltersSelectedValues = new ArrayList<String>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // Adding at i0 equals appending here, because exactly one element is added per
                // pass.
                if (catFiltersSelectedValuesJsonElementArr.get(i0).isJsonNull())
                    result.catFiltersSelectedValues.add(i0, null);
                else
                    result.catFiltersSelectedValues.add(catFiltersSelectedValuesJsonElementArr.get(i0).getAsString());
            }
        }
        return result;
    }
}
