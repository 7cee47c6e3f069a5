/*
 * Maps a titled module to and from Gson trees; the module has a page link, a tracking string and a
 * list of Api_NodeSOCIALUSER_ArtisanDetailWrapper entries. The String deserialize parses text and
 * delegates to the JsonObject overload. That overload fills only keys that are present and not
 * null, and hands each list entry to the wrapper type's own deserialize. serialize reverses the
 * process, leaving out null fields and null list entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_ArtisanSelectionArtisanModule implements JsonSerializable {
    public List<Api_NodeSOCIALUSER_ArtisanDetailWrapper> list;

    public String pageLink;

    public String title;

    public String trackingEventMore;

    public Api_NodeARTISAN_ArtisanSelectionArtisanModule() {
    }

    public static Api_NodeARTISAN_ArtisanSelectionArtisanModule deserialize(String json) {
        // Null or empty text returns null without parsing. Any other text must be a JSON object,
        // or getAsJsonObject throws.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public static Api_NodeARTISAN_ArtisanSelectionArtisanModule deserialize(JsonObject json) {
        // Every field here is a reference, so a default-constructed module serializes to {}, and
        // deserializing that {} returns null instead of an empty module.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeARTISAN_ArtisanSelectionArtisanModule model = new Api_NodeARTISAN_ArtisanSelectionArtisanModule();
        JsonElement __list = json.get("list");
        if (__list != null && !__list.isJsonNull()) {
            JsonArray _arr = __list.getAsJsonArray();
            int _size = _arr.size();
            model.list = new ArrayList<>(_size);
            // Null entries are skipped and non-object entries throw. The list capacity is the raw
            // array size, even when fewer items are kept.
            for (int $i = 0; $i < _size; $i++) {
                JsonObject _element = (_arr.get($i).isJsonNull()) ? null : _arr.get($i).getAsJsonObject();
                if (_element != null && !_element.isJsonNull()) {
                    model.list.add(Api_NodeSOCIALUSER_ArtisanDetailWrapper.deserialize(_element));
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

        // A null list omits the key, while an empty list writes []. The two read back differently:
        // without the key, list stays null, and [] gives an empty list.
        if (list != null) {
            JsonArray _arr = new JsonArray();
            for (Api_NodeSOCIALUSER_ArtisanDetailWrapper $i : list) {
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

        if (trackingEventMore != null) {
            _data.addProperty("trackingEventMore", trackingEventMore);
        }

        return _data;
    }
}
