/*
 * Carries the filters for an order statistics query and converts them to and from Gson JSON trees.
 * The filters are the same id lists, time strings and platform as
 * Api_ORDERS_OrderFormItemsRequest, without the paging fields. serialize writes keys named after
 * the fields, and deserialize(JsonObject) reads them back; deserialize(String) only parses and
 * delegates. Every field is a reference type, so an instance with all fields null serializes to
 * {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_ORDERS_OrderFormStatisticsRequest implements JsonSerializable {
    /**
     * Each list is omitted from the JSON when null and written as [] when empty. Null entries are
     * kept in place as JSON null.
     */
    public java.util.List<String> brandIds;
    public java.util.List<String> spuIds;
    public java.util.List<String> categoryIds;
    public java.util.List<String> channelIds;
    /**
     * The time and platform strings are copied verbatim, with no format checks in either
     * direction.
     */
    public String startTime;
    public String endTime;
    public String platform;

    /**
     * Returns null for null or empty input. Other text must be a JSON object, or parse or
     * getAsJsonObject throws.
     */
    public static Api_ORDERS_OrderFormStatisticsRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    /**
     * Returns a new JsonObject whose keys follow field declaration order and appear only for
     * non-null fields.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        if (this.brandIds != null) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (java.lang.String object : this.brandIds) {
                // Mapping null to JsonNull keeps the array the same length as the list, so a round
                // trip of ["x", null] yields the same two entries in the same order.
                array.add(object == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(object));
            }
            jsonObject.add("brandIds", array);
        }
        if (this.spuIds != null) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (java.lang.String object : this.spuIds) {
                array.add(object == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(object));
            }
            jsonObject.add("spuIds", array);
        }
        if (this.categoryIds != null) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (java.lang.String object : this.categoryIds) {
                array.add(object == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(object));
            }
            jsonObject.add("categoryIds", array);
        }
        if (this.channelIds != null) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (java.lang.String object : this.channelIds) {
                array.add(object == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(object));
            }
            jsonObject.add("channelIds", array);
        }
        if (this.startTime != null) {
            jsonObject.addProperty("startTime", this.startTime);
        }
        if (this.endTime != null) {
            jsonObject.addProperty("endTime", this.endTime);
        }
        if (this.platform != null) {
            jsonObject.addProperty("platform", this.platform);
        }
        return jsonObject;
    }

    /**
     * Copies each present, non-null key into a fresh instance, and missing keys stay null.
     * getAsJsonArray throws if a list key holds a non-array, and getAsString throws on entries it
     * cannot read as a string.
     */
    public static Api_ORDERS_OrderFormStatisticsRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERS_OrderFormStatisticsRequest object = new Api_ORDERS_OrderFormStatisticsRequest();
        JsonElement element;
        element = jsonObject.get("brandIds");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            object.brandIds = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Gson's JsonArray holds JsonNull, not Java null, for null entries, so isJsonNull
                // alone detects them here.
                if (!array.get(i).isJsonNull()) {
                    object.brandIds.add(array.get(i).getAsString());
                } else {
                    // The list holds exactly i entries at this point, so add(i, null) appends.
                    // [null, "b"] gives null at index 0 and "b" at index 1.
                    object.brandIds.add(i, null);
                }
            }
        }
        element = jsonObject.get("spuIds");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            object.spuIds = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                if (!array.get(i).isJsonNull()) {
                    object.spuIds.add(array.get(i).getAsString());
                } else {
                    object.spuIds.add(i, null);
                }
            }
        }
        element = jsonObject.get("categoryIds");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            object.categoryIds = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                if (!array.get(i).isJsonNull()) {
                    object.categoryIds.add(array.get(i).getAsString());
                } else {
                    object.categoryIds.add(i, null);
                }
            }
        }
        element = jsonObject.get("channelIds");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            object.channelIds = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                if (!array.get(i).isJsonNull()) {
                    object.channelIds.add(array.get(i).getAsString());
                } else {
                    object.channelIds.add(i, null);
                }
            }
        }
        // getAsString also accepts JSON numbers, so a value of 20 is stored as the string "20".
        element = jsonObject.get("startTime");
        if (element != null && !element.isJsonNull()) {
            object.startTime = element.getAsString();
        }
        element = jsonObject.get("endTime");
        if (element != null && !element.isJsonNull()) {
            object.endTime = element.getAsString();
        }
        element = jsonObject.get("platform");
        if (element != null && !element.isJsonNull()) {
            object.platform = element.getAsString();
        }
        return object;
    }

}
