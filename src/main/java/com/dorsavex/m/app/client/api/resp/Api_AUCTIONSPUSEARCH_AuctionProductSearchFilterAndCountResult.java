/*
 * Carries a search response with category filter groups, a display flag, a total count and the
 * selected category values, and converts it to and from Gson trees. Each filter group is handled
 * by Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter, which in turn handles its values, so
 * serializing or reading this object walks three levels of nesting. Lists are written only when
 * non-null, while the flag and the count are always written. The String deserialize parses text
 * and delegates to the JsonObject overload.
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

public class Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult implements JsonSerializable {
    public List<Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter> catFilters;

    public boolean showEntry;

    public int total;

    public List<String> catFiltersSelectedValues;

    public Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult() {
    }

    public static Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult deserialize(String json) {
        // Null or empty text gives null; a top level that is not an object makes getAsJsonObject
        // throw.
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
                // Null groups are dropped, so a list of four with one null writes an array of
                // three.
                if (null != filter)
                    catFiltersJsonArray.add(filter.serialize());
            }
            result.add("catFilters", catFiltersJsonArray);
        }
        result.addProperty("showEntry", this.showEntry);

        // total is always written, so 0 appears when no count was set.
        result.addProperty("total", this.total);

        if (null != this.catFiltersSelectedValues) {
            JsonArray catFiltersSelectedValuesJsonArray = new JsonArray();
            for (String value : this.catFiltersSelectedValues) {
                // Null selected values are written as JSON null, keeping positions aligned with
                // the list.
                catFiltersSelectedValuesJsonArray.add(null == value ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            result.add("catFiltersSelectedValues", catFiltersSelectedValuesJsonArray);
        }
        return result;
    }

    public static Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult deserialize(JsonObject json) {
        // Missing or member-less input yields null, never an empty result.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult result = new Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult();

        JsonElement catFiltersJsonElement = json.get("catFilters");
        if (null != catFiltersJsonElement && !catFiltersJsonElement.isJsonNull()) {
            JsonArray catFiltersJsonElementArr = catFiltersJsonElement.getAsJsonArray();
            int length = catFiltersJsonElementArr.size();
            result.catFilters = new ArrayList<Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // Null elements are skipped, so indexes in the list may not match the array. An
                // empty object element still adds null, because the nested deserialize returns
                // null for {}.
                JsonObject item = catFiltersJsonElementArr.get(i0).isJsonNull() ? null : catFiltersJsonElementArr.get(i0).getAsJsonObject();
                if (null != item && !item.isJsonNull()) {
                    result.catFilters.add(Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter.deserialize(item));
                }
            }
        }

        JsonElement showEntryJsonElement = json.get("showEntry");
        if (null != showEntryJsonElement && !showEntryJsonElement.isJsonNull())
            result.showEntry = showEntryJsonElement.getAsBoolean();

        JsonElement totalJsonElement = json.get("total");
        // getAsInt reads a fractional number by truncation, so 12.9 gives 12.
        if (null != totalJsonElement && !totalJsonElement.isJsonNull())
            result.total = totalJsonElement.getAsInt();

        JsonElement catFiltersSelectedValuesJsonElement = json.get("catFiltersSelectedValues");
        if (null != catFiltersSelectedValuesJsonElement && !catFiltersSelectedValuesJsonElement.isJsonNull()) {
            JsonArray catFiltersSelectedValuesJsonElementArr = catFiltersSelectedValuesJsonElement.getAsJsonArray();
            int length = catFiltersSelectedValuesJsonElementArr.size();
            result.catFiltersSelectedValues = new ArrayList<String>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // add(i0, null) acts as an append, since the list holds exactly i0 elements at
                // this point.
                if (catFiltersSelectedValuesJsonElementArr.get(i0).isJsonNull())
                    result.catFiltersSelectedValues.add(i0, null);
                else
                    result.catFiltersSelectedValues.add(catFiltersSelectedValuesJsonElementArr.get(i0).getAsString());
            }
        }
        return result;
    }
}
