/*
 * Holds a credit message: a description, a credit amount as a long and a notification text,
 * converted to and from a Gson JSON object. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which fills each present key; serialize writes the strings only when
 * set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * 积分消息
 */
public class Api_CreditNotification implements JsonSerializable {
    
    // 描述
    public String description;

    // 积分数
    public long credit;

    // 积分信息
    public String notification;

    public static Api_CreditNotification deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        if (description != null) {
            __json.addProperty("description", description);
        }
        // credit is a long and always written, so a default instance carries 0.
        __json.addProperty("credit", credit);
        if (notification != null) {
            __json.addProperty("notification", notification);
        }
        return __json;
    }

    public static Api_CreditNotification deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            // Null, JSON null or an empty object yield null instead of an instance.
            return null;
        }

        Api_CreditNotification __value = new Api_CreditNotification();

        JsonElement __tmp_description = json.get("description");
        if (__tmp_description != null && !__tmp_description.isJsonNull()) {
            __value.description = __tmp_description.getAsString();
        }
        JsonElement __tmp_credit = json.get("credit");
        if (__tmp_credit != null && !__tmp_credit.isJsonNull()) {
            // getAsLong keeps values beyond the int range, for example 3000000000, which an int
            // field could not hold.
            __value.credit = __tmp_credit.getAsLong();
        }
        JsonElement __tmp_notification = json.get("notification");
        if (__tmp_notification != null && !__tmp_notification.isJsonNull()) {
            __value.notification = __tmp_notification.getAsString();
        }
        return __value;
    }
}
