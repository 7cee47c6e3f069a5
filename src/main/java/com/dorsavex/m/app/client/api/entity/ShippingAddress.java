package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A shipping address of the user. */
public class ShippingAddress implements JsonSerializable {
    public long id;
    public int isDefault;
    public String userName;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String detailAddress;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ShippingAddress deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ShippingAddress.class);
    }
}
