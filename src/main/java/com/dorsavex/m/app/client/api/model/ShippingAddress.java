/*
 * Holds the values of an address form and four invalid flags, read from a JSON string or tree and
 * written back through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A shipping address being edited, with the parts that are invalid. */
public class ShippingAddress implements JsonSerializable {
    public long id;
    public String name;
    public String mobile;
    public String regionId;
    public String regionName;
    public String cityId;
    public String cityName;
    public String districtId;
    public String districtName;
    public String street;
    /**
     * An int, not a boolean; absent reads as 0.
     */
    public int isDefault;
    /**
     * Like the other flags, false unless the JSON sets it.
     */
    public boolean nameInvalid;
    public boolean mobileInvalid;
    public boolean areaInvalid;
    public boolean streetInvalid;

    public static ShippingAddress fromJson(String json) {
        // Has no null check of its own, unlike deserialize, so null input is left to Gson.
        return GSON.fromJson(json, ShippingAddress.class);
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ShippingAddress deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ShippingAddress.class);
    }
}
