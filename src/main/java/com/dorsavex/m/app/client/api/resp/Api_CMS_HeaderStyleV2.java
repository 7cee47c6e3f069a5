/*
 * Groups three text styles, for a header's title, subtitle and more-link, and converts them to and
 * from Gson JSON by passing each to Api_CMS_TextStyle's serialize and deserialize. The string
 * overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_HeaderStyleV2 implements JsonSerializable {
    public Api_CMS_TextStyle titleStyle;
    public Api_CMS_TextStyle subTitleStyle;
    public Api_CMS_TextStyle moreLinkStyle;

    /**
     * Null or zero-length text returns null; malformed JSON or a non-object root throws.
     */
    public static Api_CMS_HeaderStyleV2 deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // With all three styles null this returns {}, and deserializing {} gives null rather than
        // an empty instance.
        JsonObject object = new JsonObject();
        if (titleStyle != null) object.add("titleStyle", titleStyle.serialize());
        if (subTitleStyle != null) object.add("subTitleStyle", subTitleStyle.serialize());
        if (moreLinkStyle != null) object.add("moreLinkStyle", moreLinkStyle.serialize());
        return object;
    }

    public static Api_CMS_HeaderStyleV2 deserialize(JsonObject object) {
        // A non-empty object that lacks all three keys still yields an instance whose styles are
        // all null.
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_HeaderStyleV2 o = new Api_CMS_HeaderStyleV2();
        JsonElement e;
        JsonObject v;

        e = object.get("titleStyle");
        if (e != null && !e.isJsonNull()) {
            // A primitive or an array in place of an object throws here.
            v = e.getAsJsonObject();
            o.titleStyle = Api_CMS_TextStyle.deserialize(v);
        }
        e = object.get("subTitleStyle");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.subTitleStyle = Api_CMS_TextStyle.deserialize(v);
        }
        e = object.get("moreLinkStyle");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.moreLinkStyle = Api_CMS_TextStyle.deserialize(v);
        }
        return o;
    }
}
