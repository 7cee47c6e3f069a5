package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

/** An order of an order page (the list fragment hands it to the rows as their OrderListResult). */
public class OrderInfo extends OrderListResult {

    public static OrderInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderInfo.class);
    }
}
