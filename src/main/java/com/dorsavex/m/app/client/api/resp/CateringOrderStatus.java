/*
 * Holds a food order's progress as a status, tip, schedule number, order link and two waiting
 * figures, all mapped by Gson; missing counts read as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The state of a food order being made. */
public class CateringOrderStatus implements JsonSerializable {
    public String status;
    public String tip;
    public String scheduleNumber;
    public String orderLink;
    public int waitingCount;
    public int waitingMinutes;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CateringOrderStatus deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CateringOrderStatus.class);
    }
}
