/*
 * Converts a tag, a list of product objects and a "_vid" string between a JSON object and public
 * fields. deserialize(String) parses and delegates to deserialize(JsonObject), which sets each
 * field only when its key is present and not JSON null. Each list element goes through
 * Api_NodeCMS_Product.deserialize. serialize writes only non-null fields and skips null list
 * entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_TabProduct implements JsonSerializable {
    public String tag;
    public List<Api_NodeCMS_Product> productList;
    public String _vid;


    public static Api_NodeCMS_TabProduct deserialize(String json) {
        // Null or empty text returns null; non-object JSON throws from getAsJsonObject.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (tag != null)
            root.addProperty("tag", tag);

        if (productList != null) {
            JsonArray productListArray = new JsonArray();
            for (Api_NodeCMS_Product i : productList) {
                if (i != null)
                    productListArray.add(i.serialize());
            }
            root.add("productList", productListArray);
        }

        if (_vid != null)
            root.addProperty("_vid", _vid);

        return root;
    }

    public static Api_NodeCMS_TabProduct deserialize(JsonObject root) {
        // An empty object gives null, so an instance with every field null round-trips to null.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabProduct api = new Api_NodeCMS_TabProduct();
        JsonElement tag_ = root.get("tag");
        if (tag_ != null && !tag_.isJsonNull())
            api.tag = tag_.getAsString();

        JsonElement productList_ = root.get("productList");
        if (productList_ != null && !productList_.isJsonNull()) {
            JsonArray productListJsonArray = productList_.getAsJsonArray();
            api.productList = new ArrayList<Api_NodeCMS_Product>(productListJsonArray.size());
            for (int i = 0; i < productListJsonArray.size(); i++) {
                // JSON null elements are left out, so the list may hold fewer entries than the
                // array had. A non-object element throws from getAsJsonObject.
                JsonObject item = productListJsonArray.get(i).isJsonNull() ? null : productListJsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    api.productList.add(Api_NodeCMS_Product.deserialize(item));
                }
            }
        }

        JsonElement _vid_ = root.get("_vid");
        if (_vid_ != null && !_vid_.isJsonNull())
            api._vid = _vid_.getAsString();

        return api;
    }

}
