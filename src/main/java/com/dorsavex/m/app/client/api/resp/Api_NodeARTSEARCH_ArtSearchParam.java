/*
 * Converts a search parameter record to and from Gson JSON: a sort key, a sort direction, a list
 * of filter strings and a category id. serialize writes the filter list as a JSON array and keeps
 * null entries as JSON null. deserialize rebuilds a list of the same length and order, so null
 * positions survive a round trip. The boolean and int fields are always written, and they default
 * to false and 0 when the input lacks them.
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

public class Api_NodeARTSEARCH_ArtSearchParam implements JsonSerializable {
    public String sortType;
    public boolean sortAsc;
    public List<String> artFilterValues;
    public int fCategoryId;

    public static Api_NodeARTSEARCH_ArtSearchParam deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.sortType != null) {
            ret.addProperty("sortType", this.sortType);
        }
        ret.addProperty("sortAsc", this.sortAsc);
        // A null list leaves out the key entirely, while an empty list writes []; on reading, []
        // gives an empty list and a missing key leaves the field null.
        if (this.artFilterValues != null) {
            final JsonArray tmpArtFilterValues = new JsonArray();
            for (String val : artFilterValues) {
                tmpArtFilterValues.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
            }
            ret.add("artFilterValues", tmpArtFilterValues);
        }
        ret.addProperty("fCategoryId", this.fCategoryId);
        return ret;
    }

    public static Api_NodeARTSEARCH_ArtSearchParam deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeARTSEARCH_ArtSearchParam instance = new Api_NodeARTSEARCH_ArtSearchParam();
        JsonElement tmpSortType = jsonObj.get("sortType");
        if (tmpSortType != null && !tmpSortType.isJsonNull()) {
            instance.sortType = tmpSortType.getAsString();
        }
        JsonElement tmpSortAsc = jsonObj.get("sortAsc");
        if (tmpSortAsc != null && !tmpSortAsc.isJsonNull()) {
            instance.sortAsc = tmpSortAsc.getAsBoolean();
        }
        JsonElement tmpArtFilterValues = jsonObj.get("artFilterValues");
        if (tmpArtFilterValues != null && !tmpArtFilterValues.isJsonNull()) {
            // getAsJsonArray throws if the value is present but is not an array.
            final JsonArray tmpArtFilterValuesArrary = tmpArtFilterValues.getAsJsonArray();
            final int tmpArtFilterValuesLength = tmpArtFilterValuesArrary.size();
            instance.artFilterValues = new ArrayList<String>(tmpArtFilterValuesLength);
            for (int idx = 0; idx < tmpArtFilterValuesLength; idx++) {
                if (!tmpArtFilterValuesArrary.get(idx).isJsonNull()) {
                    instance.artFilterValues.add(tmpArtFilterValuesArrary.get(idx).getAsString());
                } else {
                    // Each earlier index added exactly one element, so idx equals the list size
                    // here and this insert appends. For ["a", null, "b"] the list becomes a, null,
                    // b in the same positions.
                    instance.artFilterValues.add(idx, null);
                }
            }
        }
        JsonElement tmpFCategoryId = jsonObj.get("fCategoryId");
        if (tmpFCategoryId != null && !tmpFCategoryId.isJsonNull()) {
            instance.fCategoryId = tmpFCategoryId.getAsInt();
        }

        return instance;
    }
}
