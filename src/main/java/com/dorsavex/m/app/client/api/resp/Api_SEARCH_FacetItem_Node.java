/*
 * Describes one facet attribute with a nested list of Api_SEARCH_FacetItemValue_Node values and
 * converts it to and from JSON. Text goes through deserialize(String) into
 * deserialize(JsonObject), which reads scalars directly and hands each array element to
 * Api_SEARCH_FacetItemValue_Node.deserialize. serialize() calls each value's serialize() in turn.
 * attributeId and isShowOut are always written; strings and the list are written only when
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_FacetItem_Node implements JsonSerializable {

    public static Api_SEARCH_FacetItem_Node deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            if (this.type != null) {
                json.addProperty("type", this.type);
            }
            json.addProperty("attributeId", this.attributeId);
            if (this.attributeName != null) {
                json.addProperty("attributeName", this.attributeName);
            }
            // A null list omits the key, while an empty list writes []; null entries are dropped,
            // so the output array can be shorter than the list.
            if (this.attributeValues != null) {
                JsonArray cp_attributeValues = new JsonArray();
                for (Api_SEARCH_FacetItemValue_Node val : this.attributeValues) {
                    if (val != null) {
                        cp_attributeValues.add(val.serialize());
                    }
                }
                json.add("attributeValues", cp_attributeValues);
            }
            json.addProperty("isShowOut", this.isShowOut);
            if (this.outSpm != null) {
                json.addProperty("outSpm", this.outSpm);
            }
            if (this.sideSpm != null) {
                json.addProperty("sideSpm", this.sideSpm);
            }
        return json;
    }

    /**
     * Returns null for a null reference or {}; otherwise it returns an instance whose missing keys
     * keep Java defaults.
     */
    public static Api_SEARCH_FacetItem_Node deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_FacetItem_Node obj = new Api_SEARCH_FacetItem_Node();
            JsonElement el_type = json.get("type");
            if (el_type != null && !el_type.isJsonNull()) {
                obj.type = el_type.getAsString();
            }
            JsonElement el_attributeId = json.get("attributeId");
            if (el_attributeId != null && !el_attributeId.isJsonNull()) {
                obj.attributeId = el_attributeId.getAsInt();
            }
            JsonElement el_attributeName = json.get("attributeName");
            if (el_attributeName != null && !el_attributeName.isJsonNull()) {
                obj.attributeName = el_attributeName.getAsString();
            }
            JsonElement el_attributeValues = json.get("attributeValues");
            if (el_attributeValues != null && !el_attributeValues.isJsonNull()) {
                JsonArray arr_attributeValues = el_attributeValues.getAsJsonArray();
                int arr_attributeValues_size = arr_attributeValues.size();
                // Capacity is the JSON array size, but the list can end up shorter because JSON
                // null elements are skipped.
                obj.attributeValues = new ArrayList<Api_SEARCH_FacetItemValue_Node>(arr_attributeValues_size);
                for (int i = 0; i < arr_attributeValues_size; i++) {
                    // An element that is neither an object nor null, such as a number, makes
                    // getAsJsonObject throw and aborts the whole parse.
                    JsonObject arr_attributeValues_item_object = (arr_attributeValues.get(i).isJsonNull()? null : arr_attributeValues.get(i).getAsJsonObject());
                    if (arr_attributeValues_item_object != null && !arr_attributeValues_item_object.isJsonNull()) {
                        // An empty element {} yields null here and that null is still added, so
                        // [{}, {"valueId":3}] becomes [null, node]; serializing that list writes
                        // only the second entry.
                        Api_SEARCH_FacetItemValue_Node val = Api_SEARCH_FacetItemValue_Node.deserialize(arr_attributeValues_item_object);
                        obj.attributeValues.add(val);
                    }
                }
            }
            JsonElement el_isShowOut = json.get("isShowOut");
            if (el_isShowOut != null && !el_isShowOut.isJsonNull()) {
                obj.isShowOut = el_isShowOut.getAsBoolean();
            }
            JsonElement el_outSpm = json.get("outSpm");
            if (el_outSpm != null && !el_outSpm.isJsonNull()) {
                obj.outSpm = el_outSpm.getAsString();
            }
            JsonElement el_sideSpm = json.get("sideSpm");
            if (el_sideSpm != null && !el_sideSpm.isJsonNull()) {
                obj.sideSpm = el_sideSpm.getAsString();
            }
        return obj;
    }

    public String type;
    public int attributeId;
    public String attributeName;
    /**
     * Null when the key is absent or JSON null, which differs from the empty list produced by [].
     */
    public List<Api_SEARCH_FacetItemValue_Node> attributeValues;
    public boolean isShowOut;
    public String outSpm;
    public String sideSpm;

}
