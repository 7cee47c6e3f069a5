/*
 * Maps an address with its contact details and any alert texts to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A shipping address, with what is wrong with it. */
public class ShippingAddress implements JsonSerializable {
    /**
     * A long, so ids beyond the int range survive parsing.
     */
    public long id;
    /**
     * An int flag rather than a boolean, so the JSON value must be a number; when absent it reads
     * 0.
     */
    public int isDefault;
    public String userName;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String detailAddress;
    public String alertTitle;
    public List<String> alertDescs;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ShippingAddress deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ShippingAddress.class);
    }
}
