/*
 * Converts a recommendation result whose entries are of the V2 product type between JSON and this
 * object with Gson, alongside source, recUid, version and a total. Parsing goes string to
 * JsonObject to a fresh instance filled key by key. serialize walks the same keys in the same
 * order and lets each V2 entry serialize itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RECOMMENDATION_RecommendationResultV2 implements JsonSerializable {
    public List<Api_RECOMMENDATION_ProductSimpleInfoV2> productSimpleInfoList;
    public String source;
    public String recUid;
    public String version;
    /**
     * A primitive int: a missing key leaves 0, and serialize always writes it, so {} round-trips
     * to {"total":0}.
     */
    public int total;

    /**
     * Null or empty text yields null; Gson throws on malformed text or a top level that is not an
     * object.
     */
    public static Api_RECOMMENDATION_RecommendationResultV2 deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // A null list or null string omits its key, and null entries are not written, so the JSON
        // array can hold fewer items than the list.
        if (productSimpleInfoList != null) {
            JsonArray ja_productSimpleInfoList = new JsonArray();
            for (Api_RECOMMENDATION_ProductSimpleInfoV2 item : productSimpleInfoList) {
                if (item != null) {
                    ja_productSimpleInfoList.add(item.serialize());
                }
            }
            jo.add("productSimpleInfoList", ja_productSimpleInfoList);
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

        return jo;
    }

    public static Api_RECOMMENDATION_RecommendationResultV2 deserialize(JsonObject json) {
        // Only null or JSON-null input returns null; an empty object still produces an instance
        // with null fields and total 0.
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_RECOMMENDATION_RecommendationResultV2 dst = new Api_RECOMMENDATION_RecommendationResultV2();
        JsonElement je_productSimpleInfoList = json.get("productSimpleInfoList");
        if (je_productSimpleInfoList != null && !je_productSimpleInfoList.isJsonNull()) {
            JsonArray ja_productSimpleInfoList = je_productSimpleInfoList.getAsJsonArray();
            int len = ja_productSimpleInfoList.size();
            dst.productSimpleInfoList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // JSON-null elements are skipped before getAsJsonObject, so [x, null] gives a
                // one-entry list; a non-object element such as a number makes the cast throw.
                JsonElement je = ja_productSimpleInfoList.get(i);
                if (je != null && !je.isJsonNull()) {
                    dst.productSimpleInfoList.add(Api_RECOMMENDATION_ProductSimpleInfoV2.deserialize(je.getAsJsonObject()));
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

        return dst;
    }
}
