/*
 * Holds a type string, a label string and a start and end time, and converts them to and from a
 * Gson JsonObject. Text input goes through deserialize(String), which parses it and hands the
 * object to deserialize(JsonObject). serialize() goes the other way and writes only the fields
 * that are non-null. Both times travel as text in the pattern yyyy-MM-dd HH:mm:ss with an English
 * locale and the JVM's default time zone, so a round trip keeps whole seconds only.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator implements JsonSerializable {
    public String type;
    public String label;
    public Date startTime;
    public Date endTime;

    public static Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator deserialize(String s) {
        // Null or empty text yields null without parsing, while text whose top level is not a JSON
        // object makes getAsJsonObject throw.
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (type != null) {
            json.addProperty("type", type);
        }
        if (label != null) {
            json.addProperty("label", label);
        }
        if (startTime != null) {
            // A new SimpleDateFormat is built for each use, so no formatter instance, which
            // carries mutable state, is shared between calls.
            json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        return json;
    }

    public static Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator deserialize(JsonObject jsonObject) {
        // Unlike the other types here, an empty object {} also yields null rather than an instance
        // with every field null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator object = new Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.type = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("label");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.label = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("startTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("endTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                object.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return object;
    }
}
