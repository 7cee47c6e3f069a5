/*
 * Adds only a typed deserialize to the day-grouped video model, so Gson builds this subclass with
 * the fields it inherits from VideoDateGroup.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.m.app.client.api.model.VideoDateGroup;
import com.google.gson.JsonObject;

/** The videos of one day (second floor). */
public class FloorVideoEntry extends com.dorsavex.m.app.client.api.model.VideoDateGroup {

    public static FloorVideoEntry deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FloorVideoEntry.class);
    }
}
