/*
 * Carries the server's receipt-check answer between JSON and Java, converting both ways through
 * the GSON instance it inherits from JsonSerializable.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** Whether an order's receipt may be confirmed now. */
public class ReceiveCheckResult implements JsonSerializable {
    public boolean canConfirm;
    public boolean needConfirm;
    public String message;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ReceiveCheckResult deserialize(JsonObject json) {
        // Null input gives null; a missing boolean key reads as false.
        return json == null ? null : GSON.fromJson(json, ReceiveCheckResult.class);
    }
}
