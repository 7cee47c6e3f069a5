/*
 * Converts between this class and a Gson object that holds a hasMore flag and a productList array.
 * The String deserialize parses text and passes the result to the JsonObject overload. That
 * overload sets only the fields whose keys are present and not null, and builds each product with
 * Api_NodeARTFAIR_GalleryProductInfo.deserialize. serialize walks the same fields in reverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTFAIR_GetGalleryExhibitionsResponse implements JsonSerializable {
    public boolean hasMore;

    public List<Api_NodeARTFAIR_GalleryProductInfo> productList;

    public Api_NodeARTFAIR_GetGalleryExhibitionsResponse() {
    }

    public static Api_NodeARTFAIR_GetGalleryExhibitionsResponse deserialize(String json) {
        // Null or zero-length text returns null without parsing. Any other text must parse to a
        // JSON object, because getAsJsonObject throws for an array or a primitive.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public static Api_NodeARTFAIR_GetGalleryExhibitionsResponse deserialize(JsonObject json) {
        // An empty object {} also returns null rather than a model, so null covers both an absent
        // payload and an empty one.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeARTFAIR_GetGalleryExhibitionsResponse model = new Api_NodeARTFAIR_GetGalleryExhibitionsResponse();
        JsonElement __hasMore = json.get("hasMore");
        if (__hasMore != null && !__hasMore.isJsonNull()) {
            model.hasMore = __hasMore.getAsBoolean();
        }

        JsonElement __productList = json.get("productList");
        if (__productList != null && !__productList.isJsonNull()) {
            JsonArray _arr = __productList.getAsJsonArray();
            int _size = _arr.size();
            model.productList = new ArrayList<>(_size);
            // JSON null entries are skipped, so [a, null, b] gives a two-item list, and the
            // capacity taken from _size can exceed the final size. A non-object entry makes
            // getAsJsonObject throw.
            for (int $i = 0; $i < _size; $i++) {
                JsonObject _element = (_arr.get($i).isJsonNull()) ? null : _arr.get($i).getAsJsonObject();
                if (_element != null && !_element.isJsonNull()) {
                    model.productList.add(Api_NodeARTFAIR_GalleryProductInfo.deserialize(_element));
                }
            }
        }

        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _data = new JsonObject();

        // hasMore is always written, even when false. productList is left out only when it is
        // null, and an empty list gives [].
        _data.addProperty("hasMore", hasMore);
        if (productList != null) {
            JsonArray _arr = new JsonArray();
            for (Api_NodeARTFAIR_GalleryProductInfo $i : productList) {
                if ($i != null) {
                    _arr.add(((JsonSerializable) $i).serialize());
                }
            }
            _data.add("productList", _arr);
        }

        return _data;
    }
}
