/*
 * Reads and writes a CMS block that pairs a style, a list of products and two strings, using Gson.
 * Style and product entries are delegated to Api_CMS_CommonStyle and Api_CMS_Product in each
 * direction, so this class handles only the list structure and the plain strings. The string
 * reader parses to a JsonObject and defers to the object reader, which returns null for null,
 * JsonNull or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_ActivityProductsInfoEntry implements JsonSerializable {

    public Api_CMS_ActivityProductsInfoEntry() {
    }

    public Api_CMS_CommonStyle style;

    public List<Api_CMS_Product> productList;

    public String h5link;

    public String _vid;

    public static Api_CMS_ActivityProductsInfoEntry deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_CMS_ActivityProductsInfoEntry.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.style != null) {
            jsonObject.add("style", this.style.serialize());
        }
        if (this.productList != null) {
            // A non-null list is always written as an array, even when it is empty or every
            // element is null. An empty list therefore round-trips as [] instead of vanishing.
            JsonArray jsonArray = new JsonArray();
            for(Api_CMS_Product element : this.productList) {
                // Null elements are dropped. A list [a, null, b] serializes as a two-element
                // array, so positions after the gap shift down by one.
                if(element != null) {
                    jsonArray.add(element.serialize());
                }
            }
            jsonObject.add("productList", jsonArray);
        }
        if (this.h5link != null) {
            jsonObject.addProperty("h5link", this.h5link);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_ActivityProductsInfoEntry deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_CMS_ActivityProductsInfoEntry object = new Api_CMS_ActivityProductsInfoEntry();
        JsonElement styleElement = jsonObject.get("style");
        if (styleElement != null && !styleElement.isJsonNull()) {
            object.style = Api_CMS_CommonStyle.deserialize(styleElement.getAsJsonObject());
        }
        JsonElement productListElement = jsonObject.get("productList");
        if (productListElement != null && !productListElement.isJsonNull()) {
            JsonArray productListArray = productListElement.getAsJsonArray();
            int arrayLength = productListArray.size();
            // Capacity is the raw array size. Skipped JSON nulls leave the list shorter than that:
            // [{...}, null] gives a list of size 1.
            object.productList = new ArrayList<>(arrayLength);
            for(int index = 0; index < arrayLength; index++) {
                // A JSON null entry is skipped. An entry that is a number, string or array makes
                // getAsJsonObject throw and aborts the read.
                JsonObject productListItem = productListArray.get(index).isJsonNull() ? null : productListArray.get(index).getAsJsonObject();
                if(productListItem == null || productListItem.isJsonNull()) {
                    continue;
                }
                // The result is added without a null check, so the list holds whatever
                // Api_CMS_Product.deserialize returns for each entry.
                object.productList.add(Api_CMS_Product.deserialize(productListItem));
            }
        }
        JsonElement h5linkElement = jsonObject.get("h5link");
        if (h5linkElement != null && !h5linkElement.isJsonNull()) {
            object.h5link = h5linkElement.getAsString();
        }
        JsonElement _vidElement = jsonObject.get("_vid");
        if (_vidElement != null && !_vidElement.isJsonNull()) {
            object._vid = _vidElement.getAsString();
        }
        return object;
    }

}
