/*
 * Groups an image list, a video list and a cover thumbnail URL, and converts them to and from Gson
 * trees. serialize() turns each non-null list into a JSON array of the elements' own serialized
 * forms. deserialize(JsonObject) rebuilds the lists by calling Api_Node_images.deserialize and
 * Api_Node_videos.deserialize on each element. The String overload only parses the text and
 * delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_slideImagesInfo implements JsonSerializable {

    /**
     * 图库
     * 
     */
    public List<Api_Node_images> images;

    /**
     * 视频
     * 
     */
    public List<Api_Node_videos> videos;

    /**
     * 封面图
     * 
     */
    public String thumbnailUrl;

    public static Api_Node_slideImagesInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Null items are dropped, so a three-item list with one null serializes to a two-element
        // array. A null list omits the key, while an empty list writes [].
        if (images != null) {
            JsonArray arr = new JsonArray();
            for (Api_Node_images item : images)
                if (item != null)
                    arr.add(item.serialize());

            obj.add("images", arr);
        }

        if (videos != null) {
            JsonArray arr = new JsonArray();
            for (Api_Node_videos item : videos)
                if (item != null)
                    arr.add(item.serialize());

            obj.add("videos", arr);
        }

        if (thumbnailUrl != null)
            obj.addProperty("thumbnailUrl", thumbnailUrl);

        return obj;
    }

    public static Api_Node_slideImagesInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_slideImagesInfo obj2 = new Api_Node_slideImagesInfo();
        JsonElement node;

        // The list is sized to the array but only non-null elements are added, so [{...}, null,
        // {...}] yields a list of two. A primitive element makes getAsJsonObject throw.
        node = obj.get("images");
        if (node != null && !node.isJsonNull()) {
            JsonArray arr = node.getAsJsonArray();
            int size = arr.size();
            obj2.images = new ArrayList<Api_Node_images>(size);
            for (int i = 0; i < size; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull())
                    obj2.images.add(Api_Node_images.deserialize(o));
            }
        }
        // Videos follow the same rules as images: JSON nulls are skipped and every other element
        // must be an object.
        node = obj.get("videos");
        if (node != null && !node.isJsonNull()) {
            JsonArray arr = node.getAsJsonArray();
            int size = arr.size();
            obj2.videos = new ArrayList<Api_Node_videos>(size);
            for (int i = 0; i < size; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull())
                    obj2.videos.add(Api_Node_videos.deserialize(o));
            }
        }
        node = obj.get("thumbnailUrl");
        if (node != null && !node.isJsonNull())
            obj2.thumbnailUrl = node.getAsString();

        return obj2;
    }
}
