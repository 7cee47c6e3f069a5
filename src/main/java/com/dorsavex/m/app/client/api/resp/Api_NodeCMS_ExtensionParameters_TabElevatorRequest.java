/*
 * Converts an entry with one string and two ints between JSON and public fields. The string
 * overload parses the text and forwards it to the JsonObject overload, which fills only present,
 * non-null keys. serialize skips a null tabIds but writes both ints on every call.
 * Api_NodeCMS_ExtensionParameters calls these methods for each element of tabElevatorRequestList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ExtensionParameters_TabElevatorRequest implements JsonSerializable {
    /**
     * tab id
     */
    public String tabIds;

    /**
     * 优惠券id
     */
    public int couponId;

    /**
     * 优惠券位置
     */
    public int couponIndex;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCMS_ExtensionParameters_TabElevatorRequest deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject top = parser.parse(json).getAsJsonObject();
        return deserialize(top);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonValue = new JsonObject();

        if (tabIds != null) {
            jsonValue.addProperty("tabIds", tabIds);
        }
        // Both ints are written even when 0, which is also their value when the keys were missing
        // on input.
        jsonValue.addProperty("couponId", couponId);
        jsonValue.addProperty("couponIndex", couponIndex);
        return jsonValue;
    }

    public static Api_NodeCMS_ExtensionParameters_TabElevatorRequest deserialize(JsonObject jsonObject) {
        // "{}" returns null, which the caller adds as a null list entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_ExtensionParameters_TabElevatorRequest object = new Api_NodeCMS_ExtensionParameters_TabElevatorRequest();


        JsonElement jsonValue;

        // String tabIds
        jsonValue = jsonObject.get("tabIds");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.tabIds = jsonValue.getAsString();
            }
        }

        // Integer couponId
        jsonValue = jsonObject.get("couponId");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A numeric string such as "7" is parsed to 7. Non-numeric text throws
                // NumberFormatException.
                object.couponId = jsonValue.getAsInt();
            }
        }

        // Integer couponIndex
        jsonValue = jsonObject.get("couponIndex");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.couponIndex = jsonValue.getAsInt();
            }
        }

        return object;
    }
}
