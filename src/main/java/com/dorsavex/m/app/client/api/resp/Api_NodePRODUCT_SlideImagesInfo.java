/*
 * Holds a product's slide images, videos and a thumbnail URL, and converts them to and from a Gson
 * JsonObject. The String deserialize parses text and delegates to the JsonObject deserialize,
 * which builds both lists by handing each array element to its item class's deserialize. serialize
 * turns each list back into an array through the items' own serialize, leaving out null entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_SlideImagesInfo implements JsonSerializable {
    /**
     * 轮播图
     */
    public List<Api_NodePRODUCT_Images> images;
    /**
     * 视频
     */
    public List<Api_NodePRODUCT_Videos> videos;
    /**
     * 缩略图
     */
    public String thumbnailUrl;

    /**
     * 将json串反序列化为本类对像
     */
    public static Api_NodePRODUCT_SlideImagesInfo deserialize(String json) {
        // Null or empty text gives null; malformed text, or text that is not an object, throws
        // from the parser or getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Null entries are skipped, so a list of image, null, image is written as a two-element
        // array; a null list writes no key.
        if (images != null) {
            JsonArray e = new JsonArray();
            for (Api_NodePRODUCT_Images o : images) {
                if (o != null) {
                    e.add(o.serialize());
                }
            }
            json.add("images", e);
        }
        if (videos != null) {
            JsonArray e = new JsonArray();
            for (Api_NodePRODUCT_Videos o : videos) {
                if (o != null) {
                    e.add(o.serialize());
                }
            }
            json.add("videos", e);
        }
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        return json;
    }

    public static Api_NodePRODUCT_SlideImagesInfo deserialize(JsonObject json) {
        // An empty object gives null; a missing or JSON-null key leaves that list or the thumbnail
        // null, not empty.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_SlideImagesInfo with = new Api_NodePRODUCT_SlideImagesInfo();
        JsonElement e;
        e = json.get("images");
        if (e != null && !e.isJsonNull()) {
            JsonArray arrays = e.getAsJsonArray();
            int size = arrays.size();
            // The list is sized to the array, but it can end up shorter, because JSON-null
            // elements are skipped.
            with.images = new ArrayList<Api_NodePRODUCT_Images>(size);
            for (int i = 0; i < size; i++) {
                // A JSON-null element is dropped, so [{...},null] yields one entry; an element
                // that is neither null nor an object, such as a string, makes getAsJsonObject
                // throw.
                final JsonObject _json = arrays.get(i).isJsonNull() ? null : arrays.get(i).getAsJsonObject();
                if (_json != null && !_json.isJsonNull()) {
                    with.images.add(Api_NodePRODUCT_Images.deserialize(_json));
                }
            }
        }
        e = json.get("videos");
        if (e != null && !e.isJsonNull()) {
            JsonArray arrays = e.getAsJsonArray();
            int size = arrays.size();
            with.videos = new ArrayList<Api_NodePRODUCT_Videos>(size);
            for (int i = 0; i < size; i++) {
                // Videos follow the same rules as images: nulls are dropped, any other non-object
                // element throws, and each entry is whatever the Videos deserialize returns.
                final JsonObject _json = arrays.get(i).isJsonNull() ? null : arrays.get(i).getAsJsonObject();
                if (_json != null && !_json.isJsonNull()) {
                    with.videos.add(Api_NodePRODUCT_Videos.deserialize(_json));
                }
            }
        }
        e = json.get("thumbnailUrl");
        if (e != null && !e.isJsonNull()) {
            with.thumbnailUrl = e.getAsString();
        }
        return with;
    }
}
