/*
 * Holds five recipient address strings, city, name, phone, region and street, and converts them to
 * and from a flat JSON object with matching keys. The fields are independent: serialize writes
 * only the non-null ones and deserialize fills only those whose keys are present and not JSON
 * null, so any subset of them can be sent or received.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("unused")
public class Api_RMA_RmaReceiveAddressInfo implements JsonSerializable {

    public String recipientCity;

    public String recipientName;

    public String recipientPhone;

    public String recipientRegion;

    public String recipientStreet;

    /**
     * Null or empty text gives null instead of an empty instance, so callers must check for null;
     * other text goes through Gson's parser and must be a JSON object.
     */
    public static Api_RMA_RmaReceiveAddressInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The output's keys are added in the order of these checks, city first and street last.
        JsonObject r = new JsonObject();

        if (recipientCity != null) {
            r.addProperty("recipientCity", recipientCity);
        }

        if (recipientName != null) {
            r.addProperty("recipientName", recipientName);
        }

        if (recipientPhone != null) {
            r.addProperty("recipientPhone", recipientPhone);
        }

        if (recipientRegion != null) {
            r.addProperty("recipientRegion", recipientRegion);
        }

        if (recipientStreet != null) {
            r.addProperty("recipientStreet", recipientStreet);
        }

        return r;
    }

    /**
     * A JSON string value is copied as it is; a numeric phone such as 12345 is turned into its
     * text by getAsString, so the field is still a String.
     */
    public static Api_RMA_RmaReceiveAddressInfo deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_RMA_RmaReceiveAddressInfo r = new Api_RMA_RmaReceiveAddressInfo();

        JsonElement __jehe_recipientCity = jobj.get("recipientCity");
        if (__jehe_recipientCity != null && !__jehe_recipientCity.isJsonNull()) {
            r.recipientCity = __jehe_recipientCity.getAsString();
        }

        JsonElement __jehe_recipientName = jobj.get("recipientName");
        if (__jehe_recipientName != null && !__jehe_recipientName.isJsonNull()) {
            r.recipientName = __jehe_recipientName.getAsString();
        }

        JsonElement __jehe_recipientPhone = jobj.get("recipientPhone");
        if (__jehe_recipientPhone != null && !__jehe_recipientPhone.isJsonNull()) {
            r.recipientPhone = __jehe_recipientPhone.getAsString();
        }

        JsonElement __jehe_recipientRegion = jobj.get("recipientRegion");
        if (__jehe_recipientRegion != null && !__jehe_recipientRegion.isJsonNull()) {
            r.recipientRegion = __jehe_recipientRegion.getAsString();
        }

        JsonElement __jehe_recipientStreet = jobj.get("recipientStreet");
        if (__jehe_recipientStreet != null && !__jehe_recipientStreet.isJsonNull()) {
            r.recipientStreet = __jehe_recipientStreet.getAsString();
        }

        return r;
    }
}
