/*
 * Holds a product's option list and its stock-keeping entry list, and converts both to and from
 * Gson JSON by passing each element to its own class. serialize writes a list only when it is
 * non-null and drops null elements. deserialize rebuilds each list from a JSON array, calling the
 * element type's deserialize once per entry in array order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_SKUInfo implements JsonSerializable {
    public List<Api_PRODUCT_Product_Option> options;
    public List<Api_PRODUCT_Product_SKU> skus;


    public static Api_PRODUCT_Product_SKUInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (options != null) {
            JsonArray array = new JsonArray();
            for(Api_PRODUCT_Product_Option item : options) {
                // Null elements are skipped, so a list of three with one null entry is written as
                // a two-element array, and the indices of later entries shift down by one.
                if (item != null) array.add(item.serialize());
            }
            json.add("options", array);
        }
        if (skus != null) {
            JsonArray array = new JsonArray();
            for(Api_PRODUCT_Product_SKU item : skus) {
                if (item != null) array.add(item.serialize());
            }
            json.add("skus", array);
        }
        return json;
    }

    public static Api_PRODUCT_Product_SKUInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_Product_SKUInfo result = new Api_PRODUCT_Product_SKUInfo();
        JsonElement json_options = json.get("options");
        if (json_options != null && !json_options.isJsonNull()) {
            JsonArray array = json_options.getAsJsonArray();
            int size = array.size();
            // Capacity is preset to the array length, and the list may end up shorter if an entry
            // is skipped. An absent or JSON null key leaves the field null rather than an empty
            // list.
            result.options = new ArrayList<>(size);
            for(int i = 0;i < size;i++) {
                // Each entry must be a JSON object, since getAsJsonObject throws for other element
                // kinds.
                JsonObject item_json = array.get(i).getAsJsonObject();
                if (item_json != null && !item_json.isJsonNull()) {
                    result.options.add(Api_PRODUCT_Product_Option.deserialize(item_json));
                }
            }
        }
        JsonElement json_skus = json.get("skus");
        if (json_skus != null && !json_skus.isJsonNull()) {
            JsonArray array = json_skus.getAsJsonArray();
            int size = array.size();
            result.skus = new ArrayList<>(size);
            for(int i = 0;i < size;i++) {
                JsonObject item_json = array.get(i).getAsJsonObject();
                if (item_json != null && !item_json.isJsonNull()) {
                    // Each entry is parsed by the single-object deserialize, so the nested
                    // thumbnail, sale and customization data are built here too.
                    result.skus.add(Api_PRODUCT_Product_SKU.deserialize(item_json));
                }
            }
        }
        return result;
    }
}
