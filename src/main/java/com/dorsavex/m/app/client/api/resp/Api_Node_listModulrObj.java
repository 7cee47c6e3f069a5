/*
 * Holds two groups of list modules, read from "productsGroup" and "detailsGroup", and converts
 * them between JSON and plain lists. Each non-null array element is handed to
 * Api_Node_listModule.deserialize. serialize calls each module's serialize in turn, so a whole
 * module tree is written by one call on this object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_listModulrObj implements JsonSerializable {
    /**
     * Either group stays null when its key is missing or JSON null, and becomes an empty list when
     * the JSON array is empty.
     */
    public List<Api_Node_listModule> detailsGroup;
    public List<Api_Node_listModule> productsGroup;

    public static Api_Node_listModulrObj deserialize(JsonObject json) {
        JsonObject detailsModuleJson;
        JsonObject productsModuleJson;
        // A null, JSON-null or empty object returns null rather than an instance with both groups
        // null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_listModulrObj instance = new Api_Node_listModulrObj();
        JsonElement productsGroupJsonElement = json.get("productsGroup");
        if (productsGroupJsonElement != null && !productsGroupJsonElement.isJsonNull()) {
            JsonArray ja_productsGroup = productsGroupJsonElement.getAsJsonArray();
            int size = ja_productsGroup.size();
            // The list is sized to the array, but JSON-null elements are skipped, so the list can
            // be shorter than the array and later positions shift down.
            instance.productsGroup = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_productsGroup.get(i).isJsonNull()) {
                    productsModuleJson = null;
                } else {
                    // Any element that is not a JSON object makes getAsJsonObject throw and aborts
                    // the whole deserialize.
                    productsModuleJson = ja_productsGroup.get(i).getAsJsonObject();
                }
                if (productsModuleJson != null && !productsModuleJson.isJsonNull()) {
                    // Api_Node_listModule.deserialize returns null for {}, so an empty element
                    // still adds a null entry to productsGroup.
                    instance.productsGroup.add(Api_Node_listModule.deserialize(productsModuleJson));
                }
            }
        }
        JsonElement detailsGroupJsonElement = json.get("detailsGroup");
        if (detailsGroupJsonElement != null && !detailsGroupJsonElement.isJsonNull()) {
            JsonArray ja_detailsGroup = detailsGroupJsonElement.getAsJsonArray();
            int size = ja_detailsGroup.size();
            instance.detailsGroup = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_detailsGroup.get(i).isJsonNull()) {
                    detailsModuleJson = null;
                } else {
                    detailsModuleJson = ja_detailsGroup.get(i).getAsJsonObject();
                }
                if (detailsModuleJson != null && !detailsModuleJson.isJsonNull()) {
                    // detailsGroup is filled in the same way as productsGroup, so a {} element
                    // here also becomes a null entry.
                    instance.detailsGroup.add(Api_Node_listModule.deserialize(detailsModuleJson));
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or parsing throws.
     */
    public static Api_Node_listModulrObj deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.productsGroup != null) {
            JsonArray ja_productsGroup = new JsonArray();
            // Null modules are skipped, so [m1, null] is written as a one-element array.
            for (Api_Node_listModule item : this.productsGroup) {
                if (item != null) {
                    ja_productsGroup.add(item.serialize());
                }
            }
            jsonObject.add("productsGroup", ja_productsGroup);
        }
        if (this.detailsGroup != null) {
            JsonArray ja_detailsGroup = new JsonArray();
            for (Api_Node_listModule item : this.detailsGroup) {
                if (item != null) {
                    ja_detailsGroup.add(item.serialize());
                }
            }
            // An empty detailsGroup is written as [], while a null one is left out of the output.
            jsonObject.add("detailsGroup", ja_detailsGroup);
        }
        return jsonObject;
    }
}
