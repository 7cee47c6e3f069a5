/*
 * Represents one filter group, with display texts, two flags, a display-type string and its
 * selectable values, converted to and from Gson trees. Each value is an
 * Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue, whose own serialize and deserialize this class
 * calls per element. The result types in this package call this class in turn for their filter
 * lists. Strings and the list are written only when non-null, while both flags are always written.
 * The String deserialize parses text and passes it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter implements JsonSerializable {
    public String name;

    public String subText;

    public boolean showInPop;

    public boolean triggerFiltersReload;

    public String valuesShowType;

    public List<Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue> filterValues;

    public Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter() {
    }

    public static Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter deserialize(String json) {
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
        // Null strings are omitted rather than written as JSON null, which the reader treats the
        // same way as an absent key.
        if (null != this.name)
            result.addProperty("name", this.name);

        if (null != this.subText)
            result.addProperty("subText", this.subText);

        result.addProperty("showInPop", this.showInPop);

        result.addProperty("triggerFiltersReload", this.triggerFiltersReload);

        if (null != this.valuesShowType)
            result.addProperty("valuesShowType", this.valuesShowType);

        if (null != this.filterValues) {
            JsonArray filterValuesJsonArray = new JsonArray();
            for (Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue filterValue : this.filterValues) {
                // Null values are skipped, so the written array can be shorter than the list.
                if (null != filterValue)
                    filterValuesJsonArray.add(filterValue.serialize());
            }
            result.add("filterValues", filterValuesJsonArray);
        }
        return result;
    }

    public static Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter deserialize(JsonObject json) {
        // An empty object returns null, which matters to callers that add the result straight into
        // a list.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter result = new Api_AUCTIONSPUSEARCH_AuctionProductSearchFilter();

        JsonElement nameJsonElement = json.get("name");
        if (null != nameJsonElement && !nameJsonElement.isJsonNull())
            result.name = nameJsonElement.getAsString();

        JsonElement subTextJsonElement = json.get("subText");
        if (null != subTextJsonElement && !subTextJsonElement.isJsonNull())
            result.subText = subTextJsonElement.getAsString();

        JsonElement showInPopJsonElement = json.get("showInPop");
        if (null != showInPopJsonElement && !showInPopJsonElement.isJsonNull())
            result.showInPop = showInPopJsonElement.getAsBoolean();

        JsonElement triggerFiltersReloadJsonElement = json.get("triggerFiltersReload");
        if (null != triggerFiltersReloadJsonElement && !triggerFiltersReloadJsonElement.isJsonNull())
            result.triggerFiltersReload = triggerFiltersReloadJsonElement.getAsBoolean();

        JsonElement valuesShowTypeJsonElement = json.get("valuesShowType");
        // Strings are read with getAsString, so a numeric JSON value such as 2 becomes the text
        // "2".
        if (null != valuesShowTypeJsonElement && !valuesShowTypeJsonElement.isJsonNull())
            result.valuesShowType = valuesShowTypeJsonElement.getAsString();

        JsonElement filterValuesJsonElement = json.get("filterValues");
        if (null != filterValuesJsonElement && !filterValuesJsonElement.isJsonNull()) {
            JsonArray filterValuesJsonElementArr = filterValuesJsonElement.getAsJsonArray();
            int length = filterValuesJsonElementArr.size();
            result.filterValues = new ArrayList<Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // JSON null elements are skipped and the list shrinks accordingly. An element that
                // is an empty object still adds a null, because the nested deserialize returns
                // null for it.
                JsonObject item = filterValuesJsonElementArr.get(i0).isJsonNull() ? null : filterValuesJsonElementArr.get(i0).getAsJsonObject();
                if (null != item && !item.isJsonNull()) {
                    result.filterValues.add(Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue.deserialize(item));
                }
            }
        }
        return result;
    }
}
