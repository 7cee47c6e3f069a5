/*
 * Holds one cell of five optional text values and converts it to and from a Gson JsonObject. The
 * string entry point parses text and hands the object to the object overload, which copies each
 * present, non-null property into a new instance. serialize goes the other way and writes only
 * fields that are not null, so a null field round-trips as an absent key rather than as a JSON
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CellData implements JsonSerializable{
    public java.lang.String cellKey;
    public java.lang.String cellValue;
    public java.lang.String keyColor;
    public java.lang.String valueColor;
    public java.lang.String backgroundColor;

    public static Api_ORDERS_CellData deserialize(String json) {
        // Null or zero-length text gives null without calling the parser; any other text must
        // parse to a JSON object, or the Gson calls below throw instead of returning.
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (cellKey != null) {
            jsonObject.addProperty("cellKey", cellKey);
        }

        if (cellValue != null) {
            jsonObject.addProperty("cellValue", cellValue);
        }

        if (keyColor != null) {
            jsonObject.addProperty("keyColor", keyColor);
        }

        if (valueColor != null) {
            jsonObject.addProperty("valueColor", valueColor);
        }

        if (backgroundColor != null) {
            jsonObject.addProperty("backgroundColor", backgroundColor);
        }

        return jsonObject;
    }

    public static Api_ORDERS_CellData deserialize(JsonObject jsonObject) {
        // An empty object such as {} also gives null here, so an instance with all five fields
        // null serializes to {} and reads back as null, not as an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_ORDERS_CellData me = new Api_ORDERS_CellData();

        JsonElement cellKeyJson = jsonObject.get("cellKey");
        if (cellKeyJson != null && !cellKeyJson.isJsonNull()) {
            // getAsString also takes a JSON number and stores its text, so {"cellKey": 5} gives
            // "5".
            me.cellKey = cellKeyJson.getAsString();
        }

        JsonElement cellValueJson = jsonObject.get("cellValue");
        if (cellValueJson != null && !cellValueJson.isJsonNull()) {
            me.cellValue = cellValueJson.getAsString();
        }

        JsonElement keyColorJson = jsonObject.get("keyColor");
        if (keyColorJson != null && !keyColorJson.isJsonNull()) {
            me.keyColor = keyColorJson.getAsString();
        }

        JsonElement valueColorJson = jsonObject.get("valueColor");
        if (valueColorJson != null && !valueColorJson.isJsonNull()) {
            me.valueColor = valueColorJson.getAsString();
        }

        JsonElement backgroundColorJson = jsonObject.get("backgroundColor");
        if (backgroundColorJson != null && !backgroundColorJson.isJsonNull()) {
            me.backgroundColor = backgroundColorJson.getAsString();
        }

        return me;
    }
}
