/*
 * Maps one search product result between Gson JSON and Java fields: counts, flags and identifiers,
 * a list of tag strings, several lists of nested nodes, and one facet node. serialize builds a
 * JsonObject and calls serialize on each nested node. The static deserialize overloads work the
 * other way: the String form parses the text and passes the resulting JsonObject to the second
 * overload, which hands each nested object to that node type's own deserialize. Each read builds
 * new objects, and no state is shared between calls.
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

public class Api_SEARCH_SearchProductResult_Node implements JsonSerializable {
    /**
     * Written on every serialize call even when it is zero; after deserialize, a missing or
     * JSON-null totalCount also leaves 0, so the two cases look the same.
     */
    public int totalCount;//int

    /**
     * Unlike the object lists below, this list keeps null entries as JSON null in both directions,
     * so tag positions survive a round trip.
     */
    public List<String> aggregateTags;//List<string>

    public String source;//string

    public String searchUid;//string

    public String version;//string

    /**
     * Like totalCount, this is always written; after deserialize it is false both when sent as
     * false and when absent.
     */
    public boolean useExtend;//boolean

    public List<Api_SEARCH_ItemAggregation_Node> aggregations;//List<Api_SEARCH_ItemAggregation_Node>

    public List<Api_NodeSEARCH_SearchProductItem> result;//List<Api_NodeSEARCH_SearchProductItem>

    public List<Api_NodeSEARCH_SearchProductItem> extendResult;//List<Api_NodeSEARCH_SearchProductItem>

    public Api_SEARCH_FacetItems_Node facet;//Api_SEARCH_FacetItems_Node

    public List<Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient> fCategoryTags;//List<Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient>

    public List<Api_NodeSEARCH_SpellCheckWord> spellCheckWords;//List<Api_NodeSEARCH_SpellCheckWord>

    public List<Api_NodeSEARCH_UrmImgLink> resources;//List<Api_NodeSEARCH_UrmImgLink>

    public String expId;//string

    public String traceId;//string

    /**
     * Returns null for null or empty text; otherwise the text must be a JSON object, or the Gson
     * parse or the getAsJsonObject call throws.
     */
    public static Api_SEARCH_SearchProductResult_Node deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Primitives have no null state, so totalCount and useExtend are written every time, while
        // each reference field is skipped when it is null.
        jsonObject.addProperty("totalCount", this.totalCount);
        if (aggregateTags != null) {
            JsonArray jsonArray = new JsonArray();
            for (String val : aggregateTags) {
                // Null tags become JSON null instead of being dropped; for example, ["a", null] is
                // written with both slots.
                jsonArray.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
            }
            jsonObject.add("aggregateTags", jsonArray);
        }
        if (source != null) {
            jsonObject.addProperty("source", this.source);
        }
        if (searchUid != null) {
            jsonObject.addProperty("searchUid", this.searchUid);
        }
        if (version != null) {
            jsonObject.addProperty("version", this.version);
        }
        jsonObject.addProperty("useExtend", this.useExtend);
        if (aggregations != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SEARCH_ItemAggregation_Node val : aggregations) {
                // Null nodes are dropped here and in each object list below, so [x, null, y] is
                // written as a two-element array and reads back with two entries; an empty list
                // still writes [].
                if (val != null) {
                    jsonArray.add(val.serialize());
                }
            }
            jsonObject.add("aggregations", jsonArray);
        }
        if (result != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSEARCH_SearchProductItem val : result) {
                if (val != null) {
                    jsonArray.add(val.serialize());
                }
            }
            jsonObject.add("result", jsonArray);
        }
        if (extendResult != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSEARCH_SearchProductItem val : extendResult) {
                if (val != null) {
                    jsonArray.add(val.serialize());
                }
            }
            jsonObject.add("extendResult", jsonArray);
        }
        if (facet != null) {
            jsonObject.add("facet", facet.serialize());
        }
        if (fCategoryTags != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient val : fCategoryTags) {
                if (val != null) {
                    jsonArray.add(val.serialize());
                }
            }
            jsonObject.add("fCategoryTags", jsonArray);
        }
        if (spellCheckWords != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSEARCH_SpellCheckWord val : spellCheckWords) {
                if (val != null) {
                    jsonArray.add(val.serialize());
                }
            }
            jsonObject.add("spellCheckWords", jsonArray);
        }
        if (resources != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSEARCH_UrmImgLink val : resources) {
                if (val != null) {
                    jsonArray.add(val.serialize());
                }
            }
            jsonObject.add("resources", jsonArray);
        }
        if (expId != null) {
            jsonObject.addProperty("expId", this.expId);
        }
        if (traceId != null) {
            jsonObject.addProperty("traceId", this.traceId);
        }
        return jsonObject;
    }

    public static Api_SEARCH_SearchProductResult_Node deserialize(JsonObject jsonObject) {
        // An object with no members returns null rather than a default instance; each key below is
        // optional, and a missing or JSON-null key leaves the field at its Java default of null, 0
        // or false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_SEARCH_SearchProductResult_Node instance = new Api_SEARCH_SearchProductResult_Node();
        JsonElement tmpTotalCount = jsonObject.get("totalCount");
        if (tmpTotalCount != null && !tmpTotalCount.isJsonNull()) {
            // getAsInt also accepts numeric text, so "12" gives 12, while text that is not a
            // number throws.
            instance.totalCount = tmpTotalCount.getAsInt();
        }
        JsonElement tmpAggregateTags = jsonObject.get("aggregateTags");
        if (tmpAggregateTags != null && !tmpAggregateTags.isJsonNull()) {
            JsonArray jsonArray = tmpAggregateTags.getAsJsonArray();
            int count = jsonArray.size();
            // The list is presized to the array length, and entries are appended in order, so
            // add(i, null) at index i acts as an append; ["a", null, "b"] gives three entries with
            // null in the middle.
            instance.aggregateTags = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (!jsonArray.get(i).isJsonNull()) {
                    instance.aggregateTags.add(jsonArray.get(i).getAsString());
                } else {
                    instance.aggregateTags.add(i, null);
                }
            }
        }
        JsonElement tmpSource = jsonObject.get("source");
        if (tmpSource != null && !tmpSource.isJsonNull()) {
            instance.source = tmpSource.getAsString();
        }
        JsonElement tmpSearchUid = jsonObject.get("searchUid");
        if (tmpSearchUid != null && !tmpSearchUid.isJsonNull()) {
            instance.searchUid = tmpSearchUid.getAsString();
        }
        JsonElement tmpVersion = jsonObject.get("version");
        if (tmpVersion != null && !tmpVersion.isJsonNull()) {
            instance.version = tmpVersion.getAsString();
        }
        JsonElement tmpUseExtend = jsonObject.get("useExtend");
        if (tmpUseExtend != null && !tmpUseExtend.isJsonNull()) {
            // A JSON boolean is read directly; for other primitives, only the text "true" (in any
            // letter case) gives true, so the number 1 reads as false.
            instance.useExtend = tmpUseExtend.getAsBoolean();
        }
        JsonElement tmpAggregations = jsonObject.get("aggregations");
        if (tmpAggregations != null && !tmpAggregations.isJsonNull()) {
            JsonArray jsonArray = tmpAggregations.getAsJsonArray();
            int count = jsonArray.size();
            instance.aggregations = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Each non-null element must be a JSON object, or getAsJsonObject throws; JSON
                // null elements are skipped, so [{...}, null] gives a one-entry list whose indices
                // no longer match the array.
                JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    // The node type's deserialize result is appended without a null check.
                    instance.aggregations.add(Api_SEARCH_ItemAggregation_Node.deserialize(value));
                }}
        }
        // result and extendResult hold the same item type but are read separately; useExtend is
        // not consulted, so each list is filled only from its own key.
        JsonElement tmpResult = jsonObject.get("result");
        if (tmpResult != null && !tmpResult.isJsonNull()) {
            JsonArray jsonArray = tmpResult.getAsJsonArray();
            int count = jsonArray.size();
            instance.result = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    instance.result.add(Api_NodeSEARCH_SearchProductItem.deserialize(value));
                }}
        }
        JsonElement tmpExtendResult = jsonObject.get("extendResult");
        if (tmpExtendResult != null && !tmpExtendResult.isJsonNull()) {
            JsonArray jsonArray = tmpExtendResult.getAsJsonArray();
            int count = jsonArray.size();
            instance.extendResult = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    instance.extendResult.add(Api_NodeSEARCH_SearchProductItem.deserialize(value));
                }}
        }
        JsonElement tmpFacet = jsonObject.get("facet");
        if (tmpFacet != null && !tmpFacet.isJsonNull()) {
            // A facet value that is not a JSON object makes getAsJsonObject throw instead of
            // leaving the field null.
            instance.facet = Api_SEARCH_FacetItems_Node.deserialize(tmpFacet.getAsJsonObject());
        }
        // fCategoryTags, spellCheckWords and resources repeat the element handling used for
        // aggregations: nulls are skipped, non-objects throw, and each result is appended as
        // returned.
        JsonElement tmpFCategoryTags = jsonObject.get("fCategoryTags");
        if (tmpFCategoryTags != null && !tmpFCategoryTags.isJsonNull()) {
            JsonArray jsonArray = tmpFCategoryTags.getAsJsonArray();
            int count = jsonArray.size();
            instance.fCategoryTags = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    instance.fCategoryTags.add(Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_NodeFCategoryTagClient.deserialize(value));
                }}
        }
        JsonElement tmpSpellCheckWords = jsonObject.get("spellCheckWords");
        if (tmpSpellCheckWords != null && !tmpSpellCheckWords.isJsonNull()) {
            JsonArray jsonArray = tmpSpellCheckWords.getAsJsonArray();
            int count = jsonArray.size();
            instance.spellCheckWords = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    instance.spellCheckWords.add(Api_NodeSEARCH_SpellCheckWord.deserialize(value));
                }}
        }
        JsonElement tmpResources = jsonObject.get("resources");
        if (tmpResources != null && !tmpResources.isJsonNull()) {
            JsonArray jsonArray = tmpResources.getAsJsonArray();
            int count = jsonArray.size();
            instance.resources = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonObject value = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    instance.resources.add(Api_NodeSEARCH_UrmImgLink.deserialize(value));
                }}
        }
        JsonElement tmpExpId = jsonObject.get("expId");
        if (tmpExpId != null && !tmpExpId.isJsonNull()) {
            // expId and traceId are read as text, so a numeric value comes back in its string
            // form; for example, 42 becomes "42".
            instance.expId = tmpExpId.getAsString();
        }
        JsonElement tmpTraceId = jsonObject.get("traceId");
        if (tmpTraceId != null && !tmpTraceId.isJsonNull()) {
            instance.traceId = tmpTraceId.getAsString();
        }
        return instance;
    }
}
