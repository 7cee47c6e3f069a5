/*
 * Holds the criteria for an SPU search and converts them to and from a Gson JsonObject.
 * deserialize(String) parses the text and defers to deserialize(JsonObject). serialize() writes
 * the id array and any non-null strings, and always writes the three category ids, which read back
 * as 0 when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOREPRODUCT_SearchSpuInfoParameter implements JsonSerializable {
    public int[] spuIds;
    /**
     * title and barcode are marked deprecated, but they are still written whenever non-null and
     * read whenever present.
     */
    @Deprecated
    public String title;
    @Deprecated
    public String barcode;
    public String keyword;
    public int category1Id;
    public int category2Id;
    public int category3Id;

    public static Api_STOREPRODUCT_SearchSpuInfoParameter deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Text that is not a JSON object makes getAsJsonObject throw instead of returning null.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // A null spuIds array is omitted. An empty array is written as [] and reads back as a
        // zero-length array rather than null.
        if (this.spuIds != null) {
            JsonArray _spuIds = new JsonArray();
            for (int _element : this.spuIds) {
                _spuIds.add(new JsonPrimitive(_element));
            }
            obj.add("spuIds", _spuIds);
        }
        if (this.title != null) {
            obj.addProperty("title", this.title);
        }
        if (this.barcode != null) {
            obj.addProperty("barcode", this.barcode);
        }
        if (this.keyword != null) {
            obj.addProperty("keyword", this.keyword);
        }
        // The category ids are written even when 0, so a serialized parameter is never an empty
        // object and deserializing it never returns null.
        obj.addProperty("category1Id", this.category1Id);
        obj.addProperty("category2Id", this.category2Id);
        obj.addProperty("category3Id", this.category3Id);
        return obj;
    }

    public static Api_STOREPRODUCT_SearchSpuInfoParameter deserialize(JsonObject obj) {
        // An empty object returns null, so {} cannot be told apart from no parameter at all.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        } else {
            Api_STOREPRODUCT_SearchSpuInfoParameter model = new Api_STOREPRODUCT_SearchSpuInfoParameter();
            JsonElement _spuIds = obj.get("spuIds");
            if (_spuIds != null && !_spuIds.isJsonNull()) {
                JsonArray _globalModel = _spuIds.getAsJsonArray();
                int size = _globalModel.size();
                model.spuIds = new int[size];
                for (int i = 0; i < size; ++i) {
                    // A JSON null element is not special-cased here as it is for string lists.
                    // JsonNull.getAsInt throws UnsupportedOperationException, so [3, null] fails
                    // instead of yielding 0.
                    model.spuIds[i] = _globalModel.get(i).getAsInt();
                }
            }
            JsonElement _title = obj.get("title");
            if (_title != null && !_title.isJsonNull()) {
                model.title = _title.getAsString();
            }
            JsonElement _barcode = obj.get("barcode");
            if (_barcode != null && !_barcode.isJsonNull()) {
                model.barcode = _barcode.getAsString();
            }
            JsonElement _keyword = obj.get("keyword");
            if (_keyword != null && !_keyword.isJsonNull()) {
                model.keyword = _keyword.getAsString();
            }
            JsonElement _category1Id = obj.get("category1Id");
            if (_category1Id != null && !_category1Id.isJsonNull()) {
                model.category1Id = _category1Id.getAsInt();
            }
            JsonElement _category2Id = obj.get("category2Id");
            if (_category2Id != null && !_category2Id.isJsonNull()) {
                model.category2Id = _category2Id.getAsInt();
            }
            JsonElement _category3Id = obj.get("category3Id");
            if (_category3Id != null && !_category3Id.isJsonNull()) {
                model.category3Id = _category3Id.getAsInt();
            }
            return model;
        }
    }
}
