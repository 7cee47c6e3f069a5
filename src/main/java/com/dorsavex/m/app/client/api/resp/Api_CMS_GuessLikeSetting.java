/*
 * Holds three optional color strings and maps them to and from a flat Gson JSON object. The string
 * overload parses the text and delegates to the JsonObject overload, and serialize writes back
 * only the fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_GuessLikeSetting implements JsonSerializable {
    // 未被选中状态下的主颜色；
    public String unActiveMainColor;
    // 未被选中状态下的次颜色；
    public String unActiveSubColor;
    // 被选中的状态下的颜色，只有单个颜色。
    public String activeColor;

    /**
     * Null or zero-length text gives null; malformed JSON or a non-object root throws.
     */
    public static Api_CMS_GuessLikeSetting deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // If all three fields are null the result is {}, and deserialize maps {} back to null, so
        // such an instance does not survive a round trip.
        JsonObject object = new JsonObject();
        if (unActiveMainColor != null) {
            object.addProperty("unActiveMainColor", unActiveMainColor);
        }
        if (unActiveSubColor != null) {
            object.addProperty("unActiveSubColor", unActiveSubColor);
        }
        if (activeColor != null) {
            object.addProperty("activeColor", activeColor);
        }
        return object;
    }

    public static Api_CMS_GuessLikeSetting deserialize(JsonObject object) {
        // A missing or JSON-null key leaves its field null. A nested object in place of a string
        // makes getAsString throw.
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_GuessLikeSetting o = new Api_CMS_GuessLikeSetting();
        JsonElement e;

        e = object.get("unActiveMainColor");
        if (e != null && !e.isJsonNull()) {
            o.unActiveMainColor = e.getAsString();
        }
        e = object.get("unActiveSubColor");
        if (e != null && !e.isJsonNull()) {
            o.unActiveSubColor = e.getAsString();
        }
        e = object.get("activeColor");
        if (e != null && !e.isJsonNull()) {
            o.activeColor = e.getAsString();
        }
        return o;
    }
}
