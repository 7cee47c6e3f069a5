/*
 * Holds a search request: a query string, an int id, an optional nested session request, sort
 * settings and a list of filter strings, and converts it to and from Gson JSON objects. serialize
 * writes each non-null reference field and always writes the primitives. deserialize(String)
 * parses the text and forwards it to deserialize(JsonObject), which fills a fresh instance key by
 * key. Absent keys stay at their Java defaults: null, 0 or false.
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

public class Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam implements JsonSerializable {
    public String q;//NULL_ALLOWED
    public int activityId;
    public Api_NodeAUCTIONSPUSEARCH_SessionRequest sessionRequest;//NULL_ALLOWED
    public String sortType;//NULL_ALLOWED
    public boolean sortAsc;
    public List<String> catFilterValues;//NULL_ALLOWED

    public Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam() {
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam deserialize(String data) {
        // Null or empty text gives null. Non-object JSON makes getAsJsonObject throw, and
        // malformed text makes the parser throw.
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (q != null) json.addProperty("q", q);
        // activityId and sortAsc are emitted unconditionally, so an unset instance sends 0 and
        // false for them.
        json.addProperty("activityId", activityId);
        if (sessionRequest != null) json.add("sessionRequest", sessionRequest.serialize());
        if (sortType != null) json.addProperty("sortType", sortType);
        json.addProperty("sortAsc", sortAsc);
        if (catFilterValues != null) {
            // Null strings are kept here as JSON null rather than dropped, so positions survive
            // the round trip: ["a", null] stays two elements.
            JsonArray array = new JsonArray();
            for (String item : catFilterValues)
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            json.add("catFilterValues", array);
        }

        return json;
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam deserialize(JsonObject data) {
        // Null, JSON null or an empty {} all give null, not a default instance.
        if (data == null || data.isJsonNull() || data.size() == 0) {
            return null;
        }

        Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam object = new Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam();

        JsonElement q = data.get("q");
        if (q != null && !q.isJsonNull()) {
            object.q = q.getAsString();
        }

        JsonElement activityId = data.get("activityId");
        if (activityId != null && !activityId.isJsonNull()) {
            // A numeric string such as "7" is accepted by getAsInt as well as a number.
            object.activityId = activityId.getAsInt();
        }

        JsonElement sessionRequest = data.get("sessionRequest");
        if (sessionRequest != null && !sessionRequest.isJsonNull()) {
            object.sessionRequest = Api_NodeAUCTIONSPUSEARCH_SessionRequest.deserialize(sessionRequest.getAsJsonObject());
        }

        JsonElement sortType = data.get("sortType");
        if (sortType != null && !sortType.isJsonNull()) {
            object.sortType = sortType.getAsString();
        }

        JsonElement sortAsc = data.get("sortAsc");
        if (sortAsc != null && !sortAsc.isJsonNull()) {
            // getAsBoolean on a string value uses Boolean.parseBoolean. So "TRUE" in any case
            // gives true, and anything else, including the number 1, gives false.
            object.sortAsc = sortAsc.getAsBoolean();
        }

        JsonElement catFilterValues = data.get("catFilterValues");
        if (catFilterValues != null && !catFilterValues.isJsonNull()) {
            JsonArray array = catFilterValues.getAsJsonArray();
            int size = array.size();
            object.catFilterValues = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each pass adds exactly one element, so the list size equals i at every step and
                // add(i, null) appends at the end. JSON nulls therefore keep their place: [x,
                // null, y] reads back as three entries with null in the middle.
                if (!array.get(i).isJsonNull()) {
                    object.catFilterValues.add(array.get(i).getAsString());
                } else {
                    object.catFilterValues.add(i, null);
                }
            }
        }

        return object;
    }
}
