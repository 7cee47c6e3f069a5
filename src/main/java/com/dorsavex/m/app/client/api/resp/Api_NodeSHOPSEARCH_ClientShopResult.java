/*
 * Maps a shop search response between a Gson JsonObject and public fields, in both directions.
 * deserialize(String) parses the text and hands the root object to deserialize(JsonObject), which
 * reads each key on its own and passes array items to Api_NodeSHOPSEARCH_ClientShopResult_SortTab
 * or Api_NodeSEARCH_SearchShopInfoEntity. serialize builds a JsonObject in field order. It writes
 * the int and boolean fields every time and the string and list fields only when they are
 * non-null. No state is shared between calls: each one works only on its argument or on this
 * instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeSHOPSEARCH_ClientShopResult implements JsonSerializable {
    public String sortType;

    /**
     * Null when the key is missing or JSON null, while an empty JSON array gives an empty list;
     * serialize keeps that difference by writing [] for an empty list and nothing for null.
     */
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSHOPSEARCH_ClientShopResult_SortTab> sortTabs;

    /**
     * Stays 0 when the key is absent, so after deserialize a missing count and a real count of
     * zero look the same.
     */
    public int total;

    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity> shops;

    public boolean useExtend;

    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity> extendShops;

    public String expId;

    public String traceId;

    public String extrapayload;


    /**
     * Returns null for null or "" without parsing; otherwise malformed text makes Gson throw, and
     * so does a root that is an array or primitive, through getAsJsonObject.
     */
    public static Api_NodeSHOPSEARCH_ClientShopResult deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(this.sortType != null) {
            jsonObject.addProperty("sortType", this.sortType);
        }
        
        
        if(this.sortTabs != null) {
            JsonArray sortTabs_array = new JsonArray();
            // Null list entries are skipped, so a list [a, null, b] serializes as a two-element
            // array.
            for (com.dorsavex.m.app.client.api.resp.Api_NodeSHOPSEARCH_ClientShopResult_SortTab obj : this.sortTabs) {
                if (obj != null)
                    sortTabs_array.add((JsonElement) obj.serialize());
            }
            jsonObject.add("sortTabs",sortTabs_array);
        }
        
        // Written even when 0, together with useExtend, so serialize never returns an empty object
        // for this class.
        jsonObject.addProperty("total", Integer.valueOf(this.total));
        
        
        if(this.shops != null) {
            JsonArray shops_array = new JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity obj : this.shops) {
                if (obj != null)
                    shops_array.add((JsonElement) obj.serialize());
            }
            jsonObject.add("shops",shops_array);
        }
        
        jsonObject.addProperty("useExtend", Boolean.valueOf(this.useExtend));
        
        
        if(this.extendShops != null) {
            JsonArray extendShops_array = new JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity obj : this.extendShops) {
                if (obj != null)
                    extendShops_array.add((JsonElement) obj.serialize());
            }
            jsonObject.add("extendShops",extendShops_array);
        }
        if(this.expId != null) {
            jsonObject.addProperty("expId", this.expId);
        }
        if(this.traceId != null) {
            jsonObject.addProperty("traceId", this.traceId);
        }
        if(this.extrapayload != null) {
            jsonObject.addProperty("extrapayload", this.extrapayload);
        }

        return jsonObject;
    }

    /**
     * Returns null for a null, JSON null or {} input, so callers must null-check the result; any
     * other object yields an instance whose absent keys leave fields at their Java defaults.
     */
    public static Api_NodeSHOPSEARCH_ClientShopResult deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSHOPSEARCH_ClientShopResult result = new Api_NodeSHOPSEARCH_ClientShopResult();

        JsonElement el_sortType = jsonObject.get("sortType");
        if(el_sortType != null && !el_sortType.isJsonNull()) {
            result.sortType = el_sortType.getAsString();
        }
        
        JsonElement el_sortTabs = jsonObject.get("sortTabs");
        if(el_sortTabs != null && !el_sortTabs.isJsonNull()) {
            JsonArray sortTabs_array = el_sortTabs.getAsJsonArray();
            // Sized to the JSON array up front; the list may end up shorter because JSON null
            // items are skipped.
            result.sortTabs = new ArrayList<>(sortTabs_array.size());
            for (int i = 0, size = sortTabs_array.size(); i < size; i++) {
                // A JSON null item becomes null here and the next check skips it, while a
                // non-object item such as a number makes getAsJsonObject throw; an empty object {}
                // passes the check, and the nested deserialize then returns null for it, so the
                // list can still hold a null entry.
                JsonObject obj = sortTabs_array.get(i).isJsonNull() ? null : sortTabs_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.sortTabs.add(Api_NodeSHOPSEARCH_ClientShopResult_SortTab.deserialize(obj));
            }
        }
        
        JsonElement el_total = jsonObject.get("total");
        if(el_total != null && !el_total.isJsonNull()) {
            // getAsInt also reads a numeric string, e.g. "12" gives 12, while a non-numeric string
            // throws NumberFormatException.
            result.total = el_total.getAsInt();
        }
        
        JsonElement el_shops = jsonObject.get("shops");
        if(el_shops != null && !el_shops.isJsonNull()) {
            JsonArray shops_array = el_shops.getAsJsonArray();
            result.shops = new ArrayList<>(shops_array.size());
            for (int i = 0, size = shops_array.size(); i < size; i++) {
                JsonObject obj = shops_array.get(i).isJsonNull() ? null : shops_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.shops.add(Api_NodeSEARCH_SearchShopInfoEntity.deserialize(obj));
            }
        }
        
        JsonElement el_useExtend = jsonObject.get("useExtend");
        if(el_useExtend != null && !el_useExtend.isJsonNull()) {
            // For a string value Gson parses the text, so "true" gives true and any other text
            // gives false.
            result.useExtend = el_useExtend.getAsBoolean();
        }
        
        JsonElement el_extendShops = jsonObject.get("extendShops");
        if(el_extendShops != null && !el_extendShops.isJsonNull()) {
            JsonArray extendShops_array = el_extendShops.getAsJsonArray();
            result.extendShops = new ArrayList<>(extendShops_array.size());
            for (int i = 0, size = extendShops_array.size(); i < size; i++) {
                JsonObject obj = extendShops_array.get(i).isJsonNull() ? null : extendShops_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.extendShops.add(Api_NodeSEARCH_SearchShopInfoEntity.deserialize(obj));
            }
        }
        JsonElement el_expId = jsonObject.get("expId");
        if(el_expId != null && !el_expId.isJsonNull()) {
            result.expId = el_expId.getAsString();
        }
        JsonElement el_traceId = jsonObject.get("traceId");
        if(el_traceId != null && !el_traceId.isJsonNull()) {
            result.traceId = el_traceId.getAsString();
        }
        JsonElement el_extrapayload = jsonObject.get("extrapayload");
        if(el_extrapayload != null && !el_extrapayload.isJsonNull()) {
            result.extrapayload = el_extrapayload.getAsString();
        }

        return result;
    }
}
