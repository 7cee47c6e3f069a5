/*
 * Maps a product summary with two prices, a thumbnail and an indicator list between public fields
 * and a Gson JsonObject. The String deserialize parses the text and passes the object to the
 * JsonObject overload, which reads each key into its field. Thumbnail and indicator entries are
 * written and read by their own types' serialize and deserialize. serialize writes the ints every
 * time and omits null strings, objects and lists, so a null field is absent from the output and
 * reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeProductMixer_MixProductSpuInfo implements JsonSerializable {
    public int spuId;
    public String name;
    public String name2;
    public String pageSpm;
    public String secondTitle;
    public Api_Node_ImageInfo thumbnail;
    public int price;
    public int price2;
    public List<Api_NodePRODUCT_Indicator> indicatorList;

    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object, because
     * getAsJsonObject throws for an array or primitive such as "[1]" or "5".
     */
    public static Api_NodeProductMixer_MixProductSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        model.addProperty("spuId", spuId);
        if (name != null) {
            model.addProperty("name", name);
        }
        if (name2 != null) {
            model.addProperty("name2", name2);
        }
        if (pageSpm != null) {
            model.addProperty("pageSpm", pageSpm);
        }
        if (secondTitle != null) {
            model.addProperty("secondTitle", secondTitle);
        }
        if (thumbnail != null) {
            model.add("thumbnail", thumbnail.serialize());
        }
        model.addProperty("price", price);
        model.addProperty("price2", price2);
        // A null list is left out entirely, and an empty list is written as []. Null entries are
        // skipped, so a list [a, null, b] serializes to a two-element array.
        if (indicatorList != null) {
            JsonArray arrayList = new JsonArray();
            for (Api_NodePRODUCT_Indicator obj : indicatorList) {
                if (obj != null) {
                    arrayList.add(obj.serialize());
                }
            }
            model.add("indicatorList", arrayList);
        }
        return model;
    }

    /**
     * An empty object {} is not rejected here. It yields an instance with spuId, price and price2
     * at 0 and every reference field null.
     */
    public static Api_NodeProductMixer_MixProductSpuInfo deserialize(JsonObject model) {
        if (model == null || model.isJsonNull()) {
            return null;
        }
        Api_NodeProductMixer_MixProductSpuInfo data_model = new Api_NodeProductMixer_MixProductSpuInfo();
        JsonElement element_spuId = model.get("spuId");
        if (element_spuId != null && !element_spuId.isJsonNull()) {
            // A missing or JSON null key leaves the int at 0. getAsInt also accepts a numeric
            // string such as "12", and a non-numeric string throws NumberFormatException.
            data_model.spuId = element_spuId.getAsInt();
        }
        JsonElement element_name = model.get("name");
        if (element_name != null && !element_name.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans, so 42 becomes "42". An object
            // value throws.
            data_model.name = element_name.getAsString();
        }
        JsonElement element_name2 = model.get("name2");
        if (element_name2 != null && !element_name2.isJsonNull()) {
            data_model.name2 = element_name2.getAsString();
        }
        JsonElement element_pageSpm = model.get("pageSpm");
        if (element_pageSpm != null && !element_pageSpm.isJsonNull()) {
            data_model.pageSpm = element_pageSpm.getAsString();
        }
        JsonElement element_secondTitle = model.get("secondTitle");
        if (element_secondTitle != null && !element_secondTitle.isJsonNull()) {
            data_model.secondTitle = element_secondTitle.getAsString();
        }
        JsonElement element_thumbnail = model.get("thumbnail");
        if (element_thumbnail != null && !element_thumbnail.isJsonNull()) {
            // The thumbnail value must be a JSON object or getAsJsonObject throws. Its contents
            // are then read by Api_Node_ImageInfo.deserialize.
            data_model.thumbnail = Api_Node_ImageInfo.deserialize(element_thumbnail.getAsJsonObject());
        }
        JsonElement element_price = model.get("price");
        if (element_price != null && !element_price.isJsonNull()) {
            data_model.price = element_price.getAsInt();
        }
        JsonElement element_price2 = model.get("price2");
        if (element_price2 != null && !element_price2.isJsonNull()) {
            data_model.price2 = element_price2.getAsInt();
        }
        JsonElement element_indicatorList = model.get("indicatorList");
        if (element_indicatorList != null && !element_indicatorList.isJsonNull()) {
            JsonArray array_indicatorList = element_indicatorList.getAsJsonArray();
            int size = array_indicatorList.size();
            // The capacity is the raw array size, but JSON null entries are dropped, so [{...},
            // null, {...}] gives a list of two.
            data_model.indicatorList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each non-null array element must be a JSON object; any other element makes
                // getAsJsonObject throw.
                JsonElement rawElement = array_indicatorList.get(i);
                JsonObject rawObject = rawElement.isJsonNull() ? null : rawElement.getAsJsonObject();
                if (rawObject != null && !rawObject.isJsonNull()) {
                    data_model.indicatorList.add(Api_NodePRODUCT_Indicator.deserialize(rawObject));
                }
            }
        }
        return data_model;
    }
}
