/*
 * Converts a category node to and from Gson trees. A node holds numeric ids, a level, a leaf flag,
 * text fields, a list of channel type strings, an optional Api_NodeProduct_ArtisanSpuInfo and
 * child categories of this same class. The JsonObject deserialize calls itself for each child, so
 * a nested JSON tree becomes a tree of these objects with the same depth, and serialize recurses
 * back out the same way. Keys that are missing leave their fields at Java defaults. channelTypes
 * and children treat null list entries differently.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_ArtisanCategoryInfo implements JsonSerializable {
    public int id;

    public int level;

    public int parentId;

    public boolean isLeaf;

    /**
     * Child categories of the same type. Both deserialize and serialize recurse through this list,
     * one call per level of nesting in the JSON.
     */
    public List<Api_NodeARTISAN_ArtisanCategoryInfo> children;

    public String brief;

    public String description;

    public String pageLink;

    public String title;

    public String trackingEventMore;

    public List<String> channelTypes;

    public Api_NodeProduct_ArtisanSpuInfo spuInfo;

    public Api_NodeARTISAN_ArtisanCategoryInfo() {
    }

    public static Api_NodeARTISAN_ArtisanCategoryInfo deserialize(String json) {
        // Null or empty text returns null. Any other text must parse to a JSON object, or Gson
        // throws.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public static Api_NodeARTISAN_ArtisanCategoryInfo deserialize(JsonObject json) {
        // An empty object {} also returns null. This matters for children below, where an empty
        // child object comes back as null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeARTISAN_ArtisanCategoryInfo model = new Api_NodeARTISAN_ArtisanCategoryInfo();
        JsonElement __id = json.get("id");
        // A missing or null key leaves the int at 0. Because serialize always writes the int and
        // boolean fields, input without an id comes back out as "id": 0.
        if (__id != null && !__id.isJsonNull()) {
            model.id = __id.getAsInt();
        }

        JsonElement __parentId = json.get("parentId");
        if (__parentId != null && !__parentId.isJsonNull()) {
            model.parentId = __parentId.getAsInt();
        }

        JsonElement __title = json.get("title");
        if (__title != null && !__title.isJsonNull()) {
            model.title = __title.getAsString();
        }

        JsonElement __level = json.get("level");
        if (__level != null && !__level.isJsonNull()) {
            model.level = __level.getAsInt();
        }

        JsonElement __isLeaf = json.get("isLeaf");
        if (__isLeaf != null && !__isLeaf.isJsonNull()) {
            model.isLeaf = __isLeaf.getAsBoolean();
        }

        JsonElement __brief = json.get("brief");
        if (__brief != null && !__brief.isJsonNull()) {
            model.brief = __brief.getAsString();
        }

        JsonElement __description = json.get("description");
        if (__description != null && !__description.isJsonNull()) {
            model.description = __description.getAsString();
        }

        JsonElement __channelTypes = json.get("channelTypes");
        if (__channelTypes != null && !__channelTypes.isJsonNull()) {
            JsonArray _arr = __channelTypes.getAsJsonArray();
            int _size = _arr.size();
            model.channelTypes = new ArrayList<>(_size);
            // Null entries are kept here, unlike in the object lists. add($i, null) runs when the
            // list already holds exactly $i items, so it appends and each string keeps its index.
            // For example, ["a", null, "b"] becomes three items with null in the middle.
            for (int $i = 0; $i < _size; $i++) {
                if (!_arr.get($i).isJsonNull()) {
                    model.channelTypes.add(_arr.get($i).getAsString());
                } else {
                    model.channelTypes.add($i, null);
                }
            }
        }

        JsonElement __pageLink = json.get("pageLink");
        if (__pageLink != null && !__pageLink.isJsonNull()) {
            model.pageLink = __pageLink.getAsString();
        }

        JsonElement __children = json.get("children");
        if (__children != null && !__children.isJsonNull()) {
            JsonArray _arr = __children.getAsJsonArray();
            int _size = _arr.size();
            model.children = new ArrayList<>(_size);
            // JSON null children are dropped. An empty object {} passes this check, though, and
            // the recursive call returns null for it, so a null does end up in children; serialize
            // later skips it.
            for (int $i = 0; $i < _size; $i++) {
                JsonObject _element = (_arr.get($i).isJsonNull()) ? null : _arr.get($i).getAsJsonObject();
                if (_element != null && !_element.isJsonNull()) {
                    model.children.add(Api_NodeARTISAN_ArtisanCategoryInfo.deserialize(_element));
                }
            }
        }

        JsonElement __trackingEventMore = json.get("trackingEventMore");
        if (__trackingEventMore != null && !__trackingEventMore.isJsonNull()) {
            model.trackingEventMore = __trackingEventMore.getAsString();
        }

        JsonElement __spuInfo = json.get("spuInfo");
        if (__spuInfo != null && !__spuInfo.isJsonNull()) {
            model.spuInfo = Api_NodeProduct_ArtisanSpuInfo.deserialize(__spuInfo.getAsJsonObject());
        }

        return model;
    }

    @Override
    public JsonObject serialize() {
        // Keys appear in the output in the order they are added below, because Gson's JsonObject
        // keeps insertion order.
        JsonObject _data = new JsonObject();

        // id, parentId, level and isLeaf are always written, since primitives have no null state.
        // The String, list and spuInfo fields are written only when they are non-null.
        _data.addProperty("id", id);
        _data.addProperty("parentId", parentId);
        if (title != null) {
            _data.addProperty("title", title);
        }

        _data.addProperty("level", level);
        _data.addProperty("isLeaf", isLeaf);
        if (brief != null) {
            _data.addProperty("brief", brief);
        }

        if (description != null) {
            _data.addProperty("description", description);
        }

        if (channelTypes != null) {
            JsonArray _arr = new JsonArray();
            for (String $i : channelTypes) {
                // Null strings become JSON null, so the array keeps the same length and positions
                // that deserialize produced.
                _arr.add($i == null ? JsonNull.INSTANCE : new JsonPrimitive($i));
            }
            _data.add("channelTypes", _arr);
        }

        if (pageLink != null) {
            _data.addProperty("pageLink", pageLink);
        }

        if (children != null) {
            JsonArray _arr = new JsonArray();
            for (Api_NodeARTISAN_ArtisanCategoryInfo $i : children) {
                // Null children are left out, so a list holding [x, null] serializes to a
                // one-element array and does not keep its size through a round trip.
                if ($i != null) {
                    _arr.add(((JsonSerializable) $i).serialize());
                }
            }
            _data.add("children", _arr);
        }

        if (trackingEventMore != null) {
            _data.addProperty("trackingEventMore", trackingEventMore);
        }

        if (spuInfo != null) {
            _data.add("spuInfo", ((JsonSerializable) spuInfo).serialize());
        }

        return _data;
    }
}
