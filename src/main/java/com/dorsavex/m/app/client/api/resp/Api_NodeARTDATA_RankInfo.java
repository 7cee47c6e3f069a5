/*
 * Converts a rank entry, an integer rank and four optional strings, between public fields and a
 * Gson JsonObject. deserialize(String) parses text and defers to deserialize(JsonObject), which
 * copies each key only when it is present and not JSON null. serialize writes rank unconditionally
 * and the strings only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTDATA_RankInfo implements JsonSerializable {

    /**
     * Primitive, so after deserialize an absent rank and a rank of 0 look the same.
     */
    public int rank;

    public String introduction;

    public String shortIntroduction;

    public String link;

    public String _vid;

    public static Api_NodeARTDATA_RankInfo deserialize(String jsonString) {
        // Null or "" returns null, and malformed or non-object text makes Gson throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        // Written even when it is 0, so a fresh instance serializes to {"rank":0} rather than {}.
        jsonResult.addProperty("rank", rank);
        if (introduction != null) {
            jsonResult.addProperty("introduction", introduction);
        }
        if (shortIntroduction != null) {
            jsonResult.addProperty("shortIntroduction", shortIntroduction);
        }
        if (link != null) {
            jsonResult.addProperty("link", link);
        }
        if (_vid != null) {
            jsonResult.addProperty("_vid", _vid);
        }

        return jsonResult;
    }

    public static Api_NodeARTDATA_RankInfo deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object returns null, so {"rank":0} yields an instance but {}
        // does not.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTDATA_RankInfo result = new Api_NodeARTDATA_RankInfo();
        if (jsonObject.get("rank") != null && !jsonObject.get("rank").isJsonNull()) {
            // getAsInt parses string primitives, so "3" becomes 3, while a non-numeric string
            // throws NumberFormatException.
            result.rank = jsonObject.get("rank").getAsInt();
        }
        if (jsonObject.get("introduction") != null && !jsonObject.get("introduction").isJsonNull()) {
            // getAsString accepts numbers and booleans as text, while an object or array value
            // throws.
            result.introduction = jsonObject.get("introduction").getAsString();
        }
        if (jsonObject.get("shortIntroduction") != null && !jsonObject.get("shortIntroduction").isJsonNull()) {
            result.shortIntroduction = jsonObject.get("shortIntroduction").getAsString();
        }
        if (jsonObject.get("link") != null && !jsonObject.get("link").isJsonNull()) {
            result.link = jsonObject.get("link").getAsString();
        }
        if (jsonObject.get("_vid") != null && !jsonObject.get("_vid").isJsonNull()) {
            result._vid = jsonObject.get("_vid").getAsString();
        }
        return result;
    }
}
