/*
 * Converts a module of Api_NodeProduct_ArtisanSpuInfo items, plus title, page link and tracking
 * text, to and from Gson trees. Parsing runs from the String overload into the JsonObject
 * overload. Each product entry is passed to Api_NodeProduct_ArtisanSpuInfo.deserialize, and each
 * string is copied only when its key is present and not null. serialize builds the matching
 * object, omitting null fields and null products.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule implements JsonSerializable {
    public List<Api_NodeProduct_ArtisanSpuInfo> list;

    public String pageLink;

    public String title;

    public String trackingEventMore;

    public Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule() {
    }

    public static Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule deserialize(String json) {
        // Returns null for null or zero-length text. Otherwise the parsed value must be a JSON
        // object, since getAsJsonObject throws for arrays and primitives.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public static Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule deserialize(JsonObject json) {
        // {} is treated like null. Because this class has no primitive fields, the {} produced by
        // serializing an all-null instance reads back as null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule model = new Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule();
        JsonElement __list = json.get("list");
        if (__list != null && !__list.isJsonNull()) {
            JsonArray _arr = __list.getAsJsonArray();
            int _size = _arr.size();
            model.list = new ArrayList<>(_size);
            // Skipping JSON nulls means [p1, null, p2] yields two products, and the list's
            // capacity of 3 exceeds its size. A non-object entry throws from getAsJsonObject.
            for (int $i = 0; $i < _size; $i++) {
                JsonObject _element = (_arr.get($i).isJsonNull()) ? null : _arr.get($i).getAsJsonObject();
                if (_element != null && !_element.isJsonNull()) {
                    model.list.add(Api_NodeProduct_ArtisanSpuInfo.deserialize(_element));
                }
            }
        }

        JsonElement __pageLink = json.get("pageLink");
        if (__pageLink != null && !__pageLink.isJsonNull()) {
            model.pageLink = __pageLink.getAsString();
        }

        JsonElement __title = json.get("title");
        if (__title != null && !__title.isJsonNull()) {
            model.title = __title.getAsString();
        }

        JsonElement __trackingEventMore = json.get("trackingEventMore");
        if (__trackingEventMore != null && !__trackingEventMore.isJsonNull()) {
            model.trackingEventMore = __trackingEventMore.getAsString();
        }

        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _data = new JsonObject();

        // A null list leaves out the key and an empty one writes []. Null products are dropped, so
        // the array can hold fewer items than list.
        if (list != null) {
            JsonArray _arr = new JsonArray();
            for (Api_NodeProduct_ArtisanSpuInfo $i : list) {
                if ($i != null) {
                    _arr.add(((JsonSerializable) $i).serialize());
                }
            }
            _data.add("list", _arr);
        }

        if (pageLink != null) {
            _data.addProperty("pageLink", pageLink);
        }

        if (title != null) {
            _data.addProperty("title", title);
        }

        // Written only when set, like pageLink and title. Absent keys read back as null fields.
        if (trackingEventMore != null) {
            _data.addProperty("trackingEventMore", trackingEventMore);
        }

        return _data;
    }
}
