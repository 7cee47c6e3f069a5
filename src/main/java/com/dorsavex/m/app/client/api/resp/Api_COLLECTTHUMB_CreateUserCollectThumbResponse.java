/*
 * Carries the reply to creating a user collect-thumb entry as public fields and converts it to and
 * from Gson JSON trees. serialize walks the fields in declaration order and builds a JsonObject.
 * The two static deserialize overloads form a chain: the String form parses text and hands the
 * resulting object to the JsonObject form, which copies each key it finds into a fresh instance.
 * No state is shared between calls, so the methods can be used in any order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CreateUserCollectThumbResponse implements JsonSerializable {
    /** 用户集赞id */
    public int userCollectThumbId;

    /** 下单状态 */
    public String status;

    /** 状态描述文案 */
    public String desc;

    /** 订单id */
    public String orderId;

    /** 订单详情链接 */
    public String orderDetailLink;

    /** 集赞活动最低购买价格 */
    public int collectThumbLowestPurchasePrice;

    @Override
    public JsonObject serialize() {
        // Both int fields are written on every call, even when zero, while each String is written
        // only when non-null; an instance built from "{}" serializes to
        // {"userCollectThumbId":0,"collectThumbLowestPurchasePrice":0}.
        JsonObject obj = new JsonObject();
        obj.addProperty("userCollectThumbId", userCollectThumbId);
        if (status != null) {
            obj.addProperty("status", status);
        }
        if (desc != null) {
            obj.addProperty("desc", desc);
        }
        if (orderId != null) {
            obj.addProperty("orderId", orderId);
        }
        if (orderDetailLink != null) {
            obj.addProperty("orderDetailLink", orderDetailLink);
        }
        obj.addProperty("collectThumbLowestPurchasePrice", collectThumbLowestPurchasePrice);
        return obj;
    }

    public static Api_COLLECTTHUMB_CreateUserCollectThumbResponse deserialize(String json) {
        // Null or zero-length text gives null rather than an empty instance; any other text must
        // hold a JSON object, since malformed text or a non-object top level makes Gson throw
        // instead of returning null.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            JsonParser parser = new JsonParser();
            return deserialize(parser.parse(json).getAsJsonObject());
        }
    }

    public static Api_COLLECTTHUMB_CreateUserCollectThumbResponse deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        } else {
            Api_COLLECTTHUMB_CreateUserCollectThumbResponse ret = new Api_COLLECTTHUMB_CreateUserCollectThumbResponse();
            JsonElement je3 = jo.get("userCollectThumbId");
            // Absent keys and JSON nulls are skipped, leaving the field at its default (0 or
            // null); a present value that cannot be read as an int makes getAsInt throw.
            if (je3 != null && !je3.isJsonNull()) {
                ret.userCollectThumbId = je3.getAsInt();
            }
            je3 = jo.get("status");
            if (je3 != null && !je3.isJsonNull()) {
                ret.status = je3.getAsString();
            }
            je3 = jo.get("desc");
            if (je3 != null && !je3.isJsonNull()) {
                ret.desc = je3.getAsString();
            }
            je3 = jo.get("orderId");
            if (je3 != null && !je3.isJsonNull()) {
                ret.orderId = je3.getAsString();
            }
            je3 = jo.get("orderDetailLink");
            if (je3 != null && !je3.isJsonNull()) {
                ret.orderDetailLink = je3.getAsString();
            }
            je3 = jo.get("collectThumbLowestPurchasePrice");
            if (je3 != null && !je3.isJsonNull()) {
                ret.collectThumbLowestPurchasePrice = je3.getAsInt();
            }
            return ret;
        }
    }
}
