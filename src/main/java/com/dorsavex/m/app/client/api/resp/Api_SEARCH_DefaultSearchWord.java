/*
 * Holds one default search word entry and converts it to and from a Gson JsonObject whose keys
 * match the field names. Text enters through deserialize(String), which parses it and passes the
 * resulting object to deserialize(JsonObject). serialize() goes the other way, and both directions
 * work on the public fields, so no call order is required. A round trip keeps every set value. A
 * null string field is written as a missing key and reads back as null, while isSearchKeyword is
 * always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_DefaultSearchWord implements JsonSerializable {

    public String name;
    /**
     * Always present in serialize() output, so a fresh instance serializes to
     * {"isSearchKeyword":false} rather than to an empty object, and that output deserializes back
     * to a non-null instance.
     */
    public boolean isSearchKeyword;
    public String link;
    public String spm;
    public String clickMonitorLink;
    public String exposureMonitorLink;
    public String sourceType;
    public String extrapayload;

    /**
     * Null or empty text yields null without parsing; text that is not a JSON object, such as [1],
     * or malformed text makes Gson throw instead of returning null.
     */
    public static Api_SEARCH_DefaultSearchWord deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            if (this.name != null) {
                json.addProperty("name", this.name);
            }
            json.addProperty("isSearchKeyword", this.isSearchKeyword);
            if (this.link != null) {
                json.addProperty("link", this.link);
            }
            if (this.spm != null) {
                json.addProperty("spm", this.spm);
            }
            if (this.clickMonitorLink != null) {
                json.addProperty("clickMonitorLink", this.clickMonitorLink);
            }
            if (this.exposureMonitorLink != null) {
                json.addProperty("exposureMonitorLink", this.exposureMonitorLink);
            }
            if (this.sourceType != null) {
                json.addProperty("sourceType", this.sourceType);
            }
            if (this.extrapayload != null) {
                json.addProperty("extrapayload", this.extrapayload);
            }
        return json;
    }

    public static Api_SEARCH_DefaultSearchWord deserialize(JsonObject json) {
        // An object with no keys, {}, gives null rather than an empty instance, so callers must
        // check for null even when parsing succeeded.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_DefaultSearchWord obj = new Api_SEARCH_DefaultSearchWord();
            JsonElement el_name = json.get("name");
            if (el_name != null && !el_name.isJsonNull()) {
                obj.name = el_name.getAsString();
            }
            JsonElement el_isSearchKeyword = json.get("isSearchKeyword");
            // A key that is missing or set to JSON null leaves the field at its default: null for
            // strings, false for this flag.
            if (el_isSearchKeyword != null && !el_isSearchKeyword.isJsonNull()) {
                // getAsBoolean reads a non-boolean primitive as text, so the string "true" gives
                // true but the number 1 gives false.
                obj.isSearchKeyword = el_isSearchKeyword.getAsBoolean();
            }
            JsonElement el_link = json.get("link");
            if (el_link != null && !el_link.isJsonNull()) {
                obj.link = el_link.getAsString();
            }
            JsonElement el_spm = json.get("spm");
            if (el_spm != null && !el_spm.isJsonNull()) {
                obj.spm = el_spm.getAsString();
            }
            JsonElement el_clickMonitorLink = json.get("clickMonitorLink");
            if (el_clickMonitorLink != null && !el_clickMonitorLink.isJsonNull()) {
                obj.clickMonitorLink = el_clickMonitorLink.getAsString();
            }
            JsonElement el_exposureMonitorLink = json.get("exposureMonitorLink");
            if (el_exposureMonitorLink != null && !el_exposureMonitorLink.isJsonNull()) {
                obj.exposureMonitorLink = el_exposureMonitorLink.getAsString();
            }
            JsonElement el_sourceType = json.get("sourceType");
            if (el_sourceType != null && !el_sourceType.isJsonNull()) {
                obj.sourceType = el_sourceType.getAsString();
            }
            JsonElement el_extrapayload = json.get("extrapayload");
            if (el_extrapayload != null && !el_extrapayload.isJsonNull()) {
                obj.extrapayload = el_extrapayload.getAsString();
            }
        return obj;
    }

}
