/*
 * Converts two flags, an id string and two int id arrays to and from a Gson JSON object. The
 * string overload parses the text and delegates to the JsonObject overload. serialize mirrors it,
 * always writing both booleans and writing the string and the arrays only when they are not null.
 * Because the booleans are always present, serialize never yields an empty object, so a round trip
 * never returns null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_GuessLike implements JsonSerializable {
    @Deprecated
    public boolean showAnchorOfGuessLike;
    public boolean isIndex;
    /*
        @deprecated activityIds改为 tabIds
    * */
    @Deprecated
    public String activityIds;
    public int[] lv1FcategoryIds;
    public int[] tabIds;

    /**
     * Null or zero-length text returns null; invalid JSON or a non-object root throws.
     */
    public static Api_CMS_GuessLike deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Written unconditionally despite the deprecation, so false is sent even when the field
        // was never set.
        object.addProperty("showAnchorOfGuessLike", showAnchorOfGuessLike);
        object.addProperty("isIndex", isIndex);
        if (activityIds != null) {
            object.addProperty("activityIds", activityIds);
        }
        if (lv1FcategoryIds != null) {
            JsonArray a = new JsonArray();
            for (int i : lv1FcategoryIds) {
                a.add(new JsonPrimitive(i));
            }
            object.add("lv1FcategoryIds", a);
        }
        if (tabIds != null) {
            JsonArray a = new JsonArray();
            for (int i : tabIds) {
                a.add(new JsonPrimitive(i));
            }
            object.add("tabIds", a);
        }
        return object;
    }

    public static Api_CMS_GuessLike deserialize(JsonObject object) {
        // An empty object returns null here, but a missing boolean key in a non-empty object just
        // leaves that field false.
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_GuessLike o = new Api_CMS_GuessLike();
        JsonElement e;
        JsonArray a;
        int size, i;

        e = object.get("showAnchorOfGuessLike");
        if (e != null && !e.isJsonNull()) {
            // getAsBoolean parses non-boolean primitives as text, so a JSON 1 or "yes" reads as
            // false, and only true or the string "true" in any case reads as true.
            o.showAnchorOfGuessLike = e.getAsBoolean();
        }
        e = object.get("isIndex");
        if (e != null && !e.isJsonNull()) {
            o.isIndex = e.getAsBoolean();
        }
        e = object.get("activityIds");
        if (e != null && !e.isJsonNull()) {
            o.activityIds = e.getAsString();
        }
        e = object.get("lv1FcategoryIds");
        if (e != null && !e.isJsonNull()) {
            a = e.getAsJsonArray();
            size = a.size();
            o.lv1FcategoryIds = new int[size];
            for (i = 0; i < size; i++) {
                // Each entry must be a number or a numeric string. A null entry or a value such as
                // "a" throws and aborts the whole deserialize.
                o.lv1FcategoryIds[i] = a.get(i).getAsInt();
            }
        }
        e = object.get("tabIds");
        if (e != null && !e.isJsonNull()) {
            a = e.getAsJsonArray();
            size = a.size();
            o.tabIds = new int[size];
            for (i = 0; i < size; i++) {
                o.tabIds[i] = a.get(i).getAsInt();
            }
        }
        return o;
    }
}
