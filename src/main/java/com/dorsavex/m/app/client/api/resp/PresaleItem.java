/*
 * Holds one pre-sale period as a start Date and an end Date. How the dates are read and written
 * depends on the shared GSON's date handling.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;

/** A pre-sale period. */
public class PresaleItem implements JsonSerializable {
    /**
     * Null when the key is absent.
     */
    public Date startTime;
    public Date endTime;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PresaleItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PresaleItem.class);
    }
}
