/*
 * Converts a post record between Gson trees and this object. A post holds an id, a product count,
 * two Api_NodeBASEIMAGEINFO_BaseImageInfo images, several text fields and a list of
 * Api_NodeTAGBRIEF_TagBrief entries. The String deserialize feeds the JsonObject overload, which
 * reads each key on its own, so key order in the input does not matter. Nested objects and list
 * entries go to the deserialize method of their own type, and serialize mirrors this by calling
 * serialize on each nested value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_ArtisanPostInfo implements JsonSerializable {
    public int id;

    public int productCount;

    public Api_NodeBASEIMAGEINFO_BaseImageInfo baseImageInfo;

    public Api_NodeBASEIMAGEINFO_BaseImageInfo thumbnailInfo;

    public String title;

    public String subTitle;

    public String pageType;

    public String pageLink;

    public String trackingEventMore;

    public List<Api_NodeTAGBRIEF_TagBrief> tagBriefs;

    public Api_NodeARTISAN_ArtisanPostInfo() {
    }

    public static Api_NodeARTISAN_ArtisanPostInfo deserialize(String json) {
        // Null or empty text returns null. Any other text must parse to a JSON object, or Gson
        // throws.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public static Api_NodeARTISAN_ArtisanPostInfo deserialize(JsonObject json) {
        // An empty object {} returns null. Output from serialize never hits this case, because it
        // always holds at least id and productCount.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeARTISAN_ArtisanPostInfo model = new Api_NodeARTISAN_ArtisanPostInfo();
        JsonElement __id = json.get("id");
        if (__id != null && !__id.isJsonNull()) {
            model.id = __id.getAsInt();
        }

        JsonElement __baseImageInfo = json.get("baseImageInfo");
        // A nested image must be a JSON object when it is present; any other kind of value makes
        // getAsJsonObject throw. baseImageInfo and thumbnailInfo are parsed by the same call under
        // different keys.
        if (__baseImageInfo != null && !__baseImageInfo.isJsonNull()) {
            model.baseImageInfo = Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize(__baseImageInfo.getAsJsonObject());
        }

        JsonElement __thumbnailInfo = json.get("thumbnailInfo");
        if (__thumbnailInfo != null && !__thumbnailInfo.isJsonNull()) {
            model.thumbnailInfo = Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize(__thumbnailInfo.getAsJsonObject());
        }

        JsonElement __title = json.get("title");
        if (__title != null && !__title.isJsonNull()) {
            model.title = __title.getAsString();
        }

        JsonElement __subTitle = json.get("subTitle");
        if (__subTitle != null && !__subTitle.isJsonNull()) {
            model.subTitle = __subTitle.getAsString();
        }

        JsonElement __pageType = json.get("pageType");
        if (__pageType != null && !__pageType.isJsonNull()) {
            model.pageType = __pageType.getAsString();
        }

        JsonElement __tagBriefs = json.get("tagBriefs");
        if (__tagBriefs != null && !__tagBriefs.isJsonNull()) {
            JsonArray _arr = __tagBriefs.getAsJsonArray();
            int _size = _arr.size();
            model.tagBriefs = new ArrayList<>(_size);
            // JSON null tags are skipped, so indices in tagBriefs need not match those in the
            // input array. A non-object entry, such as a string, throws.
            for (int $i = 0; $i < _size; $i++) {
                JsonObject _element = (_arr.get($i).isJsonNull()) ? null : _arr.get($i).getAsJsonObject();
                if (_element != null && !_element.isJsonNull()) {
                    model.tagBriefs.add(Api_NodeTAGBRIEF_TagBrief.deserialize(_element));
                }
            }
        }

        JsonElement __pageLink = json.get("pageLink");
        if (__pageLink != null && !__pageLink.isJsonNull()) {
            model.pageLink = __pageLink.getAsString();
        }

        JsonElement __productCount = json.get("productCount");
        // productCount stays 0 when the key is absent, and serialize writes that 0 back. After a
        // round trip, an absent count and a zero count look the same.
        if (__productCount != null && !__productCount.isJsonNull()) {
            model.productCount = __productCount.getAsInt();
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

        // id and productCount are written unconditionally, and every other field is omitted when
        // null. A default-constructed post therefore serializes to {"id":0,"productCount":0}.
        _data.addProperty("id", id);
        if (baseImageInfo != null) {
            _data.add("baseImageInfo", ((JsonSerializable) baseImageInfo).serialize());
        }

        if (thumbnailInfo != null) {
            _data.add("thumbnailInfo", ((JsonSerializable) thumbnailInfo).serialize());
        }

        if (title != null) {
            _data.addProperty("title", title);
        }

        if (subTitle != null) {
            _data.addProperty("subTitle", subTitle);
        }

        if (pageType != null) {
            _data.addProperty("pageType", pageType);
        }

        if (tagBriefs != null) {
            JsonArray _arr = new JsonArray();
            for (Api_NodeTAGBRIEF_TagBrief $i : tagBriefs) {
                // Null tags are dropped here. An empty tagBriefs list still produces [], while a
                // null list leaves the key out.
                if ($i != null) {
                    _arr.add(((JsonSerializable) $i).serialize());
                }
            }
            _data.add("tagBriefs", _arr);
        }

        if (pageLink != null) {
            _data.addProperty("pageLink", pageLink);
        }

        _data.addProperty("productCount", productCount);
        if (trackingEventMore != null) {
            _data.addProperty("trackingEventMore", trackingEventMore);
        }

        return _data;
    }
}
