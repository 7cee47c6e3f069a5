/*
 * Holds a search request with a query string, an activity id, sort settings, a flag asking for
 * filters and the selected category filter values, and converts it to and from Gson trees.
 * serialize omits null strings and a null list but always writes the integer and both booleans.
 * Reading goes from the String deserialize, which parses the text, to the JsonObject overload,
 * which copies each present, non-null key into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam implements JsonSerializable {
    public String q;

    public int activityId;

    public String sortType;

    public boolean sortAsc;

    public boolean returnFilters;

    public List<String> catFilterValues;

    public Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam() {
    }

    public static Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam deserialize(String json) {
        // Null or empty text returns null before any parsing.
        if (null == json || 0 == json.length())
            return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (null != this.q)
            result.addProperty("q", this.q);

        // Primitive fields have no unset state, so activityId is written as 0 and the booleans as
        // false when never assigned.
        result.addProperty("activityId", this.activityId);

        if (null != this.sortType)
            result.addProperty("sortType", this.sortType);

        result.addProperty("sortAsc", this.sortAsc);

        result.addProperty("returnFilters", this.returnFilters);

        if (null != this.catFilterValues) {
            JsonArray catFilterValuesJsonArray = new JsonArray();
            for (String value : this.catFilterValues) {
                // Strings are appended in list order, so the array mirrors the list element for
                // element.
                catFilterValuesJsonArray.add(new JsonPrimitive(value));
            }
            result.add("catFilterValues", catFilterValuesJsonArray);
        }
        return result;
    }

    public static Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam deserialize(JsonObject json) {
        // Null, JSON null or member-less input yields null, so even {} gives no instance.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam result = new Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam();

        JsonElement qJsonElement = json.get("q");
        if (null != qJsonElement && !qJsonElement.isJsonNull())
            result.q = qJsonElement.getAsString();

        JsonElement activityIdJsonElement = json.get("activityId");
        if (null != activityIdJsonElement && !activityIdJsonElement.isJsonNull())
            result.activityId = activityIdJsonElement.getAsInt();

        JsonElement sortTypeJsonElement = json.get("sortType");
        if (null != sortTypeJsonElement && !sortTypeJsonElement.isJsonNull())
            result.sortType = sortTypeJsonElement.getAsString();

        JsonElement sortAscJsonElement = json.get("sortAsc");
        // getAsBoolean on a string primitive parses it, so text equal to true ignoring case reads
        // as true and any other text as false.
        if (null != sortAscJsonElement && !sortAscJsonElement.isJsonNull())
            result.sortAsc = sortAscJsonElement.getAsBoolean();

        JsonElement returnFiltersJsonElement = json.get("returnFilters");
        if (null != returnFiltersJsonElement && !returnFiltersJsonElement.isJsonNull())
            result.returnFilters = returnFiltersJsonElement.getAsBoolean();

        JsonElement catFilterValuesJsonElement = json.get("catFilterValues");
        if (null != catFilterValuesJsonElement && !catFilterValuesJsonElement.isJsonNull()) {
            JsonArray catFilterValuesJsonElementArr = catFilterValuesJsonElement.getAsJsonArray();
            int length = catFilterValuesJsonElementArr.size();
            result.catFilterValues = new ArrayList<String>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // JSON null entries stay null at the same position; inserting at i0 appends
                // because one element is added per pass.
                if (catFilterValuesJsonElementArr.get(i0).isJsonNull())
                    result.catFilterValues.add(i0, null);
                else
                    result.catFilterValues.add(catFilterValuesJsonElementArr.get(i0).getAsString());
            }
        }
        return result;
    }
}
