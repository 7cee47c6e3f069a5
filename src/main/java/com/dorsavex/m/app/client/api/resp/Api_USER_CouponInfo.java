/*
 * Holds one coupon's display texts, code, amount fields and a condition flag, and converts them to
 * and from a JSON object. The five string fields are written only when non-null, while value,
 * fullAmount and hasCondition are always written, so an unset coupon serializes as
 * {"value":0,"fullAmount":0,"hasCondition":false}. deserialize mirrors this and leaves absent or
 * JSON-null keys at null, 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_CouponInfo implements JsonSerializable {
    public String amountDesc;
    public String timeDesc;
    /**
     * A plain int amount. This class applies no unit or scale to it.
     */
    public int value;
    public String title;
    public String description;
    public String code;
    /**
     * Read and written independently of hasCondition. Nothing here links the two fields or checks
     * fullAmount against value.
     */
    public int fullAmount;
    public boolean hasCondition;

    public static Api_USER_CouponInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (amountDesc != null) json.addProperty("amountDesc", amountDesc);

        if (timeDesc != null) json.addProperty("timeDesc", timeDesc);

        json.addProperty("value", value);

        if (title != null) json.addProperty("title", title);

        if (description != null) json.addProperty("description", description);

        if (code != null) json.addProperty("code", code);

        json.addProperty("fullAmount", fullAmount);

        json.addProperty("hasCondition", hasCondition);

        return json;
    }

    public static Api_USER_CouponInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_CouponInfo instance = new Api_USER_CouponInfo();
        JsonElement entry;

        entry = json.get("amountDesc");
        if (entry != null && !entry.isJsonNull()) {
            instance.amountDesc = entry.getAsString();
        }
        entry = json.get("timeDesc");
        if (entry != null && !entry.isJsonNull()) {
            instance.timeDesc = entry.getAsString();
        }
        entry = json.get("value");
        if (entry != null && !entry.isJsonNull()) {
            // getAsInt truncates a fractional JSON number, so 9.9 reads as 9.
            instance.value = entry.getAsInt();
        }
        entry = json.get("title");
        if (entry != null && !entry.isJsonNull()) {
            instance.title = entry.getAsString();
        }
        entry = json.get("description");
        if (entry != null && !entry.isJsonNull()) {
            instance.description = entry.getAsString();
        }
        entry = json.get("code");
        if (entry != null && !entry.isJsonNull()) {
            // code is read as text, so a numeric code such as 12 becomes "12" and is written back
            // as a JSON string, not a number.
            instance.code = entry.getAsString();
        }
        entry = json.get("fullAmount");
        if (entry != null && !entry.isJsonNull()) {
            instance.fullAmount = entry.getAsInt();
        }
        entry = json.get("hasCondition");
        if (entry != null && !entry.isJsonNull()) {
            instance.hasCondition = entry.getAsBoolean();
        }

        return instance;
    }
}
