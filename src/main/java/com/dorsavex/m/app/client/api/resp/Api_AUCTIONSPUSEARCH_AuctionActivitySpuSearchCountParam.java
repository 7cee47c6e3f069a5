/*
 * Holds the request for counting the products of an activity, with three integer settings and two
 * string lists of filter values, and converts it to and from Gson trees. serialize writes all
 * three integers unconditionally and each list only when it is non-null. Deserialization reads
 * each key independently, so missing integers stay 0 and missing lists stay null. The String
 * overload only parses and delegates to the JsonObject overload, which builds a new instance on
 * each call.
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

public class Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam implements JsonSerializable {
    public int activityId;

    public int subscribe;

    public int leakage;

    public List<String> filterValues;

    public List<String> catFilterValues;

    public Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam() {
    }

    public static Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam deserialize(String json) {
        // Null or empty text returns null without parsing.
        if (null == json || 0 == json.length())
            return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Integers are always written, so after a round trip a receiver cannot tell an unset field
        // from an explicit 0.
        result.addProperty("activityId", this.activityId);

        result.addProperty("subscribe", this.subscribe);

        result.addProperty("leakage", this.leakage);

        if (null != this.filterValues) {
            JsonArray filterValuesJsonArray = new JsonArray();
            for (String value : this.filterValues) {
                // Entries are written as JSON strings in list order, so ["x", "y"] becomes an
                // array of the same two strings.
                filterValuesJsonArray.add(new JsonPrimitive(value));
            }
            result.add("filterValues", filterValuesJsonArray);
        }
        if (null != this.catFilterValues) {
            JsonArray catFilterValuesJsonArray = new JsonArray();
            for (String value : this.catFilterValues) {
                catFilterValuesJsonArray.add(new JsonPrimitive(value));
            }
            result.add("catFilterValues", catFilterValuesJsonArray);
        }
        return result;
    }

    public static Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam deserialize(JsonObject json) {
        // Missing, JSON null or empty objects give null, so {} does not produce an instance with
        // zeroed fields.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam result = new Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam();

        JsonElement activityIdJsonElement = json.get("activityId");
        if (null != activityIdJsonElement && !activityIdJsonElement.isJsonNull())
            result.activityId = activityIdJsonElement.getAsInt();

        JsonElement subscribeJsonElement = json.get("subscribe");
        if (null != subscribeJsonElement && !subscribeJsonElement.isJsonNull())
            result.subscribe = subscribeJsonElement.getAsInt();

        JsonElement leakageJsonElement = json.get("leakage");
        if (null != leakageJsonElement && !leakageJsonElement.isJsonNull())
            result.leakage = leakageJsonElement.getAsInt();

        JsonElement filterValuesJsonElement = json.get("filterValues");
        if (null != filterValuesJsonElement && !filterValuesJsonElement.isJsonNull()) {
            JsonArray filterValuesJsonElementArr = filterValuesJsonElement.getAsJsonArray();
            int length = filterValuesJsonElementArr.size();
            result.filterValues = new ArrayList<String>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // A JSON null entry is kept as a Java null at the same index; add(i0, null)
                // appends because the list already holds i0 elements.
                if (filterValuesJsonElementArr.get(i0).isJsonNull())
                    result.filterValues.add(i0, null);
                else
                    result.filterValues.add(filterValuesJsonElementArr.get(i0).getAsString());
            }
        }
        JsonElement catFilterValuesJsonElement = json.get("catFilterValues");
        if (null != catFilterValuesJsonElement && !catFilterValuesJsonElement.isJsonNull()) {
            JsonArray catFilterValuesJsonElementArr = catFilterValuesJsonElement.getAsJsonArray();
            int length = catFilterValuesJsonElementArr.size();
            result.catFilterValues = new ArrayList<String>(length);
            for (int i0 = 0; i0 < length; ++i0) {
                // The second list is read the same way but independently, so either list can be
                // present while the other stays null.
                if (catFilterValuesJsonElementArr.get(i0).isJsonNull())
                    result.catFilterValues.add(i0, null);
                else
                    result.catFilterValues.add(catFilterValuesJsonElementArr.get(i0).getAsString());
            }
        }
        return result;
    }
}
