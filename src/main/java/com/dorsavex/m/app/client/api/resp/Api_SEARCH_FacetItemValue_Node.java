/*
 * Carries one selectable value of a facet filter, with its id, text and product count, and maps it
 * to and from a JsonObject keyed by the field names. deserialize(String) parses text and delegates
 * to deserialize(JsonObject), and serialize() writes the same keys back. The two int fields are
 * always written; null strings are left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_FacetItemValue_Node implements JsonSerializable {

    /**
     * Returns null for null or empty text; malformed text or a top-level array throws.
     */
    public static Api_SEARCH_FacetItemValue_Node deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            json.addProperty("valueId", this.valueId);
            if (this.valueText != null) {
                json.addProperty("valueText", this.valueText);
            }
            json.addProperty("productCount", this.productCount);
            if (this.outSpm != null) {
                json.addProperty("outSpm", this.outSpm);
            }
            if (this.sideSpm != null) {
                json.addProperty("sideSpm", this.sideSpm);
            }
        return json;
    }

    public static Api_SEARCH_FacetItemValue_Node deserialize(JsonObject json) {
        // {} returns null, and Api_SEARCH_FacetItem_Node adds that null to its attributeValues
        // list as is.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_FacetItemValue_Node obj = new Api_SEARCH_FacetItemValue_Node();
            JsonElement el_valueId = json.get("valueId");
            if (el_valueId != null && !el_valueId.isJsonNull()) {
                // getAsInt also accepts numeric strings such as "42"; other text throws
                // NumberFormatException.
                obj.valueId = el_valueId.getAsInt();
            }
            JsonElement el_valueText = json.get("valueText");
            if (el_valueText != null && !el_valueText.isJsonNull()) {
                obj.valueText = el_valueText.getAsString();
            }
            JsonElement el_productCount = json.get("productCount");
            if (el_productCount != null && !el_productCount.isJsonNull()) {
                obj.productCount = el_productCount.getAsInt();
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

    /**
     * Stays 0 when the key is missing, and serialize() then writes 0, so an absent id and a zero
     * id look the same after a round trip; productCount behaves the same way.
     */
    public int valueId;
    public String valueText;
    public int productCount;
    public String outSpm;
    public String sideSpm;

}
