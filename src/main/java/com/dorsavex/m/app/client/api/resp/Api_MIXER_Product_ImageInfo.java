/*
 * Carries a product's media set between Gson JSON and objects: a main image, a thumbnail, an image
 * list, a single video and a video list. Single items and list items are converted by
 * Api_MIXER_Media or Api_MIXER_VideoInfo, so this class only handles presence and order. serialize
 * and the JsonObject deserialize mirror each other key for key, and the String deserialize parses
 * first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MIXER_Product_ImageInfo implements JsonSerializable {
    /**
     * May be null when the key was absent or JSON null; serialize then leaves it out.
     */
    public Api_MIXER_Media mainImage;

    public Api_MIXER_Media thumbnail;

    public List<Api_MIXER_Media> images;

    /**
     * Kept separate from videos; neither is derived from the other here, so each is set
     * independently.
     */
    public Api_MIXER_VideoInfo video;

    public List<Api_MIXER_VideoInfo> videos;


    public static Api_MIXER_Product_ImageInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        if (mainImage != null) {
            root.add("mainImage", mainImage.serialize());
        }

        if (thumbnail != null) {
            root.add("thumbnail", thumbnail.serialize());
        }

        // Null entries are skipped, so images [m1, null, m2] becomes a two-element array, and a
        // later deserialize yields only m1 and m2.
        if (images != null) {
            JsonArray imagesJArray = new JsonArray();
            for (Api_MIXER_Media iterator : images) {
                if (iterator == null) continue;
                imagesJArray.add(iterator.serialize());
            }
            root.add("images", imagesJArray);
        }

        if (video != null) {
            root.add("video", video.serialize());
        }

        // Same rule as images: a null list means no key, an empty list means [], and null entries
        // are dropped.
        if (videos != null) {
            JsonArray videosJArray = new JsonArray();
            for (Api_MIXER_VideoInfo iterator : videos) {
                if (iterator == null) continue;
                videosJArray.add(iterator.serialize());
            }
            root.add("videos", videosJArray);
        }

        return root;
    }

    public static Api_MIXER_Product_ImageInfo deserialize(JsonObject root) {

        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_ImageInfo ret = new Api_MIXER_Product_ImageInfo();

        JsonElement mainImageJE = root.get("mainImage");
        if (mainImageJE != null && !mainImageJE.isJsonNull()) {
            // The value must be a JSON object; a string or number here makes getAsJsonObject throw
            // instead of leaving the field null.
            ret.mainImage = Api_MIXER_Media.deserialize(mainImageJE.getAsJsonObject());
        }

        JsonElement thumbnailJE = root.get("thumbnail");
        if (thumbnailJE != null && !thumbnailJE.isJsonNull()) {
            ret.thumbnail = Api_MIXER_Media.deserialize(thumbnailJE.getAsJsonObject());
        }

        JsonElement imagesJE = root.get("images");
        if (imagesJE != null && !imagesJE.isJsonNull()) {
            JsonArray imagesJArray = imagesJE.getAsJsonArray();
            int count5 = imagesJArray.size();
            // Array order is kept, and each element must be an object.
            ret.images = new ArrayList<Api_MIXER_Media>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                JsonObject imagesJO = imagesJArray.get(i5).getAsJsonObject();
                if (imagesJO == null || imagesJO.isJsonNull()) continue;
                ret.images.add(Api_MIXER_Media.deserialize(imagesJO));
            }
        }

        JsonElement videoJE = root.get("video");
        if (videoJE != null && !videoJE.isJsonNull()) {
            ret.video = Api_MIXER_VideoInfo.deserialize(videoJE.getAsJsonObject());
        }

        JsonElement videosJE = root.get("videos");
        if (videosJE != null && !videosJE.isJsonNull()) {
            JsonArray videosJArray = videosJE.getAsJsonArray();
            int count5 = videosJArray.size();
            // Built like images, with one entry per array element in source order.
            ret.videos = new ArrayList<Api_MIXER_VideoInfo>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                JsonObject videosJO = videosJArray.get(i5).getAsJsonObject();
                if (videosJO == null || videosJO.isJsonNull()) continue;
                ret.videos.add(Api_MIXER_VideoInfo.deserialize(videosJO));
            }
        }

        return ret;
    }
}
