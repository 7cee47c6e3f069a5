/*
 * Holds one search response (a count, tags, item lists, facet, spell-check words, image resources
 * and ids) and converts it to and from a Gson JsonObject. deserialize(String) parses the text and
 * passes the resulting object to deserialize(JsonObject). That method reads each known key on its
 * own, leaves Java defaults for keys that are absent or null, and hands nested objects to each
 * element type's own deserialize. serialize does the reverse: it omits null reference fields,
 * always writes totalCount and useExtend, and calls serialize on nested values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable with no validation. After deserializing, a missing key and an
 * explicit JSON null both leave a reference field at null, an int at 0 and a boolean at false.
 */
public class Api_NodeSEARCH_SearchProductResult implements JsonSerializable {
    /**
     * Written on every serialize even when 0. It is read only when the key holds a non-null value,
     * and getAsInt throws if that value is not a number.
     */
    public int totalCount;
    /**
     * Unlike the object lists, this list keeps null entries in both directions, so each tag keeps
     * its position across a round trip.
     */
    public List<String> aggregateTags;
    public String source;
    public String searchUid;
    public String version;
    /**
     * Written unconditionally, like totalCount, so serialize never produces the empty {} that
     * deserialize(JsonObject) turns into null.
     */
    public boolean useExtend;
    public List<Api_NodeSEARCH_ItemAggregation> aggregations;
    public List<Api_NodeSEARCH_SearchProductItem> result;
    /**
     * Holds the same item type as result and is written and read by the same rules.
     */
    public List<Api_NodeSEARCH_SearchProductItem> extendResult;
    public Api_NodeSEARCH_FacetItems facet;
    public List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> fCategoryTags;
    public List<Api_NodeSEARCH_SpellCheckWord> spellCheckWords;
    public List<Api_NodeSEARCH_UrmImgLink> resources;
    public String expId;
    public String traceId;

