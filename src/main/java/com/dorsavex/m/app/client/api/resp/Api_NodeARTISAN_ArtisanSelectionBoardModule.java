/*
 * Converts a module of Api_NodeUSERREC_BoardEntity items, with title, page link and tracking text,
 * between Gson trees and this object. Text input is parsed and handed to the JsonObject overload,
 * which copies only non-null keys and builds each board with
 * Api_NodeUSERREC_BoardEntity.deserialize. serialize emits the same keys, skipping null fields and
 * null boards.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_ArtisanSelectionBoardModule implements JsonSerializable {
    public List<Api_NodeUSERREC_BoardEntity> list;

    public String pageLink;

    public String title;

    public String trackingEventMore;

    public Api_NodeARTISAN_ArtisanSelectionBoardModule() {
    }

    public static Api_NodeARTISAN_ArtisanSelectionBoardModule deserialize(String json) {
        // Empty or null text gives null. Text that parses to anything other than an object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public static Api_NodeARTISAN_ArtisanSelectionBoardModule deserialize(JsonObject json) {
        // Both a null object and {} give null. So a module whose four fields were all null before
        // serialize does not survive a round trip as an object.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeARTISAN_ArtisanSelectionBoardModule model = new Api_NodeARTISAN_ArtisanSelectionBoardModule();
        JsonElement __list = json.get("list");
        if (__list != null && !__list.isJsonNull()) {
            JsonArray _arr = __list.getAsJsonArray();
            int _size = _arr.size();
            model.list = new ArrayList<>(_size);
            // Input [b1, null, b2] keeps two boards, because JSON nulls are skipped. An entry that
            // is not an object throws instead.
            for (int $i = 0; $i < _size; $i++) {
                JsonObject _element = (_arr.get($i).isJsonNull()) ? null : _arr.get($i).getAsJsonObject();
                if (_element != null && !_element.isJsonNull()) {
                    model.list.add(Api_NodeUSERREC_BoardEntity.deserialize(_element));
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

        // Null boards are not written, so the output array can be shorter than list. If list
        // itself is null, the key is absent.
        if (list != null) {
            JsonArray _arr = new JsonArray();
            for (Api_NodeUSERREC_BoardEntity $i : list) {
                if ($i != null) {
                    _arr.add(((JsonSerializable) $i).serialize());
                }
            }
            _data.add("list", _arr);
        }

        // The strings are added only when set. With all four fields null the result is {}, which
        // deserialize turns back into null.
        if (pageLink != null) {
            _data.addProperty("pageLink", pageLink);
        }

        if (title != null) {
            _data.addProperty("title", title);
        }

        if (trackingEventMore != null) {
            _data.addProperty("trackingEventMore", trackingEventMore);
        }

        return _data;
    }
}
