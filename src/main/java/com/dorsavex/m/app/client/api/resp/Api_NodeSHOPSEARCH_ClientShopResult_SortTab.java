/*
 * Holds one sort option of the shop search result and converts it to and from a Gson JsonObject;
 * Api_NodeSHOPSEARCH_ClientShopResult calls both directions for each entry in its sortTabs list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPSEARCH_ClientShopResult_SortTab implements JsonSerializable {
    public String name;

    public String sortType;

    /**
     * Both booleans are false when their keys are absent, and serialize always writes them, so a
     * serialized tab is never empty.
     */
    public boolean defaultOrder;

    public boolean hasReverseOrder;


    /**
     * Returns null for null or empty text; any other input must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_NodeSHOPSEARCH_ClientShopResult_SortTab deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        
        if(this.sortType != null) {
            jsonObject.addProperty("sortType", this.sortType);
        }
        
        jsonObject.addProperty("defaultOrder", Boolean.valueOf(this.defaultOrder));
        
        jsonObject.addProperty("hasReverseOrder", Boolean.valueOf(this.hasReverseOrder));

        return jsonObject;
    }

    /**
     * Returns null for {} as well as for null input, so a tab with no keys never produces an
     * instance; missing keys leave name and sortType null.
     */
    public static Api_NodeSHOPSEARCH_ClientShopResult_SortTab deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSHOPSEARCH_ClientShopResult_SortTab result = new Api_NodeSHOPSEARCH_ClientShopResult_SortTab();

        JsonElement el_name = jsonObject.get("name");
        if(el_name != null && !el_name.isJsonNull()) {
            result.name = el_name.getAsString();
        }
        
        JsonElement el_sortType = jsonObject.get("sortType");
        if(el_sortType != null && !el_sortType.isJsonNull()) {
            result.sortType = el_sortType.getAsString();
        }
        
        JsonElement el_defaultOrder = jsonObject.get("defaultOrder");
        if(el_defaultOrder != null && !el_defaultOrder.isJsonNull()) {
            // A string value is parsed without regard to case, so "TRUE" gives true and "yes"
            // gives false.
            result.defaultOrder = el_defaultOrder.getAsBoolean();
        }
        
        JsonElement el_hasReverseOrder = jsonObject.get("hasReverseOrder");
        if(el_hasReverseOrder != null && !el_hasReverseOrder.isJsonNull()) {
            result.hasReverseOrder = el_hasReverseOrder.getAsBoolean();
        }

        return result;
    }
}
