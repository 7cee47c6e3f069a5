/*
 * Maps three optional strings to and from a flat JSON object. The string overload parses the text
 * and delegates to the JsonObject overload, and serialize is its inverse, writing only the fields
 * that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_GroupBuyListProductSetting implements JsonSerializable {
    public String labelColor;
    public String textColor;
    public String firstProductText;

    /**
     * Returns null for null or zero-length text; malformed JSON or a non-object root throws from
     * Gson.
     */
    public static Api_CMS_GroupBuyListProductSetting deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // When all three fields are null this yields {}, which deserialize maps back to null, not
        // to an empty instance.
        JsonObject object = new JsonObject();
        if (labelColor != null) {
            object.addProperty("labelColor", labelColor);
        }
        if (textColor != null) {
            object.addProperty("textColor", textColor);
        }
        if (firstProductText != null) {
            object.addProperty("firstProductText", firstProductText);
        }
        return object;
    }

    public static Api_CMS_GroupBuyListProductSetting deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_GroupBuyListProductSetting o = new Api_CMS_GroupBuyListProductSetting();
        JsonElement e;

        e = object.get("labelColor");
        if (e != null && !e.isJsonNull()) {
            // getAsString also accepts numbers and booleans, so a value of 5 is stored as "5". A
            // nested object here throws.
            o.labelColor = e.getAsString();
        }
        e = object.get("textColor");
        if (e != null && !e.isJsonNull()) {
            o.textColor = e.getAsString();
        }
        e = object.get("firstProductText");
        if (e != null && !e.isJsonNull()) {
            o.firstProductText = e.getAsString();
        }
        return o;
    }
}
