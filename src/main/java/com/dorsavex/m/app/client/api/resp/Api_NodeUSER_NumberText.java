/*
 * Maps a small record of one integer and two optional strings to and from Gson JSON. The string
 * overload parses text and hands the object to deserialize(JsonObject), and serialize writes the
 * fields back under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_NumberText implements JsonSerializable {
    public int number;
    public String descText;
    public String spm;

    /**
     * Null or empty text yields null without parsing; malformed JSON, or a top-level value that is
     * not an object, makes Gson throw.
     */
    public static Api_NodeUSER_NumberText deserialize(String string) {
        if (string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // number is written even when it is 0, so {"descText":"a"} read and written again gains
        // "number":0.
        json.addProperty("number", number);
        if (descText != null) json.addProperty("descText", descText);
        if (spm != null) json.addProperty("spm", spm);
        return json;
    }

    public static Api_NodeUSER_NumberText deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_NumberText instance = new Api_NodeUSER_NumberText();
        JsonElement jsonElementnumber = json.get("number");
        if (jsonElementnumber != null && !jsonElementnumber.isJsonNull()) instance.number = jsonElementnumber.getAsInt();
        JsonElement jsonElementdescText = json.get("descText");
        if (jsonElementdescText != null && !jsonElementdescText.isJsonNull()) instance.descText = jsonElementdescText.getAsString();
        JsonElement jsonElementspm = json.get("spm");
        if (jsonElementspm != null && !jsonElementspm.isJsonNull()) instance.spm = jsonElementspm.getAsString();
        return instance;
    }
}
