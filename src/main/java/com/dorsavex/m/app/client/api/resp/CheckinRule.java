/*
 * Holds the daily and bonus scores, a title and the rule lines of checking in; CheckinInfo.rule
 * carries it, and Gson reads the rules array as strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The scores of checking in, and the rules. */
public class CheckinRule implements JsonSerializable {
    public int dailyScore;
    public int bonusScore;
    public String title;
    public List<String> rules;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CheckinRule deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CheckinRule.class);
    }
}
