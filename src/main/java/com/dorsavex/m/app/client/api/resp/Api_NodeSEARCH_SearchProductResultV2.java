/*
 * Holds the same search response fields as Api_NodeSEARCH_SearchProductResult, except that result
 * holds Api_DynamicEntity wrappers, and converts them to and from a Gson JsonObject. During
 * reading, each wrapper's payload class is chosen from its typeName. deserialize(String) parses
 * text and passes the object to deserialize(JsonObject), which reads each key on its own and
 * leaves defaults for keys that are absent or null. Nested values are read by their own types'
 * deserialize. serialize does the reverse: it omits null reference fields and null list elements,
 * and always writes totalCount and useExtend.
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
 * Fields are public with no validation. A missing key and an explicit JSON null give the same
 * result: null, 0 or false.
 */
public class Api_NodeSEARCH_SearchProductResultV2 implements JsonSerializable {
    public int totalCount;
    public List<String> aggregateTags;
    public String source;
    public String searchUid;
    public String version;
    public boolean useExtend;
    public List<Api_NodeSEARCH_ItemAggregation> aggregations;
    /**
     * Each element pairs a typeName with an entity. During deserialize only "SearchProductItem"
     * and "BoardInfo" get a typed entity assigned here.
     */
    public List<Api_DynamicEntity> result;
    /**
     * Unlike result, this list holds plain search items with no type-name wrapper.
     */
    public List<Api_NodeSEARCH_SearchProductItem> extendResult;
    public Api_NodeSEARCH_FacetItems facet;
    public List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> fCategoryTags;
    public List<Api_NodeSEARCH_SpellCheckWord> spellCheckWords;
    public List<Api_NodeSEARCH_UrmImgLink> resources;
    public String expId;
    public String traceId;

    /**
     * Null or zero-length text gives null. Text that is not a JSON object, such as "[]", makes
     * getAsJsonObject throw, and malformed text makes the parser throw.
     */
    public static Api_NodeSEARCH_SearchProductResultV2 deserialize(String json){
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a fresh object per call. Null reference fields are left out rather than written as
     * JSON null, which reads back the same way.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("totalCount", totalCount);
        if (aggregateTags != null) {
            JsonArray array = new JsonArray();
            for (String value : aggregateTags) {
                // Null tags are written as JsonNull so positions survive, unlike the object lists,
                // which drop null elements.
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
        // Always written, so the output always has at least totalCount and useExtend and never
        // hits the empty-object null return on reading.
        object.addProperty("useExtend", useExtend);
        if (aggregations != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSEARCH_ItemAggregation value : aggregations) {
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            object.add("aggregations", array);
        }
        if (result != null) {
            JsonArray array = new JsonArray();
            // Each wrapper writes itself through its own serialize, so the output for the typed
            // entity depends entirely on Api_DynamicEntity.serialize.
            for (Api_DynamicEntity value : result) {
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

    public static Api_NodeSEARCH_SearchProductResultV2 deserialize(JsonObject json){
        // An empty object {} returns null rather than an instance with defaults. Keys this class
        // does not know are ignored.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_SearchProductResultV2 object = new Api_NodeSEARCH_SearchProductResultV2();
        JsonElement totalCount = json.get("totalCount");
        if (totalCount != null && !totalCount.isJsonNull()) {
            // getAsInt throws if totalCount holds something other than a number.
            object.totalCount = totalCount.getAsInt();
        }
        JsonElement aggregateTags = json.get("aggregateTags");
        if (aggregateTags != null && !aggregateTags.isJsonNull()) {
            // A list key holding a non-array value makes getAsJsonArray throw; this applies to
            // every list read below.
            JsonArray array = aggregateTags.getAsJsonArray();
            int count = array.size();
            object.aggregateTags = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (!array.get(i).isJsonNull()) {
                    // Numbers and booleans come back as their text, so 7 becomes "7".
                    object.aggregateTags.add(array.get(i).getAsString());
                } else {
                    // Each earlier pass added one element, so size equals i and this appends. For
                    // example, [null, "x"] reads as [null, "x"].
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
                // Null elements are skipped, so the list may be shorter than the JSON array, and a
                // non-object element throws.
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
                // JSON null elements are skipped here, and a non-object element makes
                // getAsJsonObject throw.
                JsonObject value = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    // The wrapper is read from the whole element first, so its typeName is known
                    // before the payload class is chosen below.
                    Api_DynamicEntity entity = Api_DynamicEntity.deserialize(value);
                    // value is already a JsonObject, so getAsJsonObject returns it unchanged. The
                    // payload is the "entity" key of that same element.
                    JsonElement entityObj = value.getAsJsonObject().get("entity");
                    // An element with no entity key, or a null entity, is dropped entirely even
                    // though its wrapper was read. result can therefore be shorter than the JSON
                    // array.
                    if (entityObj != null && !entityObj.isJsonNull()) {
                        // The match is exact and case-sensitive. Calling equals on the literal
                        // means a null typeName just falls through to the next test.
                        if ("SearchProductItem".equals(entity.typeName)) {
                            entity.entity = Api_NodeSEARCH_SearchProductItem.deserialize(entityObj.getAsJsonObject());
                        } else if ("BoardInfo".equals(entity.typeName)) {
                            entity.entity = Api_NodeSEARCH_BoardInfo.deserialize(entityObj.getAsJsonObject());
                        }
                        // Reached for every element whose entity is present, whether or not its
                        // typeName matched one of the two names above.
                        object.result.add(entity);
                    }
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
                    // Elements here go straight to the item type, with no typeName dispatch.
                    object.extendResult.add(Api_NodeSEARCH_SearchProductItem.deserialize(value));
                }
            }
        }
        JsonElement facet = json.get("facet");
        if (facet != null && !facet.isJsonNull()) {
            // A facet that is not an object throws; its contents are read by the facet type's own
            // deserialize.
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
                    // Null elements are skipped in the same way as in the other object lists.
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
        // Returned even when none of the known keys were present, provided the input object had at
        // least one key.
        return object;
    }
}
