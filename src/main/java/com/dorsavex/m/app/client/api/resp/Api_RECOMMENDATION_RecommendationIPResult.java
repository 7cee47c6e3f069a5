/*
 * Maps a recommendation result between Gson JSON and this object: product entries,
 * source/recUid/version strings, a total, an unlike flag, numeric ids and an extra payload string.
 * The string deserialize parses text and hands the object to the JsonObject overload, which copies
 * each known key into a fresh instance. serialize builds the mirror object and delegates each list
 * entry to that entry's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RECOMMENDATION_RecommendationIPResult implements JsonSerializable {
    public List<Api_RECOMMENDATION_ProductSimpleIPInfo> productSimpleIPInfoList;
    public String source;
    public String recUid;
    public String version;
    /**
     * total and showUnlike are primitives, so a missing key reads as 0 or false and serialize
     * always writes them; a round trip therefore turns absent keys into explicit zero or false
     * values.
     */
    public int total;
    public boolean showUnlike;
    public long[] ids;
    public String extrapayload;

    /**
     * Returns null for null or empty text; malformed text or a non-object top level makes Gson
     * throw.
     */
    public static Api_RECOMMENDATION_RecommendationIPResult deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // Null references omit their keys, and null list entries are dropped, so a list [a, null]
        // is written as a one-element array.
        if (productSimpleIPInfoList != null) {
            JsonArray ja_productSimpleIPInfoList = new JsonArray();
            for (Api_RECOMMENDATION_ProductSimpleIPInfo item : productSimpleIPInfoList) {
                if (item != null) {
                    ja_productSimpleIPInfoList.add(item.serialize());
                }
            }
            jo.add("productSimpleIPInfoList", ja_productSimpleIPInfoList);
        }

        if (source != null) {
            jo.addProperty("source", source);
        }

        if (recUid != null) {
            jo.addProperty("recUid", recUid);
        }

        if (version != null) {
            jo.addProperty("version", version);
        }

        jo.addProperty("total", total);
        jo.addProperty("showUnlike", showUnlike);

        // Each long is wrapped in a JsonPrimitive, so {3, 7} becomes [3,7]; a null array omits the
        // key, while an empty array writes [].
        if (ids != null) {
            JsonArray ja_ids = new JsonArray();
            for (long item : ids) {
                ja_ids.add(new JsonPrimitive(item));
            }
            jo.add("ids", ja_ids);
        }

        if (extrapayload != null) {
            jo.addProperty("extrapayload", extrapayload);
        }

        return jo;
    }

    public static Api_RECOMMENDATION_RecommendationIPResult deserialize(JsonObject json) {
        // An empty object {} returns null rather than an instance with default fields, so callers
        // must null-check even when the text parsed.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_RECOMMENDATION_RecommendationIPResult dst = new Api_RECOMMENDATION_RecommendationIPResult();
        JsonElement je_productSimpleIPInfoList = json.get("productSimpleIPInfoList");
        if (je_productSimpleIPInfoList != null && !je_productSimpleIPInfoList.isJsonNull()) {
            JsonArray ja_productSimpleIPInfoList = je_productSimpleIPInfoList.getAsJsonArray();
            int len = ja_productSimpleIPInfoList.size();
            dst.productSimpleIPInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // JSON-null entries map to null and are then skipped, so [{...}, null] produces a
                // one-element list.
                JsonObject je = ja_productSimpleIPInfoList.get(i).isJsonNull() ? null : ja_productSimpleIPInfoList.get(i).getAsJsonObject();
                if (je != null && !je.isJsonNull()) {
                    dst.productSimpleIPInfoList.add(Api_RECOMMENDATION_ProductSimpleIPInfo.deserialize(je));
                }
            }
        }

        JsonElement je_source = json.get("source");
        if (je_source != null && !je_source.isJsonNull()) {
            dst.source = je_source.getAsString();
        }

        JsonElement je_recUid = json.get("recUid");
        if (je_recUid != null && !je_recUid.isJsonNull()) {
            dst.recUid = je_recUid.getAsString();
        }

        JsonElement je_version = json.get("version");
        if (je_version != null && !je_version.isJsonNull()) {
            dst.version = je_version.getAsString();
        }

        JsonElement je_total = json.get("total");
        if (je_total != null && !je_total.isJsonNull()) {
            dst.total = je_total.getAsInt();
        }

        JsonElement je_showUnlike = json.get("showUnlike");
        if (je_showUnlike != null && !je_showUnlike.isJsonNull()) {
            dst.showUnlike = je_showUnlike.getAsBoolean();
        }

        JsonElement je_ids = json.get("ids");
        if (je_ids != null && !je_ids.isJsonNull()) {
            JsonArray ja_ids = je_ids.getAsJsonArray();
            int len = ja_ids.size();
            // The array is sized from the JSON array and filled by position; each element is read
            // with getAsLong, which also accepts numeric strings such as "12".
            dst.ids = new long[len];
            for (int i = 0; i < len; i++) {
                dst.ids[i] = ja_ids.get(i).getAsLong();
            }
        }

        JsonElement je_extrapayload = json.get("extrapayload");
        if (je_extrapayload != null && !je_extrapayload.isJsonNull()) {
            dst.extrapayload = je_extrapayload.getAsString();
        }

        return dst;
    }
}