    /**
     * Returns null for null or zero-length text. Otherwise the text must parse to a top-level
     * object: an array such as "[]" makes getAsJsonObject throw, and malformed text makes the
     * parser throw.
     */
    public static Api_NodeSEARCH_SearchProductResult deserialize(String json){
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject on each call. Null reference fields are left out as keys rather than
     * written as JSON null, and deserialize reads an absent key back as null anyway.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("totalCount", totalCount);
        if (aggregateTags != null) {
            JsonArray array = new JsonArray();
            for (String value : aggregateTags) {
                // A null tag becomes JsonNull rather than being skipped, so ["a", null] stays two
                // entries.
                array.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            object.add("aggregateTags", array);
        }
        if (source != null) {
            object.addProperty("source", source);
        }
        if (searchUid != null) {
            object.addProperty("searchUid", searchUid);
        }
        if (version != null) {
            object.addProperty("version", version);
        }
        object.addProperty("useExtend", useExtend);
        if (aggregations != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSEARCH_ItemAggregation value : aggregations) {
                // Null elements are dropped, so a list [x, null, y] serializes to two objects and
                // reads back with size 2. Every object list below follows the same rule.
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("aggregations", array);
        }
        if (result != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSEARCH_SearchProductItem value : result) {
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("result", array);
        }
        if (extendResult != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSEARCH_SearchProductItem value : extendResult) {
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("extendResult", array);
        }
        if (facet != null) {
            // The facet's own serialize output is nested as-is under the "facet" key.
            object.add("facet", facet.serialize());
        }
        if (fCategoryTags != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient value : fCategoryTags) {
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("fCategoryTags", array);
        }
        if (spellCheckWords != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSEARCH_SpellCheckWord value : spellCheckWords) {
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("spellCheckWords", array);
        }
        if (resources != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSEARCH_UrmImgLink value : resources) {
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("resources", array);
        }
        if (expId != null) {
            object.addProperty("expId", expId);
        }
        if (traceId != null) {
            object.addProperty("traceId", traceId);
        }
        return object;
    }

    /**
     * Returns null for null input and also for an empty object {}, so an empty body yields no
     * instance at all. Otherwise each key is read independently, and keys this class does not know
     * are ignored.
     */
    public static Api_NodeSEARCH_SearchProductResult deserialize(JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_SearchProductResult object = new Api_NodeSEARCH_SearchProductResult();
        JsonElement totalCount = json.get("totalCount");
        if (totalCount != null && !totalCount.isJsonNull()) {
            object.totalCount = totalCount.getAsInt();
        }
        JsonElement aggregateTags = json.get("aggregateTags");
        if (aggregateTags != null && !aggregateTags.isJsonNull()) {
            // getAsJsonArray throws when the key holds a non-array value; this holds for every
            // list key below.
            JsonArray array = aggregateTags.getAsJsonArray();
            int count = array.size();
            // The list is sized to the JSON array, so the appends in the loop need no growth.
            object.aggregateTags = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (!array.get(i).isJsonNull()) {
                    // getAsString returns the text form of a number or boolean, so a tag sent as 5
                    // becomes "5". It throws for a nested object.
                    object.aggregateTags.add(array.get(i).getAsString());
                } else {
                    // Each earlier pass appended exactly one element, so the list size equals i
                    // and add(i, null) appends. For example, ["a", null, "b"] reads back as ["a",
                    // null, "b"].
                    object.aggregateTags.add(i, null);
                }
            }
        }
        JsonElement source = json.get("source");
        if (source != null && !source.isJsonNull()) {
            object.source = source.getAsString();
        }
        JsonElement searchUid = json.get("searchUid");
        if (searchUid != null && !searchUid.isJsonNull()) {
            object.searchUid = searchUid.getAsString();
        }
        JsonElement version = json.get("version");
        if (version != null && !version.isJsonNull()) {
            object.version = version.getAsString();
        }
        JsonElement useExtend = json.get("useExtend");
        if (useExtend != null && !useExtend.isJsonNull()) {
            object.useExtend = useExtend.getAsBoolean();
        }
        JsonElement aggregations = json.get("aggregations");
        if (aggregations != null && !aggregations.isJsonNull()) {
            JsonArray array = aggregations.getAsJsonArray();
            int count = array.size();
            object.aggregations = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // JSON null elements are skipped rather than added, so the list can be shorter
                // than the array. A non-object element such as a string makes getAsJsonObject
                // throw. The same pattern repeats for each object list below.
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    object.aggregations.add(Api_NodeSEARCH_ItemAggregation.deserialize(value));
                }
            }
        }
        JsonElement result = json.get("result");
        if (result != null && !result.isJsonNull()) {
            JsonArray array = result.getAsJsonArray();
            int count = array.size();
            object.result = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    object.result.add(Api_NodeSEARCH_SearchProductItem.deserialize(value));
                }
            }
        }
        JsonElement extendResult = json.get("extendResult");
        if (extendResult != null && !extendResult.isJsonNull()) {
            JsonArray array = extendResult.getAsJsonArray();
            int count = array.size();
            object.extendResult = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    object.extendResult.add(Api_NodeSEARCH_SearchProductItem.deserialize(value));
                }
            }
        }
        JsonElement facet = json.get("facet");
        if (facet != null && !facet.isJsonNull()) {
            // A facet value that is not an object throws; otherwise its contents are read by the
            // facet type's own deserialize.
            object.facet = Api_NodeSEARCH_FacetItems.deserialize(facet.getAsJsonObject());
        }
        JsonElement fCategoryTags = json.get("fCategoryTags");
        if (fCategoryTags != null && !fCategoryTags.isJsonNull()) {
            JsonArray array = fCategoryTags.getAsJsonArray();
            int count = array.size();
            object.fCategoryTags = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    object.fCategoryTags.add(Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient.deserialize(value));
                }
            }
        }
        JsonElement spellCheckWords = json.get("spellCheckWords");
        if (spellCheckWords != null && !spellCheckWords.isJsonNull()) {
            JsonArray array = spellCheckWords.getAsJsonArray();
            int count = array.size();
            object.spellCheckWords = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    object.spellCheckWords.add(Api_NodeSEARCH_SpellCheckWord.deserialize(value));
                }
            }
        }
        JsonElement resources = json.get("resources");
        if (resources != null && !resources.isJsonNull()) {
            JsonArray array = resources.getAsJsonArray();
            int count = array.size();
            object.resources = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    object.resources.add(Api_NodeSEARCH_UrmImgLink.deserialize(value));
                }
            }
        }
        JsonElement expId = json.get("expId");
        if (expId != null && !expId.isJsonNull()) {
            object.expId = expId.getAsString();
        }
        JsonElement traceId = json.get("traceId");
        if (traceId != null && !traceId.isJsonNull()) {
            object.traceId = traceId.getAsString();
        }
        // The instance is returned even when none of the known keys were present, as long as the
        // input had at least one key.
        return object;
    }
}
